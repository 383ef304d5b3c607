/*
 * Listener that BaseMainActivity registers so injection runs when the activity first gains a
 * context; the owner's injected flag, set before injecting, makes later callbacks no-ops. The
 * owner's component must implement Injectable and the owner must be a MainActivity, else
 * ClassCastException.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.com.jw.MainActivity;

public final class MainActivityInjector implements OnContextAvailableListener {

    public final BaseMainActivity owner;

    public MainActivityInjector(final BaseMainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        if (!this.owner.injected) {
            this.owner.injected = true;
            final Injectable hiltInternalComponent
                    = (Injectable) this.owner.generatedComponent();
            final MainActivity activity = (MainActivity) this.owner;
            {
                hiltInternalComponent.injectMainActivity();
            }
        }
    }

}
