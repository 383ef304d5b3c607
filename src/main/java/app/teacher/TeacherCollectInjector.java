/*
 * Runs member injection for TeacherCollectActivity once its context is available, using the
 * component from InjectedCollectBaseActivity.generatedComponent().
 */
package app.teacher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cn.com.jw.teacher.teacher.TeacherCollectActivity;

public final class TeacherCollectInjector implements OnContextAvailableListener {

    public final InjectedCollectBaseActivity owner;

    @Override
    public void onContextAvailable(Context context) {
        InjectedCollectBaseActivity activity = this.owner;
        // The flag is set first, so repeated context callbacks inject only once.
        if (!activity.injected) {
            activity.injected = true;
            TeacherCollectComponent dc = (TeacherCollectComponent) activity.generatedComponent();
            // The owner must be a TeacherCollectActivity; otherwise this cast throws
            // ClassCastException.
            TeacherCollectActivity tc = (TeacherCollectActivity) activity;
            dc.injectTeacherCollectActivity();
        }
    }

    public TeacherCollectInjector(InjectedCollectBaseActivity owner) {
        this.owner = owner;
    }
}
