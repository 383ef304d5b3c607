/*
 * Forwards the outcome of the exposure callback task to the ad listener reached through the owning
 * task's host. Errors use code 2010, and a null listener means the outcome is dropped.
 */
package com.umeng.message.proguard;

/**
 * 校验任务回调
 */
public final class ExposeVerifyCallback extends ActionCallbackBase {

    public ExposeVerifyCallback(ExposeVerifyTask owner) {
        this.owner = owner;
    }

    public final ExposeVerifyTask owner;

    @Override
    public final void onSuccess() {
        AdActionListener listener = owner.host.listener.adListener;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public final void onError(String msg) {
        AdActionListener listener = owner.host.listener.adListener;
        if (listener != null) {
            listener.onError(2010, msg);
        }
    }
}
