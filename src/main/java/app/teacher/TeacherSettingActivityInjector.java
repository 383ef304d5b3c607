/*
 * Listener that injects a TeacherSettingActivityBase through Hilt once its context becomes
 * available.
 */
package app.teacher;

import android.content.Context;

public final class TeacherSettingActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener{
    public final TeacherSettingActivityBase activity;

    public TeacherSettingActivityInjector(TeacherSettingActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag is set before the call, so a later context callback skips the
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            // 获取该appaction下的全部需要注入的成员，然后对其进行注入注入
            ((Start_GeneratedInjector) activity.generatedComponent()).start();
        }
    }
}
