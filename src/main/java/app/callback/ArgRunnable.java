/*
 * Defers one of three calls into a Runnable: the constructor stores a target, up to three
 * arguments and a type, and run() casts them to what that type needs and makes the call. Type 0
 * runs a capture, type 1 selects a track, and any other type loads a chunk.
 */
package app.callback;

import android.util.Pair;
import java.util.concurrent.Executor;
import player.SelectionController;
import source.ChunkSource;
import source.LoadOptions;
import source.PeriodCallback;
import source.Selection;

public final class ArgRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Receiver of the call; its class depends on type, so a type paired with the wrong target
     * fails with ClassCastException in run().
     */
    public final Object target;
    public final int type;

    public ArgRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CaptureController captureController = (CaptureController) this.target;
                captureController.executeCapture((CaptureController.CaptureRequest) this.arg1, (Executor) this.arg2, (CaptureController.CaptureCallback) this.arg3);
                return;
            case 1:
                SelectionController.Listener listener = (SelectionController.Listener) this.target;
                // For type 1, arg1 must be a Pair whose first is an Integer track index (unboxed
                // here) and whose second is the TrackInfo.
                Pair pair = (Pair) this.arg1;
                PeriodCallback finish = (PeriodCallback) this.arg2;
                LoadOptions options = (LoadOptions) this.arg3;
                listener.outer.trackSelector.selectTrack(((Integer) pair.first).intValue(), (Selection.TrackInfo) pair.second, finish, options);
                return;
            // Every type other than 0 and 1 lands here; the listener supplies index and track, and
            // arg1 is the source asked to load.
            default:
                ChunkSource.Listener listener2 = (ChunkSource.Listener) this.target;
                ChunkSource source = (ChunkSource) this.arg1;
                PeriodCallback finish2 = (PeriodCallback) this.arg2;
                LoadOptions options2 = (LoadOptions) this.arg3;
                source.loadChunk(listener2.index, listener2.track, finish2, options2);
                return;
        }
    }
}
