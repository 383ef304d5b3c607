/*
 * Lazy value with no synchronization. The first getValue runs the initializer, stores the result
 * and drops the initializer, so concurrent first calls can each run the initializer.
 */
package typecast;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> initializer;
    public Object value;

    public UnsafeLazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        // A throwing initializer leaves value unset and the initializer kept, so the next call
        // tries again.
        if (this.value == kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            kotlin.jvm.functions.Function0<? extends T> init = this.initializer;
            Intrinsics.checkNotNull(init);
            this.value = init.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    public String toString() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
