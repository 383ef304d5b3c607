/*
 * Delivers one notification per instance. dispatch() marks the notifier fired and calls the
 * current listener outside the lock, while setListener() waits out a running dispatch and calls a
 * late listener itself.
 */
package app.concurrent2;

// Fires its listener once; a listener set after firing is called right away.
public final class OneShotNotifier {
    public interface Callback {
        void onFire();
    }

    /**
     * Set by the first dispatch; every later dispatch returns at once.
     */
    public boolean done;
    /**
     * True while dispatch runs the listener; setListener waits on this monitor until notifyAll
     * follows the clear.
     */
    public boolean running;
    public Callback listener;

    public final void dispatch() {
        Callback listener;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            running = true;
            listener = this.listener;
        }

        if (listener != null) {
            try {
                listener.onFire();
            } finally {
                synchronized (this) {
                    running = false;
                    notifyAll();
                }
            }
        } else {
            synchronized (this) {
                running = false;
                notifyAll();
            }
        }
    }

    public final void setListener(Callback callback) {
        synchronized (this) {
            // Interrupts are swallowed and the wait resumes, so this goes on only after the
            // running listener finishes.
            while (running) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (listener == callback) {
                return;
            }
            listener = callback;
            // Only a changed, non-null listener set after firing is called here, outside the lock.
            if (!done || callback == null) {
                return;
            }
        }

        callback.onFire();
    }

    public OneShotNotifier() {
    }
}
