/*
 * Reads and writes a view's transition alpha. If the method is missing at runtime, the
 * NoSuchMethodError is caught and a static flag is cleared, so this call and every later one from
 * any instance use the plain View alpha instead.
 */
package transition.view;

import android.annotation.SuppressLint;
import android.view.View;

import app.util.CommonUtils;

public class ViewImplBase extends CommonUtils {
    public static boolean sTransitionAlphaSupported = true;


    @SuppressLint({"NewApi"})
    public float getTransitionAlpha(View view) {
        if (sTransitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                sTransitionAlphaSupported = false;
            }
        }

        return view.getAlpha();
    }

    @SuppressLint({"NewApi"})
    public void setTransitionAlpha(View view, float alpha) {
        if (sTransitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                sTransitionAlphaSupported = false;
            }
        }

        view.setAlpha(alpha);
    }

}
