/*
 * Passes camera frames to analyze() while keeping at most one image in processing and one waiting.
 * lock guards attached, processingImage and nextImage. When a frame arrives and nothing is
 * processing, it is wrapped in a PendingImageRef and analyze() starts; a FutureCallback closes the
 * ref if that future fails. While one is processing, a newer frame takes the single waiting slot
 * and closes the one it replaces, and a frame that is not newer is closed. Frames that arrive
 * while the analyzer is detached are closed at once.
 */
package app.callback;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ImageFutureCache extends HighlightDialog {

    public final Object lock = new Object();

    public c1_2 nextImage;

    public PendingImageRef processingImage;

    public final Executor executor;

    public static final class PendingImageRef extends y_2 {
        public final WeakReference<ImageFutureCache> ownerRef;

        public PendingImageRef(c1_2 image, ImageFutureCache owner) {
            super(image);
            // The weak reference does not keep the owning cache reachable while the image is
            // pending.
            this.ownerRef = new WeakReference<>(owner);
            a(new g0_2(this));
        }
    }

    public ImageFutureCache(Executor executor) {
        this.executor = executor;
    }

    // Keeps only the newest image while another one is being processed.
    @Override
    public final void onImageAvailable(c1_2 image) {
        synchronized (this.lock) {
            if (!this.attached) {
                image.close();
                return;
            }
            PendingImageRef current = this.processingImage;
            if (current != null) {
                // A frame whose timestamp is equal to or older than the one being processed is
                // dropped.
                if (image.k().getTimestamp() <= current.k().getTimestamp()) {
                    image.close();
                    return;
                }
                c1_2 previous = this.nextImage;
                if (previous != null) {
                    // The replaced waiting frame is closed so its buffer is released; only the
                    // newest one waits.
                    previous.close();
                }
                this.nextImage = image;
                return;
            }
            PendingImageRef pending = this.processingImage = new PendingImageRef(image, this);
            p.e_2.a(analyze(), new FutureCallback(pending), v3.d_2.o());
        }
    }

    @Override
    public final c1_2 acquireImage(m.z reader) {
        return reader.b();
    }
}
