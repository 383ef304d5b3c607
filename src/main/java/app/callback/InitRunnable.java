/*
 * Runs one start-up task, chosen by kind, on whatever thread executes it.
 */
package app.callback;

import android.app.Application;

import app.core.PushHelper;

/**
 * Start-up work that runs off the main thread. BaseApplication starts kind 4, the SDK init of
 * the main process once the user has agreed to the terms (other processes init push only).
 */
public final class InitRunnable implements Runnable {
    public final Application application;
    public final int kind;

    public InitRunnable(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 4 does any work, initialising push with the stored application. Any other kind
        // returns without doing anything.
        if (kind == 4) {
            PushHelper.initPush(application);
        }
    }
}
