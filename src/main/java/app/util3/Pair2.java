/*
 * Holds no fields, so every Pair2 is equal to every other Pair2. equals compares null with null,
 * which ObjectsCompat reports as equal. hashCode is always 0, and toString always returns the same
 * text.
 */
package app.util3;

import androidx.core.util.ObjectsCompat;

public final class Pair2<F, S> {

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o instanceof Pair2) {
            if (ObjectsCompat.equals(null, null) && ObjectsCompat.equals(null, null)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = 0 + 0 * 31;
        return hash;
    }

    @Override
    public final String toString() {
        return "Pair{null null}";
    }
}
