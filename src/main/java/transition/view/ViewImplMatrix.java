/*
 * Maps a matrix between a view's local and global coordinates. Each direction has its own static
 * flag, cleared on NoSuchMethodError, so a missing method is tried only once. After that the
 * matrix is left unmodified for that direction.
 */
package transition.view;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewImplMatrix extends ViewImplBase {
    public static boolean sTransformToGlobalSupported = true;
    public static boolean sTransformToLocalSupported = true;


    @SuppressLint({"NewApi"})
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (sTransformToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                sTransformToGlobalSupported = false;
            }
        }

    }

    @SuppressLint({"NewApi"})
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (sTransformToLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                sTransformToLocalSupported = false;
            }
        }

    }

}
