/*
 * Implements four callback interfaces in one object that stores a target, an argument and a type;
 * type picks the branch only in apply and notifyListener, while createTracks and describeStatus
 * ignore it. apply either moves a shared config holder from state 1 to 2 and starts
 * initialization, or prepares a capture session's flash step. notifyListener forwards playback
 * events to an observer, and describeStatus publishes a completer tag through an AtomicReference.
 */
package app.callback;

import android.content.Context;

import analytics.PlaybackObserver;
import cameraimpl.CameraControl;
import cameraimpl.SessionResult;
import checks.ActivityUtils;
import collect.ImmutableList;
import collect.ValueOrdering;
import completer.Futures;
import concurrent.ListenableFuture;
import futureutil.AsyncFunction;
import futureutil.FutureUtils;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import mediautil.EventDispatcher;
import player.MediaSource;
import selection.TrackProvider;
import source.LoadOptions;
import source.Playlist;

public final class TaskAdapter implements AsyncFunction, Futures.RecordCallback, EventDispatcher.EventListener, TrackProvider.Factory.Listener {
    public final int type;
    public final Object arg;
    public final Object target;

    public TaskAdapter(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // selection.TrackProvider.Factory.Listener
    public final List createTracks(int i, Playlist playlist, int[] iArr) {
        TrackProvider.Config config = (TrackProvider.Config) this.target;
        String str = (String) this.arg;
        ValueOrdering<Integer> trackOrder = TrackProvider.TRACK_INDEXES;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // One Track per playlist index from 0 to trackCount-1, so iArr needs at least trackCount
        // entries; the group index i, the config and the string arg are shared by all of them, and
        // with trackCount 0 the list is empty.
        for (int i2 = 0; i2 < playlist.trackCount; i2++) {
            builder.add(new TrackProvider.Track(i, playlist, i2, config, iArr[i2], str));
        }
        return builder.build();
    }

    @Override // futureutil.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        boolean z = false;
        switch (this.type) {
            case 0:
                ConfigHolder configHolder = (ConfigHolder) this.target;
                Context context = (Context) this.arg;
                Void input = (Void) obj;
                // The lock makes the state check and the write of 2 one step, so two concurrent
                // calls cannot both see state 1.
                synchronized (configHolder.lock) {
                    if (configHolder.state == 1) {
                        z = true;
                    }
                    // Passes false unless state was 1, so any call after the first has moved it to
                    // 2 reaches checkState with false.
                    ActivityUtils.checkState(z, "CameraX.initInternal() should only be called once per instance");
                    configHolder.state = 2;
                    return Futures.create(new InitTask(configHolder, context, 0));
                }
            default:
                CaptureController captureController = (CaptureController) this.target;
                CaptureController.CaptureSession captureSession = (CaptureController.CaptureSession) this.arg;
                SessionResult sessionResult = (SessionResult) obj;
                CaptureController.CaptureConfig captureConfig = CaptureController.DEFAULT_CONFIG;
                Objects.requireNonNull(captureController);
                captureSession.result = sessionResult;
                // A requested flash opens the session result with begin() before the flash mode is
                // examined.
                if (captureController.flashRequested) {
                    sessionResult.begin();
                }
                int flashMode = captureController.getFlashMode();
                // Mode 0 ends the session result, mode 1 sets z to start the flash sequence, mode
                // 2 does nothing further, and any other value throws AssertionError carrying that
                // mode.
                if (flashMode != 0) {
                    if (flashMode != 1) {
                        if (flashMode != 2) {
                            throw new AssertionError(captureController.getFlashMode());
                        }
                    } else {
                        z = true;
                    }
                } else {
                    captureSession.result.end();
                }
                if (z) {
                    Logger2.debug("ImageCapture", "startFlashSequence");
                    captureSession.flashFired = true;
                    CameraControl cameraControl = (CameraControl) captureController.getCameraControl();
                    Objects.requireNonNull(cameraControl);
                    cameraControl.startFlashSequence();
                    // Both exits yield an already completed future holding null; the flash
                    // sequence started above is not awaited here.
                    return FutureUtils.immediateFuture(null);
                }
                return FutureUtils.immediateFuture(null);
        }
    }

    @Override // completer.Futures.RecordCallback
    public final Object describeStatus(Futures.CompleterTag completerTag) {
        ((AtomicReference) this.target).set(completerTag);
        // Stores the tag for whoever holds the AtomicReference, then labels it from arg, so "init"
        // gives "init-status".
        return ((String) this.arg) + "-status";
    }

    @Override // mediautil.EventDispatcher.EventListener
    public final void notifyListener(Object obj) {
        // Types 1 to 5 map to onStart, onStop, onSource, onEvent and onReset; type 0 and anything
        // above 5 fall through to onRelease.
        switch (this.type) {
            case 1:
                ((PlaybackObserver) obj).onStart();
                return;
            case 2:
                ((PlaybackObserver) obj).onStop();
                return;
            case 3:
                PlaybackObserver playbackObserver = (PlaybackObserver) obj;
                MediaSource mediaSource = (MediaSource) this.arg;
                playbackObserver.onSource(mediaSource);
                return;
            case 4:
                PlaybackObserver playbackObserver2 = (PlaybackObserver) obj;
                // Type 4 is the only case that reads target, as the event, alongside arg as the
                // load options.
                PlaybackObserver.Event event = (PlaybackObserver.Event) this.target;
                LoadOptions options = (LoadOptions) this.arg;
                playbackObserver2.onEvent(event, options);
                return;
            case 5:
                ((PlaybackObserver) obj).onReset();
                return;
            default:
                ((PlaybackObserver) obj).onRelease();
                return;
        }
    }
}
