/*
 * Base screen whose final onCreate fixes setup order: status-bar styling, the view from
 * createContentView, then initView, initData and initListeners. The back key and goBack both go
 * through handleBack, which either finishes or opens the exit prompt. One loading dialog in
 * progressDialog is shared by showProgress, dismissProgress and their aliases, and onDestroy
 * dismisses it along with the exit dialog.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;

import app.dialog.ActivityPromptDialog;
import app.dialog.LoadingDialog;
import app.dialog.ToastUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate only after setContentView, so handleBack, showExitDialog and
     * showToast rely on onCreate having run.
     */
    public BaseActivity activity;
    /** This screen, under the names the screens read it by. */
    public BaseActivity context = this;
    public BaseActivity mContext = this;
    public ActivityPromptDialog exitDialog;
    public LoadingDialog progressDialog;
    /**
     * When true, back opens the exit prompt instead of finishing.
     */
    public boolean exitConfirm = false;
    /** Unsaved edits, under the name the work-experience and case forms set; leaving then asks too. */
    public boolean changed;

    /**
     * Hides the soft keyboard only when a view in the window has focus, because its window token
     * is needed; with no focus it does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final void dismissProgress() {
        // Only a showing dialog is dismissed and cleared; a dialog that was built but is hidden
        // stays in the field and is reused by the next showProgress.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lets content draw under the status bar: the content root stops reserving system-window
     * space, layout goes fullscreen, and the bar turns transparent with dark icons.
     */
    public final void setFullscreenLayout() {
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        if (contentView.getChildCount() > 0) {
            ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
            if (rootView != null) {
                rootView.setFitsSystemWindows(false);
            }
        }
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | 
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            int currentFlags = decorView.getSystemUiVisibility();
            // OR-ing keeps the stable and fullscreen flags set just above and adds the light-bar
            // flag on top.
            int newFlags = currentFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (decorView.getSystemUiVisibility() != newFlags) {
                decorView.setSystemUiVisibility(newFlags);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set status bar color and visibility
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.white));

        // Set the status bar to dark font/icons
        View decorView = window.getDecorView();
        // This replaces any earlier system UI flags with the light-status-bar flag alone, which
        // gives dark icons on the white bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Custom setup for MIUI
        Class<? extends Window> clazz = getWindow().getClass();
        try {
            // A vendor dark-icon flag is looked up and applied by reflection; where the class or
            // method is absent, the exception is printed and the standard setup above stands.
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag); // Set dark mode for MIUI
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(createContentView());

        activity = this;
        initView();
        initData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through handleBack, so the default finish never runs
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void handleBack() {
        hideKeyboard(activity);
        if (exitConfirm || changed) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /** Back as the screens call it. */
    public void goBack() {
        handleBack();
    }

    public void showExitDialog() {
        exitDialog = new ActivityPromptDialog(activity);
        exitDialog.show();
    }

    /**
     * The message is used only when a new dialog is built; while an earlier dialog is kept, the
     * new text is ignored. A dialog that is already visible is not shown again, and a failure to
     * show is printed.
     */
    public final void showProgress(Context context, String message) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context, message);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            try {
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public abstract void initView();

    public abstract View createContentView();

    public abstract void initData();

    public abstract void initListeners();

    public final void showToast(String message) {
        ToastUtil.showCustomToast(activity, message);
    }

    /** The toast, the progress dialog and its closing under the names the screens call them by. */
    public void showMessage(String message) {
        showToast(message);
    }

    public final void showLoading(Context context, String message) {
        showProgress(context, message);
    }

    public final void hideLoading() {
        dismissProgress();
    }
}
