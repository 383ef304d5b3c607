/*
 * Lazy value for concurrent first access without locking. Several threads may each run the
 * initializer, but a compare-and-set publishes only the first result, and every caller then
 * returns that stored value. The winning thread clears the initializer. toString reports the
 * uninitialized state without forcing evaluation.
 */
package typecast;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements Lazy<T>, Serializable {
    // the updater finds the value field by its name "b"
    public static final AtomicReferenceFieldUpdater<SafeLazy<?>, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater((Class) SafeLazy.class, Object.class, "b");
    public volatile kotlin.jvm.functions.Function0<? extends T> initializer;
    /**
     * Holds kotlin.UNINITIALIZED_VALUE until a value is published; the updater finds it by the name "b",
     * so renaming it breaks class initialisation.
     */
    public volatile Object b;

    public SafeLazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.b = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        boolean stored;
        T current = (T) this.b;
        kotlin.UNINITIALIZED_VALUE uninitialized = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        kotlin.jvm.functions.Function0<? extends T> init = this.initializer;
        // A null initializer means another thread has already published a value and cleared it, so
        // the stored value is read directly.
        if (init != null) {
            T newValue = init.invoke();
            AtomicReferenceFieldUpdater<SafeLazy<?>, Object> atomicReferenceFieldUpdater = valueUpdater;
            while (true) {
                if (atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, newValue)) {
                    stored = true;
                    break;
                } else if (atomicReferenceFieldUpdater.get(this) != uninitialized) {
                    stored = false;
                    break;
                }
            }
            if (stored) {
                this.initializer = null;
                return newValue;
            }
        }
        return (T) this.b;
    }

    public String toString() {
        return this.b != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
