/*
 * Immutable holder for a tag bundle, a capture timestamp and a rotation in degrees. Equality is by
 * value against any g1_2, and the hash mixes the three fields in order with the multiplier
 * 1000003.
 */
package app.callback;

import java.util.Objects;

public final class ImmutableImageInfo extends g1_2 {

    public final m.n0_2 tagBundle;
    public final long timestamp;
    public final int rotationDegrees;

    public ImmutableImageInfo(m.n0_2 tagBundle, long timestamp, int rotationDegrees) {
        // A null tag bundle is rejected here. equals and hashCode call tagBundle directly and rely
        // on this.
        Objects.requireNonNull(tagBundle, "Null tagBundle");
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final m.n0_2 getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison goes through getters, so any g1_2 with equal values counts as equal, not
        // just this class.
        if (obj instanceof g1_2) {
            g1_2 other = (g1_2) obj;
            return this.tagBundle.equals(other.getTagBundle()) && this.timestamp == other.getTimestamp() && this.rotationDegrees == other.getRotationDegrees();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
        long j = this.timestamp;
        // The long is folded to an int by XOR of its high and low halves, as Long.hashCode does. A
        // timestamp of 1L<<32 contributes 1.
        return ((hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.rotationDegrees;
    }

    @Override
    public final String toString() {
        StringBuilder g = a0.StringUtils.g("ImmutableImageInfo{tagBundle=");
        g.append(this.tagBundle);
        g.append(", timestamp=");
        g.append(this.timestamp);
        g.append(", rotationDegrees=");
        return androidx.navigation.n_2.e(g, this.rotationDegrees, "}");
    }
}
