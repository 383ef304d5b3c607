/*
 * Runs one deferred action per instance, picked by kind when run() is called, so a single Runnable
 * type can carry the two arguments of photo capture and saving, surface hand-off, audio encoding,
 * camera registry release, preview surface requests, media source events, failure delivery and
 * playback requests. The constructor stores both arguments untyped, and run() casts them to the
 * types its branch expects, so a caller must pair each kind with matching objects or a
 * ClassCastException follows. Kind 3 blocks until the audio stream ends, so it holds the running
 * thread for the whole recording; the other kinds pass work on and return.
 */
package app.callback;

import android.media.MediaCodec;
import android.net.Uri;
import android.util.Pair;
import android.view.Surface;
import android.view.View;

import androidx.camera.view.PreviewView$a;

import com.luck.picture.lib.camera.CustomCameraView;

import java.nio.ByteBuffer;
import java.util.Objects;

import app.parentui.CommonUtils;

import camera.CameraHandle;
import camera.CameraRegistry;

import failure.FailureNotifier;

import media.MediaCallback;

import mime.MimeTypes;

import playback.PlaybackController;

import player.SourceList;

import source.MediaSource;

import surface.SurfaceConsumer;

import text.StringBuilders;

// Runs one of several deferred actions, chosen by kind.
public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 8 falls to the playback branch.
     */
    public final int kind;
    /**
     * Arguments for the chosen branch, cast in run(); their types and meaning differ per kind.
     */
    public final Object first, second;

    public DispatchRunnable3(Object argv0, Object argv1, int kind) {
        this.kind = kind;
        this.first = argv0;
        this.second = argv1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0: first is the capture request and second the captured image. Saving moves
                // to the outer ioExecutor, with the rotation read from the image's own info and
                // the quality, executors and saved callback taken from the request's
                // SavingCallback.
                PhotoCapture.CaptureRequest captureRequest = (PhotoCapture.CaptureRequest) this.first;
                CapturedImage image = (CapturedImage) this.second;
                PhotoCapture.SavingCallback savingCallback = (PhotoCapture.SavingCallback) captureRequest.callback;
                savingCallback.outer.ioExecutor.execute(new PhotoSaver(image, savingCallback.options, image.getInfo().getRotation(), savingCallback.quality, savingCallback.callbackExecutor, savingCallback.outer.sequentialExecutor, savingCallback.savedCallback));
                return;
            case 1:
                // Kind 1: first is the finished saver and second the saved URI. The saver's
                // callback is unwrapped to the camera view's callback, and a null URI leaves the
                // view untouched.
                PhotoSaver saver = (PhotoSaver) this.first;
                Uri uri = (Uri) this.second;
                CustomCameraView.b_2 cameraCallback = (CustomCameraView.b_2) ((PhotoCapture.SavedCallbackWrapper) saver.callback).delegate;
                Objects.requireNonNull(cameraCallback);
                if (uri != null) {
                    String uriString = uri.toString();
                    // A string that MimeTypes.isContent accepts is stored whole; any other URI is
                    // stored as uri.getPath() only.
                    if (cameraCallback.e.get() != null)
                        cameraCallback.e.get().b1 = MimeTypes.isContent(uriString) ? uriString : uri.getPath();
                    // Each holder is read with get() and skipped when it yields null, so an absent
                    // view is left out of the update; capture is re-enabled before the preview is
                    // shown.
                    if (cameraCallback.b.get() != null)
                        cameraCallback.b.get().setButtonCaptureEnabled(true);
                    // c.get().a takes both the URI string and a.get(), so it runs only when both
                    // are present.
                    if (cameraCallback.c.get() != null && cameraCallback.a.get() != null)
                        cameraCallback.c.get().a(uriString, cameraCallback.a.get());
                    if (cameraCallback.a.get() != null)
                        cameraCallback.a.get().setVisibility(View.VISIBLE);
                    if (cameraCallback.b.get() != null)
                        cameraCallback.b.get().c();
                }
                return;


            case 2:
                // Kind 2: the surface is wrapped in a DispatchConsumer of kind 3 and handed to the
                // consumer.
                SurfaceConsumer consumer = (SurfaceConsumer) this.first;
                Surface surface = (Surface) this.second;
                consumer.accept(new DispatchConsumer(3, surface));
                return;

            case 3:
                // Kind 3: encodes audio read from audioRecorder into the recorder's muxer; second
                // receives the errors raised while stopping the recorder and the encoder.
                VideoRecorder recorder = (VideoRecorder) this.first;
                VideoRecorder.SaveCallback saveCallback = (VideoRecorder.SaveCallback) this.second;
                VideoRecorder.Defaults defaults = VideoRecorder.DEFAULT_CONFIG;
                Objects.requireNonNull(recorder);
                boolean endOfStream = false;
                long lastTimeUs = 0;
                // Each pass queues one input buffer and then drains ready output. lastTimeUs
                // carries the last accepted timestamp from one pass to the next.
                while (!endOfStream && recorder.audioRecording) {
                    // A stop request is consumed once. Clearing audioRecording makes this pass
                    // queue its input with the end-of-stream flag, and the loop exits after this
                    // pass.
                    if (recorder.audioStopRequested.get()) {
                        recorder.audioStopRequested.set(false);
                        recorder.audioRecording = false;
                    }

                    if (recorder.audioEncoder != null && recorder.audioRecorder != null) {
                        try {
                            // Timeout -1 blocks until an input buffer is free; a negative index
                            // queues nothing.
                            int dequeueInputBuffer = recorder.audioEncoder.dequeueInputBuffer(-1);
                            if (dequeueInputBuffer >= 0) {
                                ByteBuffer inputBuffer = recorder.audioEncoder.getInputBuffer(dequeueInputBuffer);
                                inputBuffer.clear();
                                // Reads at most audioBufferSize bytes into the cleared buffer; a
                                // read of zero or less queues nothing.
                                int read = recorder.audioRecorder.read(inputBuffer, recorder.audioBufferSize);
                                if (read > 0) {
                                    // Timestamps are System.nanoTime() converted to microseconds.
                                    // Flag 4 is MediaCodec.BUFFER_FLAG_END_OF_STREAM and is set
                                    // only once audioRecording has been cleared.
                                    recorder.audioEncoder.queueInputBuffer(dequeueInputBuffer, 0, read, System.nanoTime() / 1000, !recorder.audioRecording ? 4 : 0);
                                }
                            }
                        } catch (MediaCodec.CodecException e) {
                            // Codec and state errors on the input side are only logged, and the
                            // drain below still runs.
                            CameraLog.debug("VideoCapture", StringBuilders.of("audio dequeueInputBuffer CodecException ").append(e.getMessage()).toString());
                        } catch (IllegalStateException e2) {
                            CameraLog.debug("VideoCapture", StringBuilders.of("audio dequeueInputBuffer IllegalStateException ").append(e2.getMessage()).toString());
                        }

                        long previousTimeUs = lastTimeUs;
                        while (true) {
                            // Timeout 0 polls without waiting. -2 is INFO_OUTPUT_FORMAT_CHANGED
                            // and -1 is INFO_TRY_AGAIN_LATER.
                            int dequeueOutputBuffer = recorder.audioEncoder.dequeueOutputBuffer(recorder.audioBufferInfo, 0);
                            if (dequeueOutputBuffer != -2) {
                                if (dequeueOutputBuffer != -1) {
                                    // Only strictly increasing timestamps pass. With
                                    // previousTimeUs at 5000, a buffer at 5000 or 4000 is released
                                    // unwritten and previousTimeUs stays 5000.
                                    if (recorder.audioBufferInfo.presentationTimeUs > previousTimeUs) {
                                        ByteBuffer outputBuffer = recorder.audioEncoder.getOutputBuffer(dequeueOutputBuffer);
                                        outputBuffer.position(recorder.audioBufferInfo.offset);
                                        // Until the muxer has started, encoded buffers are
                                        // released without being written.
                                        if (recorder.muxerStarted.get()) {
                                            try {
                                                // Empty buffers and buffers at timestamp 0 or below
                                                // are logged and skipped. Writes hold muxerLock, the
                                                // same lock that guards addTrack and start below.
                                                if (recorder.audioBufferInfo.size > 0 && recorder.audioBufferInfo.presentationTimeUs > 0) {
                                                    synchronized (recorder.muxerLock) {
                                                        if (!recorder.firstAudioSampleWritten.get()) {
                                                            CameraLog.debug("VideoCapture", "First audio sample written.");
                                                            recorder.firstAudioSampleWritten.set(true);
                                                        }
                                                        recorder.muxer.writeSampleData(recorder.audioTrackIndex, outputBuffer, recorder.audioBufferInfo);
                                                    }
                                                } else {
                                                    CameraLog.debug("VideoCapture", "mAudioBufferInfo size: " + recorder.audioBufferInfo.size + " presentationTimeUs: " + recorder.audioBufferInfo.presentationTimeUs);
                                                }
                                            } catch (Exception e3) {
                                                // A write failure is logged, and the buffer is still
                                                // released below, so encoding goes on.
                                                CameraLog.error("VideoCapture", StringBuilders.of("audio error:size=").append(recorder.audioBufferInfo.size).append("/offset=").append(recorder.audioBufferInfo.offset).append("/timeUs=").append(recorder.audioBufferInfo.presentationTimeUs).toString(), null);
                                                e3.printStackTrace();
                                            }
                                        }
                                        recorder.audioEncoder.releaseOutputBuffer(dequeueOutputBuffer, false);
                                        // Only buffers that pass the timestamp check update
                                        // endOfStream and previousTimeUs.
                                        endOfStream = (recorder.audioBufferInfo.flags & 4) != 0;
                                        previousTimeUs = recorder.audioBufferInfo.presentationTimeUs;
                                    } else {
                                        CameraLog.warn("VideoCapture", StringBuilders.of("Drops frame, current frame's timestamp ").append(recorder.audioBufferInfo.presentationTimeUs).append(" is earlier that last frame ").append(previousTimeUs).toString(), null);
                                        recorder.audioEncoder.releaseOutputBuffer(dequeueOutputBuffer, false);
                                    }
                                }
                            } else {
                                // On a format change the audio track is added. The muxer is
                                // started here only if videoTrackIndex is already non-negative;
                                // otherwise it is not started in this branch.
                                synchronized (recorder.muxerLock) {
                                    recorder.audioTrackIndex = recorder.muxer.addTrack(recorder.audioEncoder.getOutputFormat());
                                    if (recorder.audioTrackIndex >= 0 && recorder.videoTrackIndex >= 0) {
                                        CameraLog.debug("VideoCapture", "MediaMuxer start on audio encoder thread.");
                                        recorder.muxer.start();
                                        recorder.muxerStarted.set(true);
                                    }
                                }
                            }
                            lastTimeUs = previousTimeUs;
                            // Any negative index, the format-change case included, ends this drain
                            // and returns to queue more input. A processed buffer keeps the drain
                            // going unless it ended the stream.
                            if (dequeueOutputBuffer < 0) {
                                break;
                            } else if (endOfStream) {
                                break;
                            }

                        }
                    }
                }
                // The recorder stops first, then the encoder. A failure of either is reported to
                // saveCallback with code 1 and does not skip the other stop.
                try {
                    CameraLog.debug("VideoCapture", "audioRecorder stop");
                    recorder.audioRecorder.stop();
                } catch (IllegalStateException e4) {
                    saveCallback.onError(1, "Audio recorder stop failed!", e4);
                }
                try {
                    recorder.audioEncoder.stop();
                } catch (IllegalStateException e5) {
                    saveCallback.onError(1, "Audio encoder stop failed!", e5);
                }
                CameraLog.debug("VideoCapture", "Audio encode thread end");
                // Set last, after both stops, so a reader that sees audioEncoderStopped knows both
                // stop calls were made.
                recorder.audioEncoderStopped.set(true);
                return;

            case 4:
                // Kind 4: removes the camera handle from the registry under its lock. When cameras
                // is left empty, releaseCompleter is completed with null and both it and
                // releaseFuture are cleared, so releaseCompleter must be set whenever the set can
                // become empty.
                CameraRegistry registry = (CameraRegistry) this.first;
                CameraHandle handle = (CameraHandle) this.second;
                synchronized (registry.lock) {
                    registry.cameras.remove(handle);
                    if (registry.cameras.isEmpty()) {
                        Objects.requireNonNull(registry.releaseCompleter);
                        registry.releaseCompleter.set(null);
                        registry.releaseCompleter = null;
                        registry.releaseFuture = null;
                    }
                }
                return;

            case 5:
                // Kind 5: passes the pending surface to h.b on the object reached through this$0.
                PreviewView$a provider = (PreviewView$a) this.first;
                PendingSurface request = (PendingSurface) this.second;
                provider.this$0.h.b(request);
                return;

            case 6:
                // Kind 6: second is a Pair of an Integer and a PeriodId, unpacked into the owner
                // listener's onEvent.
                SourceList.EventForwarder forwarder = (SourceList.EventForwarder) this.first;
                Pair pair = (Pair) this.second;
                forwarder.owner.listener.onEvent((Integer) pair.first, (MediaSource.PeriodId) pair.second);
                return;

            case 7:
                // Kind 7: the failure event's notifier delivers to the media callback; a null
                // event throws before delivery.
                FailureNotifier.FailureEvent event = (FailureNotifier.FailureEvent) this.first;
                MediaCallback callback = (MediaCallback) this.second;
                Objects.requireNonNull(event);
                synchronized (callback) {
                }
                event.notifier.deliver(callback);
                break;

            case 8:
                // Kind 8: CommonUtils.fail receives first. throw null is reached only if fail
                // returns, and it then throws NullPointerException.
                CommonUtils.fail(this.first);
                throw null;

            // Every other kind, negatives included: first is the playback request, and second is
            // the String handed to its controller.
            default:
                ((PlaybackController.PlaybackRequest) this.first).controller.handle((String) this.second);
        }
    }
}
