/*
 * Once TeacherEntryTwoActivity's context is available, calls onLoadComplete() a single time on the
 * component that HiltActivityBase2 provides.
 */
package app.teacher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.teacher.teacher.TeacherEntryTwoActivity;

public final class TeacherEntryTwoInjector implements OnContextAvailableListener {

    public final HiltActivityBase2 owner;

    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase2 activity = this.owner;
        // injected is set before the call, so the work runs once even if the callback repeats.
        if (!activity.injected) {
            activity.injected = true;
            LoadCallback ec = (LoadCallback)activity.generatedComponent();
            // The owner must be a TeacherEntryTwoActivity, or this cast throws ClassCastException.
            TeacherEntryTwoActivity tc = (TeacherEntryTwoActivity)activity;
            ec.onLoadComplete();
        }

    }

    public TeacherEntryTwoInjector(HiltActivityBase2 owner) {
        this.owner = owner;
    }
}
