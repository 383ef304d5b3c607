/*
 * Holds three strings, each checked against null when the object is built and never changed
 * afterwards, so every getter returns the same non-null value it was given. The tags value is one
 * string, not a list.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
public final class Tag {
    private final String spName;
    private final String tags;
    private final String feature;

    public Tag(@NotNull String spName, @NotNull String tags, @NotNull String feature) {
        Intrinsics.checkNotNullParameter(spName, "spName");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.spName = spName;
        this.tags = tags;
        this.feature = feature;
    }

    @NotNull
    public final String getFeature() {
        return this.feature;
    }

    @NotNull
    public final String getSpName() {
        return this.spName;
    }

    @NotNull
    public final String getTags() {
        return this.tags;
    }
}
