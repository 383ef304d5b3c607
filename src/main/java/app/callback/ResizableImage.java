/*
 * Wraps a c1_2 through y_2 while reporting a fixed width and height of its own: those of the given
 * Size, or, when it is null, what super.G() and super.n() return during construction. s() returns
 * a fresh copy of cropRect, or a rectangle covering the full reported size when none is set, and
 * k() returns the b1_2 passed in.
 */
package app.callback;

import android.graphics.Rect;
import android.util.Size;

public final class ResizableImage extends y_2 {
    public final int width;
    public final int height;
    public final b1_2 target;
    public Rect cropRect;

    public ResizableImage(c1_2 delegateImage, Size size, b1_2 info) {
        super(delegateImage);
        if (size == null) {
            this.width = super.G();
            this.height = super.n();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.target = info;
    }

    @Override
    public final synchronized int G() {
        return this.width;
    }

    @Override
    public final synchronized int n() {
        return this.height;
    }

    @Override
    public final synchronized Rect s() {
        if (this.cropRect == null) {
            // For a 640 by 480 size with no crop rect this gives Rect(0, 0, 640, 480); returning a
            // new Rect keeps callers from changing the stored one.
            return new Rect(0, 0, G(), n());
        }
        return new Rect(this.cropRect);
    }

    @Override
    public final b1_2 k() {
        return this.target;
    }
}
