/*
 * Once the owning BaseHiltActivity's context becomes available, fetches that activity's generated
 * component, casts it to OnCancelListener and calls onCancel(). The activity's injected flag
 * limits this to the first event.
 */
package app.teacher;

import android.content.Context;

import cn.com.jw.teacher.teacher.TeacherHighlightsActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
public final class HighlightsContextListener implements OnContextAvailableListener {
    public final BaseHiltActivity owner;

    public HighlightsContextListener(BaseHiltActivity baseHiltActivity) {
        this.owner = baseHiltActivity;
    }

    @Override // contextaware.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = this.owner;
        // The flag is set before the component is fetched, so later context-available events skip
        // this block even if the first run failed partway.
        if (!baseHiltActivity.injected) {
            baseHiltActivity.injected = true;
            OnCancelListener injector = (OnCancelListener) baseHiltActivity.generatedComponent();
            // the cast verifies the owner's concrete type before injecting
            TeacherHighlightsActivity activity = (TeacherHighlightsActivity) baseHiltActivity;
            injector.onCancel();
        }
    }
}
