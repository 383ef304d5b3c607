/*
 * Component whose injectSetting() SettingContextListener calls once per activity.
 */
package app.ui.advice;

public interface SettingComponent {
    void injectSetting();
}
