/*
 * A static entry point for transition code. Calls are sent to one implementation, chosen once by
 * SDK level when the class loads. TRANSLATION_ALPHA exposes the transition alpha as an animatable
 * Float property. It boxes and unboxes the value, and its get and set go through the same chosen
 * implementation.
 */
package transition.view;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {

    public static ViewImplVisibility IMPL;
    static {
        // The choice is fixed for the life of the process: API 29 and above calls the View methods
        // directly, while older levels use the chain that checks support flags.
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewImplApi29();
        } else {
            IMPL = new ViewImplVisibility();
        }
    }

    /**
     * The property works on plain Objects, so the target must be a View and the value must be a
     * Float, or the casts throw.
     */
    public static final Property TRANSLATION_ALPHA = new Property(Float.class, "translationAlpha") {
        @Override
        public final Object get(Object target) {
            View view = (View) target;
            return getTransitionAlpha(view);
        }

        @Override
        public final void set(Object target, Object value) {
            View view = (View) target;
            float alpha = (Float) value;
            setTransitionAlpha(view, alpha);
        }
    };

    /**
     * Reads and writes clip bounds through ViewCompat, which takes care of differences between API
     * levels.
     */
    private static final Property CLIP_BOUNDS = new Property(Rect.class, "clipBounds") {
        @Override
        public final Object get(Object target) {
            View view = (View) target;
            return ViewCompat.getClipBounds(view);
        }

        @Override
        public final void set(Object target, Object value) {
            View view = (View) target;
            Rect bounds = (Rect) value;
            ViewCompat.setClipBounds(view, bounds);
        }
    };

    public static float getTransitionAlpha(View view) {
        return IMPL.getTransitionAlpha(view);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        IMPL.setTransitionAlpha(view, alpha);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        // Transition visibility is routed through setViewFlags, which the implementation classes
        // override.
        IMPL.setViewFlags(view, visibility);
    }

}
