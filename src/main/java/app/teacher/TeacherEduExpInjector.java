/*
 * Once TeacherEduExpActivity's context is available, calls onReady() a single time on the
 * component from InjectedEduExpBaseActivity.
 */
package app.teacher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.teacher.teacher.TeacherEduExpActivity;

public final class TeacherEduExpInjector implements OnContextAvailableListener {

    public final InjectedEduExpBaseActivity owner;

    @Override
    public void onContextAvailable(Context context) {
        InjectedEduExpBaseActivity activity = this.owner;
        // Setting injected before the call makes any repeated context callback a no-op.
        if (!activity.injected) {
            activity.injected = true;
            ReadyCallback ec = (ReadyCallback)activity.generatedComponent();
            // The owner must be a TeacherEduExpActivity, or this cast throws ClassCastException.
            TeacherEduExpActivity tc = (TeacherEduExpActivity)activity;
            ec.onReady();
        }

    }

    public TeacherEduExpInjector(InjectedEduExpBaseActivity owner) {
        this.owner = owner;
    }

}
