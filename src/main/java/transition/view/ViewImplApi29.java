/*
 * Used by ViewUtils on API 29 and above, where the View transition methods can be called directly.
 * It overrides every capability method and bypasses the NoSuchMethodError fallbacks and support
 * flags inherited from its superclasses.
 */
package transition.view;

import android.graphics.Matrix;
import android.view.View;

public final class ViewImplApi29 extends ViewImplVisibility {
    @Override
    public final void setViewFlags(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
