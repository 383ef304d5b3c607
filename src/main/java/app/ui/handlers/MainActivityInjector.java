package app.ui.handlers;

import android.content.Context;

import cn.com.jw.MainActivity;

/**
 * Listener that injects the activity the first time a context becomes available.
 */
public final class MainActivityInjector implements b.b_2 {

    public final BaseMainActivity owner;

    public MainActivityInjector(final BaseMainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final Context context) {
        if (!this.owner.injected) {
            // The flag is set before injecting, so any later callback does nothing.
            this.owner.injected = true;
            final Injectable hiltInternalComponent
                    = (Injectable) this.owner.a();
            final MainActivity activity = (MainActivity) this.owner;
            {
                hiltInternalComponent.injectMainActivity();
            }
        }
    }

}
