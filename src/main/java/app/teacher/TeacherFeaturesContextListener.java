/*
 * Context-available listener that HiltComponentActivity registers in its constructor. The first
 * time a context appears, it marks the activity as injected, fetches its generated component,
 * casts it to OnRefreshListener and calls onRefresh().
 */
package app.teacher;

import android.content.Context;

import cn.com.jw.teacher.teacher.TeacherFeaturesActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
public final class TeacherFeaturesContextListener implements OnContextAvailableListener {
    public final HiltComponentActivity owner;

    public TeacherFeaturesContextListener(HiltComponentActivity hiltComponentActivity) {
        this.owner = hiltComponentActivity;
    }

    @Override // contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltComponentActivity hiltComponentActivity = this.owner;
        // The flag is set before the component is fetched, so a failure later in this block is not
        // retried on a later event.
        if (!hiltComponentActivity.injected) {
            hiltComponentActivity.injected = true;
            OnRefreshListener injector = (OnRefreshListener) hiltComponentActivity.generatedComponent();
            // the cast verifies the owner's concrete type before injecting
            TeacherFeaturesActivity activity = (TeacherFeaturesActivity) hiltComponentActivity;
            injector.onRefresh();
        }
    }
}
