/*
 * Relays the exposure event's error and success callbacks to the listener of the banner callback,
 * reached through the expose task and its session; errors go out with code 2010, and a null
 * listener drops both.
 */
package com.umeng.message.proguard;

/**
 * 曝光上报回调，转发给广告监听器
 */
public final class BannerListenerProxy extends ActionCallbackBase {

    public final BannerExposeTask owner;

    public BannerListenerProxy(BannerExposeTask owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String error) {
        AdActionListener listener = owner.owner.callback.listener;
        if (listener != null) {
            listener.onError(
                    2010, error);
        }
    }

    @Override
    public void onExposed() {
        AdActionListener listener = owner.owner.callback.listener;
        if (listener != null) {
            listener.onExposed();
        }
    }
}
