/*
 * Initialises the push SDK and registers the device; a successful registration saves the device
 * token in PrefsStore under device_token.
 */
package app.core;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * 消息推送助手类
 */
public final class PushHelper {

    /**
     * 初始化消息推送
     */
    public static void initPush(Context context) {
        UMConfigure.init(context,"","",1,"");
        PushAgent.getInstance(context).setPackageListenerEnable(false);
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Each successful registration overwrites the saved token.
                PrefsStore.getInstance().put("device_token", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }
}
