package app.teacher;

import android.content.Context;

import b.ContextAvailableListener;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;

/**
 * Runs the activity's injection once, the first time a context becomes available.
 */
public final class TeacherBasicInfoInjector implements ContextAvailableListener {

    public final InjectedBaseActivity owner;

    @Override
    public void onContextAvailable(Context context) {
        InjectedBaseActivity activity = this.owner;
        // The injected flag guards against injecting again if the listener fires more than once.
        if (!activity.injected) {
            activity.injected = true;
            StringDefaults component = (StringDefaults)activity.generatedComponent();
            TeacherBasicInfoActivity tc = (TeacherBasicInfoActivity)activity;
            component.injectTeacherBasicInfoActivity();
        }

    }

    public TeacherBasicInfoInjector(InjectedBaseActivity owner) {
        this.owner = owner;
    }

}
