/*
 * Component whose injectNoticeSetting() NoticeSettingContextListener calls once per activity.
 */
package app.ui.advice;

public interface NoticeSettingComponent {
    void injectNoticeSetting();
}
