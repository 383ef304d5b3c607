package app.callback;

import android.media.AudioTrack;
import android.os.Message;
import android.util.Size;

import audio.AudioPool;
import audio.FailureNotifier;
import cameraimpl.DeferrableSurface;
import cameraimpl.SurfaceCallback;
import cn.com.jw.ui.mine.ShowBuyViewActivity;
import com.airsaid.statelayout.StateLayout;
import com.alipay.sdk.app.PayTask;
import decoder.MediaCallback;
import drm.ExtractorHolder;
import fragment.error.FragmentException;
import fragment.error.PolicyHolder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import layout.LayoutSettings;
import mediautil.Preconditions;
import mediautil.ResourceHandle;
import player.CompositeTimeline;
import player.PeriodInfo;
import player.PlayerFragment;
import player.PlayerWorker;
import player.Timeline;
import kotlin.jvm.internal.Intrinsics;
import video.PlaybackController;

/**
 * Runs one of several unrelated actions chosen by type; target and arg are cast to whatever that
 * case expects, so a type paired with the wrong objects fails with ClassCastException.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object arg;
    public final Object target;

    /**
     * The first argument becomes target, the second arg, and i picks the case in run.
     */
    public DispatchRunnable2(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ConfigHolder configHolder = (ConfigHolder) this.target;
                synchronized (configHolder.lock) {
                    throw null;
                }
            case 1:
                FilterState filterState = (FilterState) this.target;
                SurfaceCallback.SurfaceListener surfaceListener = (SurfaceCallback.SurfaceListener) this.arg;
                Objects.requireNonNull(filterState);
                surfaceListener.onReady(filterState);
                return;
            case 2:
                CompleterHolder.CallbackWrapper callbackWrapper = (CompleterHolder.CallbackWrapper) this.target;
                ((SurfaceCallback.SurfaceListener) this.arg).onReady(callbackWrapper.owner);
                return;
            case 3:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                String str = (String) this.arg;
                Size size = DeferrableSurface.DEFAULT_SIZE;
                Objects.requireNonNull(deferrableSurface);
                try {
                    // Blocks until the surface's termination future completes; only a normal
                    // completion decrements ACTIVE_COUNT.
                    deferrableSurface.terminationFuture.get();
                    deferrableSurface.logState("Surface terminated", DeferrableSurface.ACTIVE_COUNT.decrementAndGet(), DeferrableSurface.USE_COUNT.get());
                    return;
                } catch (Exception e) {
                    // str carries the stack trace supplied with this runnable and is logged with
                    // the failure.
                    Logger2.warn("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + str, null);
                    synchronized (deferrableSurface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(deferrableSurface.closed), 0), e);
                    }
                }
            case 4:
                PolicyHolder.PolicyRule policyRule = (PolicyHolder.PolicyRule) this.target;
                FragmentException fragmentException = (FragmentException) this.arg;
                PolicyHolder policyHolder = PolicyHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(policyRule, "$policy");
                Intrinsics.checkNotNullParameter(fragmentException, "$violation");
                policyRule.handler.handle();
                return;
            case 5:
                ShowBuyViewActivity showBuyViewActivity = (ShowBuyViewActivity) this.target;
                String str2 = (String) this.arg;
                Intrinsics.checkNotNullParameter(showBuyViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$payInfo");
                ShowBuyViewActivity activity = showBuyViewActivity.mContext;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // payV2 runs the payment synchronously, so this case has to run off the main
                // thread; the result goes back through payHandler as message 0.
                PayTask payTask = new PayTask(activity);
                payTask.getVersion();
                Map<String, String> payV2 = payTask.payV2(str2, true);
                Message m = new Message();
                m.what = 0;
                m.obj = payV2;
                showBuyViewActivity.payHandler.sendMessage(m);
                return;
            case 6:
                StateLayout stateLayout = (StateLayout) this.target;
                LayoutSettings layoutSettings = StateLayout.f;
                stateLayout.c();
                return;
            case 7:
                PlayerFragment playerFragment = (PlayerFragment) this.target;
                PlayerWorker.PlaybackUpdate playbackUpdate = (PlayerWorker.PlaybackUpdate) this.arg;
                // pendingCount counts updates still outstanding; only when it falls to zero is the
                // accumulated state applied.
                int i2 = playerFragment.pendingCount - playbackUpdate.delta;
                playerFragment.pendingCount = i2;
                if (playbackUpdate.hasPosition) {
                    playerFragment.pendingPosition = playbackUpdate.position;
                    playerFragment.hasPendingPosition = true;
                }
                if (playbackUpdate.hasSpeed) {
                    playerFragment.pendingSpeed = playbackUpdate.speed;
                }
                // Position and speed from earlier updates are kept in the pending fields, so the
                // last update that brings the count to zero applies all of them at once.
                if (i2 == 0) {
                    Timeline timeline = playbackUpdate.info.timeline;
                    // When the timeline goes from non-empty to empty, the pending window is reset
                    // to -1 at 0 ms.
                    if (!playerFragment.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerFragment.pendingWindowIndex = -1;
                        playerFragment.pendingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        // Each child timeline is matched to a playlist entry by index, so the two
                        // counts must be equal or checkState throws.
                        Preconditions.checkState(asList.size() == playerFragment.playlist.size());
                        for (int i3 = 0; i3 < asList.size(); i3++) {
                            ((PlayerFragment.PlaylistEntry) playerFragment.playlist.get(i3)).timeline = (Timeline) asList.get(i3);
                        }
                    }
                    boolean z = true;
                    // This value is Long.MIN_VALUE + 1, passed on when no position was resolved.
                    long j = -9223372036854775807L;
                    if (playerFragment.hasPendingPosition) {
                        // The position is treated as unchanged only when both the period id and
                        // this number match the current playback info.
                        if (playbackUpdate.info.periodId.equals(playerFragment.playbackInfo.periodId) && playbackUpdate.info.windowSequenceNumber == playerFragment.playbackInfo.positionUs) {
                            z = false;
                        }
                        if (z) {
                            // Ad periods and empty timelines skip period resolution and pass the
                            // raw value through.
                            if (!timeline.isEmpty() && !playbackUpdate.info.periodId.isAd()) {
                                PeriodInfo periodInfo = playbackUpdate.info;
                                j = playerFragment.resolvePeriodPosition(timeline, periodInfo.periodId, periodInfo.windowSequenceNumber);
                            } else {
                                j = playbackUpdate.info.windowSequenceNumber;
                            }
                        }
                    } else {
                        z = false;
                    }
                    // The flag is cleared before applying, so a later batch does not reuse this
                    // position.
                    playerFragment.hasPendingPosition = false;
                    playerFragment.applyPlaybackUpdate(playbackUpdate.info, 1, playerFragment.pendingSpeed, false, z, playerFragment.pendingPosition, j, -1, false);
                    return;
                }
                return;
            case 8:
                FailureNotifier.FailureEvent failureEvent = (FailureNotifier.FailureEvent) this.target;
                Exception exc = (Exception) this.arg;
                FailureNotifier notifier = failureEvent.notifier;
                notifier.notifyFailure(exc);
                return;
            case 9:
                AudioTrack audioTrack = (AudioTrack) this.target;
                ResourceHandle resourceHandle = (ResourceHandle) this.arg;
                Object obj = AudioPool.POOL_LOCK;
                // The resource handle and the pool reference are released on both paths, and the
                // catch rethrows the original Throwable afterwards.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } catch (Throwable th) {
                    resourceHandle.release();
                    synchronized (AudioPool.POOL_LOCK) {
                        // The last reference shuts down the shared executor and nulls it so that a
                        // later user has to create a new one.
                        int i4 = AudioPool.REF_COUNT - 1;
                        AudioPool.REF_COUNT = i4;
                        if (i4 == 0) {
                            AudioPool.EXECUTOR.shutdown();
                            AudioPool.EXECUTOR = null;
                        }
                        throw th;
                    }
                }
                resourceHandle.release();
                synchronized (AudioPool.POOL_LOCK) {
                    int i5 = AudioPool.REF_COUNT - 1;
                    AudioPool.REF_COUNT = i5;
                    if (i5 == 0) {
                        AudioPool.EXECUTOR.shutdown();
                        AudioPool.EXECUTOR = null;
                        return;
                    }
                    return;
                }
            case 10:
                ExtractorHolder.ExtractorEvent extractorEvent = (ExtractorHolder.ExtractorEvent) this.target;
                ((ExtractorHolder) this.arg).attachExtractor(extractorEvent.extractor, extractorEvent.config);
                return;
            default:
                completeAndRelease();
                return;
        }
    }

    private final void completeAndRelease() {
        PlaybackController.PlaybackRequest playbackRequest = (PlaybackController.PlaybackRequest) this.target;
        MediaCallback mediaCallback = (MediaCallback) this.arg;
        Objects.requireNonNull(playbackRequest);
        // Enters and leaves the callback's monitor before handing it on.
        synchronized (mediaCallback) {
        }
        playbackRequest.controller.complete(mediaCallback);
    }
}
