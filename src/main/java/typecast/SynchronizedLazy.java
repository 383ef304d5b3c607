/*
 * Lazy value computed at most once under a lock on the instance itself. A volatile read returns a
 * published value without locking. Otherwise the value is rechecked inside synchronized, so only
 * one thread runs the initializer, which is then cleared. If the initializer throws, value stays
 * uninitialized and a later call retries.
 */
package typecast;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazy(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override
    public T getValue() {
        T result;
        T current = (T) this.value;
        kotlin.UNINITIALIZED_VALUE uninitialized = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        synchronized (this.lock) {
            result = (T) this.value;
            // The recheck under the lock stops a thread that waited on the lock from running the
            // initializer again after another thread has stored a value.
            if (result == uninitialized) {
                kotlin.jvm.functions.Function0<? extends T> init = this.initializer;
                Intrinsics.checkNotNull(init);
                result = init.invoke();
                this.value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    public String toString() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
