/*
 * Sets the transition visibility of a view. On API 28 it passes the call to the inherited
 * setViewFlags. Elsewhere it calls setTransitionVisibility until a NoSuchMethodError clears the
 * support flag.
 */
package transition.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class ViewImplVisibility extends ViewImplLayout {
    public static boolean sTransitionVisibilitySupported = true;

    @Override
    @SuppressLint({"NewApi"})
    public void setViewFlags(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setViewFlags(view, visibility);
        } else if (sTransitionVisibilitySupported) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                sTransitionVisibilitySupported = false;
            }
        }

    }

}
