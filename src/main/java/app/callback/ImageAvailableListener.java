/*
 * Handles a callback that carries an m.z. Kind 0 takes an image from reader.b(), hands it to a
 * y.b_2.a_2 and reports failures to it. Any other kind forwards the reader to an n1_2 while
 * holding that owner's j lock.
 */
package app.callback;

public final class ImageAvailableListener implements m.z.a_2 {
    public final int kind;
    public final Object target;

    public ImageAvailableListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void a(m.z reader) {
        switch (this.kind) {
            case 0:
                y.b_2.a_2 tag = (y.b_2.a_2) this.target;
                try {
                    c1_2 acquireLatestImage = reader.b();
                    if (acquireLatestImage != null) {
                        // An image that tag.b rejects is closed here; an accepted image is not
                        // closed by this code.
                        if (!tag.b(acquireLatestImage)) {
                            acquireLatestImage.close();
                            return;
                        }
                        return;
                    }
                    // A null image and an IllegalStateException from b() both reach tag.c instead
                    // of propagating to the caller.
                    tag.c(new IllegalStateException("Unable to acquire image"));
                    return;
                } catch (IllegalStateException e) {
                    tag.c(e);
                    return;
                }
            default:
                n1_2 owner = (n1_2) this.target;
                // owner.d runs under owner.j, so it cannot overlap other code that synchronizes on
                // that same object.
                synchronized (owner.j) {
                    owner.d(reader);
                }
                return;
        }
    }
}
