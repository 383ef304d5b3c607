/*
 * Adapts an Android Handler to Executor: each task is posted to the handler and runs on its
 * thread. A post the handler refuses surfaces as RejectedExecutionException.
 */
package app.concurrent2;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    @Override
    public final void execute(Runnable runnable) {
        // A null task throws NullPointerException before anything is posted.
        if (!this.handler.post(Objects.requireNonNull(runnable))) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }
}
