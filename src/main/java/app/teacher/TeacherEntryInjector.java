/*
 * Once TeacherEntryActivity's context is available, calls onRefresh() a single time on the
 * component from InjectedEntryBaseActivity.
 */
package app.teacher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;

public final class TeacherEntryInjector implements OnContextAvailableListener {

    public final InjectedEntryBaseActivity owner;

    @Override
    public void onContextAvailable(Context context) {
        InjectedEntryBaseActivity activity = this.owner;
        // The flag is set before the call, so later callbacks skip it.
        if (!activity.injected) {
            activity.injected = true;
            RefreshCallback ec = (RefreshCallback)activity.generatedComponent();
            // The owner must be a TeacherEntryActivity, or this cast throws ClassCastException.
            TeacherEntryActivity tc = (TeacherEntryActivity)activity;
            ec.onRefresh();
        }

    }

    public TeacherEntryInjector(InjectedEntryBaseActivity owner) {
        this.owner = owner;
    }

}
