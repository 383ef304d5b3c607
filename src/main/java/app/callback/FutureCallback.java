/*
 * Callback for the analysis future of one pending image reference. On failure it closes the
 * reference so the image is released; success does nothing.
 */
package app.callback;

public final class FutureCallback implements p.c_2<Void> {

    public final ImageFutureCache.PendingImageRef imageRef;

    public FutureCallback(ImageFutureCache.PendingImageRef imageRef) {
        this.imageRef = imageRef;
    }

    @Override
    public final void a(Throwable th) {
        this.imageRef.close();
    }

    @Override
    public final void onSuccess(Void result) {
        // Nothing to do on success.
    }
}
