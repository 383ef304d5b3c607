/*
 * Sets a view's bounds directly through setLeftTopRightBottom. If the method is missing at
 * runtime, a static flag stops further attempts, and in that case the bounds are left unchanged.
 */
package transition.view;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewImplLayout extends ViewImplMatrix {
    public static boolean sLeftTopRightBottomSupported = true;


    @SuppressLint({"NewApi"})
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (sLeftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sLeftTopRightBottomSupported = false;
            }
        }

    }


}
