package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

/**
 * Stand-in for Umeng push (not served): PushAgent. No push server is reached and no message ever
 * arrives. Registering gives this install's device token: made once, kept in the app's own
 * preferences, reported later on the main thread as the SDK does. The notification settings are
 * kept (1 on, 2 off, 0 as the server says).
 */
public final class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean packageListenerEnable = true;
    private int notificationPlaySound;
    private int notificationPlayVibrate;
    private String registrationId;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        // Here no push server is reached and onFailure is never called; the SDK registers with its
        // server and reports failures through onFailure.
        SharedPreferences prefs = context.getSharedPreferences("umeng_push_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.currentTimeMillis());
            prefs.edit().putString("device_token", token).apply();
        }
        registrationId = token;
        String deviceToken = token;
        if (callback != null) {
            handler.post(() -> callback.onSuccess(deviceToken));
        }
    }

    /** The device token, or null before {@link #register}. */
    public String getRegistrationId() {
        return registrationId;
    }

    /** Counts an app start for push statistics; there are none here. */
    public void onAppStart() {
    }

    public void setPackageListenerEnable(boolean enable) {
        this.packageListenerEnable = enable;
    }

    public boolean isPackageListenerEnable() {
        return packageListenerEnable;
    }

    public void setNotificationPlaySound(int mode) {
        this.notificationPlaySound = mode;
    }

    public int getNotificationPlaySound() {
        return notificationPlaySound;
    }

    public void setNotificationPlayVibrate(int mode) {
        this.notificationPlayVibrate = mode;
    }

    public int getNotificationPlayVibrate() {
        return notificationPlayVibrate;
    }
}
