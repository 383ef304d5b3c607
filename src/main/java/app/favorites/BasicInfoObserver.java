/*
 * Reports the avatar upload answer on BasicInfoActivity. onChanged casts the value to ApiResult
 * and toasts its message. On success it calls the activity's initData, which is what brings the
 * new avatar onto the screen.
 */
package app.favorites;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import cn.com.jw.ui.mine.BasicInfoActivity;

/**
 * Observes BasicInfoActivity's avatar upload (kind 1, the only one the screen builds): shows the
 * server's message and, on success, reloads the profile so the new avatar is shown.
 */
public final class BasicInfoObserver implements Observer {
    public final BasicInfoActivity activity;
    public final int kind;

    public BasicInfoObserver(BasicInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // The coroutine LiveData is untyped; its value is always an ApiResult.
        ApiResult<?> result = (ApiResult<?>) value;
        activity.showToast(result.message);
        // Calling equals on the "200" literal means a null code counts as failure instead of
        // throwing.
        if ("200".equals(result.code)) {
            activity.initData();
        }
    }
}
