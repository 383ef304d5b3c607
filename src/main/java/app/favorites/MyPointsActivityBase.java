/*
 * Lazily creates the Hilt component manager for MyPointsActivity and shares it with Hilt and the
 * context listener. The constructor registers MyPointsContextListener, which works with the
 * injected flag. generatedComponent() builds the ActivityComponentManager under componentLock on
 * first use. componentManager() goes through generatedComponent(), so both paths share one
 * manager. getDefaultViewModelProviderFactory hands Hilt's factory to the ViewModel machinery.
 */
package app.favorites;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of MyPointsActivity: it builds the activity component lazily, injects once when the
 * context becomes available (MyPointsContextListener), and gives the screen its activityContext.
 */
public abstract class MyPointsActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * This activity as a Context, for the intents, dialogs and list decorations the screen builds.
     */
    public final Context activityContext = this;

    /**
     * Null until first asked for; written only inside the synchronized block.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false and lives on the activity so the listener can record that injection has run.
     */
    public boolean injected = false;

    public MyPointsActivityBase() {
        // Registered in the constructor so injection happens before onCreate runs the screen code.
        addOnContextAvailableListener(new MyPointsContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final GeneratedComponentManager<?> componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        // Non-null here, because the call above creates the manager if it is missing.
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is published only once fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every caller reaches the same manager, so all of them share the component it hands out.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so @HiltViewModel view models get their
        // injected dependencies and others are built as before.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
