/*
 * Listener that BaseSplashActivity registers to inject when the activity first gains a context;
 * setting the owner's injected flag first makes any later callback do nothing. The casts require a
 * SplashInjectable component and a SplashActivity owner, else ClassCastException.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.com.jw.SplashActivity;

public final class SplashActivityInjector implements OnContextAvailableListener {

    public final BaseSplashActivity owner;

    public SplashActivityInjector(final BaseSplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        if (!this.owner.injected) {
            this.owner.injected = true;
            final SplashInjectable hiltInternalComponent
                    = (SplashInjectable) this.owner.generatedComponent();
            final SplashActivity activity = (SplashActivity) this.owner;
            {
                hiltInternalComponent.injectSplashActivity();
            }
        }
    }

}
