package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
/**
 * Creation extras that start with a copy of other extras.
 */
public final class MutableCreationExtras extends CreationExtras {
    /**
     * Creates a [MutableCreationExtras].
     *
     * @param initialExtras the initial extras for the [MutableCreationExtras]. Defaults to [Empty].
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // The entries are copied into this object's own map, so later puts here do not alter the
        // initial extras.
        extras.putAll(initialExtras.extras);
    }

    // Starts from the empty extras.
    public MutableCreationExtras() {
        // Delegates with the shared empty extras, so a new instance starts with no entries.
        this(CreationExtras.Empty.INSTANCE);
    }
}
