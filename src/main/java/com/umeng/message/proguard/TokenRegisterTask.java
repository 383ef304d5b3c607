/*
 * Runs once a push device token is available. It saves the token if it differs from the stored one
 * and notifies the caller's callback. It starts a one-time registration if none has happened,
 * submits a stats upload and a background sync, and forwards the token to the app's message
 * service. The first two steps each catch their own errors, so the later steps still run.
 */
package com.umeng.message.proguard;

import android.app.Application;
import android.content.Intent;

import com.umeng.message.MessageSharedPrefs;
import com.umeng.message.UmengMessageService;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.common.UPLog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

public final class TokenRegisterTask implements Runnable {
    public final Application application;
    public final UPushRegisterCallback callback;
    public final String deviceToken;

    public TokenRegisterTask(Application application, String deviceToken, UPushRegisterCallback callback) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String storedToken = "";
        try {
            MessageSharedPrefs instance = MessageSharedPrefs.getInstance(this.application);
            storedToken = instance.getDeviceToken();
            // The new token is stored only when both values are non-null and differ, and the
            // preferences are then told about the change.
            if (!(this.deviceToken == null || storedToken == null || this.deviceToken.equals(storedToken))) {
                if (this.deviceToken == null) {
                    instance.store.remove("device_token");
                } else {
                    PrefsUtil.putString(instance.store.entry("device_token"), this.deviceToken);
                }
                instance.onDeviceTokenChanged(this.application);
            }
        } catch (Throwable e) {
            UPLog.e("MsgSvc", e);
        }
        try {
            if (this.callback != null) {
                this.callback.onSuccess(this.deviceToken);
            }
        } catch (Throwable e) {
            UPLog.e("MsgSvc", e);
        }
        RegistrationManager manager = RegistrationManager.INSTANCE;
        if (!RegistrationManager.isDisabled()) {
            MessageSharedPrefs sharedPrefs = MessageSharedPrefs.getInstance(AppContext.get());
            // Registration starts only if the has_register preference is false and no earlier run
            // set the static started flag. Setting the flag before queuing stops a second run from
            // queuing another.
            if (!sharedPrefs.store.getBoolean(false, "has_register") && !RegistrationManager.registerStarted) {
                RegistrationManager.registerStarted = true;
                // This passes the token read before any update, or an empty string if reading
                // preferences failed.
                TaskExecutor2.execute(new RegisterTokenTask(manager, storedToken, sharedPrefs));
            }
        }
        TaskExecutor2.submit(new StatsUploadTask());
        // Submit the sync task unless a previous one is still pending.
        synchronized (FutureHolder.class) {
            Reference reference = FutureHolder.futureRef;
            Future pending = reference != null ? (Future) reference.get() : null;
            // The weak reference lets a finished future be collected. A cleared reference reads as
            // null, which allows a new submit.
            if (pending == null || pending.isDone() || pending.isCancelled()) {
                Future future = TaskExecutor2.submit(new BackgroundSyncTask());
                FutureHolder.futureRef = new WeakReference<>(future);
            }
        }
        Class serviceClass = ServiceResolver.getServiceClass(this.application);
        // The token is sent only if the app's resolved service class extends UmengMessageService,
        // as work that carries the device_token command.
        if (UmengMessageService.class.isAssignableFrom(serviceClass)) {
            Intent intent = new Intent("com.umeng.message.action");
            intent.putExtra("um_command", "device_token");
            intent.putExtra("device_token", this.deviceToken);
            WorkEnqueuer.enqueueWork(this.application, serviceClass, intent);
        }
    }
}
