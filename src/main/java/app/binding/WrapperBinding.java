/*
 * Wraps one LinearLayout so an included block has a binding object. The root is the only view, so
 * visibility is set on it directly.
 */
package app.binding;

import android.widget.LinearLayout;

/**
 * Binding of a bare included block (such as the teacher list's notice bar) that is only shown or
 * hidden as a whole.
 */
public final class WrapperBinding {
    public final LinearLayout root;

    public WrapperBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
