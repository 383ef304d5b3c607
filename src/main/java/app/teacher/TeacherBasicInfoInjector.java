/*
 * Runs member injection for TeacherBasicInfoActivity once its context is available, using the
 * component from InjectedBaseActivity.generatedComponent().
 */
package app.teacher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;

public final class TeacherBasicInfoInjector implements OnContextAvailableListener {

    public final InjectedBaseActivity owner;

    @Override
    public void onContextAvailable(Context context) {
        InjectedBaseActivity activity = this.owner;
        // injected is set before injecting, so any later call skips the work.
        if (!activity.injected) {
            activity.injected = true;
            StringDefaults component = (StringDefaults)activity.generatedComponent();
            // The cast requires the owner to be a TeacherBasicInfoActivity; any other subclass
            // throws ClassCastException.
            TeacherBasicInfoActivity tc = (TeacherBasicInfoActivity)activity;
            component.injectTeacherBasicInfoActivity();
        }

    }

    public TeacherBasicInfoInjector(InjectedBaseActivity owner) {
        this.owner = owner;
    }

}
