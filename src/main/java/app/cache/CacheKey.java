/*
 * Holds a cache lookup key built from a list of items, a type character, a weight, a title and a
 * tag. Equality compares all five fields, but the hash uses only type, tag and title. Keys that
 * differ only in items or weight therefore share a bucket and are then told apart by equals.
 */
package app.cache;

import model.ListItem;

import java.util.List;
import java.util.Objects;

import hashing.StringHashing;

public final class CacheKey {
    public final List<ListItem> items;
    public final char type;
    public final double weight;
    public final String title;
    public final String tag;

    public CacheKey(List<ListItem> items, char type, double weight, String title, String tag) {
        this.items = items;
        this.type = type;
        this.weight = weight;
        this.title = title;
        this.tag = tag;
    }

    @Override
    public int hashCode() {
        return combineHash(type, tag, title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey)) return false;
        CacheKey other = (CacheKey) o;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return type == other.type && Double.compare(weight, other.weight) == 0
                && Objects.equals(items, other.items) && Objects.equals(title, other.title)
                && Objects.equals(tag, other.tag);
    }

    public static int combineHash(char type, String tag, String title) {
        int hash = StringHashing.combine(tag, type * 31, 31);
        // Title must be non-null here, because its hashCode is called directly even though equals
        // accepts a null title.
        return title.hashCode() + hash;
    }
}
