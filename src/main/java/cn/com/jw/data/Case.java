/*
 * Immutable record of an item with a title and content, keyed by an id, all three required and
 * non-null.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
public final class Case {

    @NotNull
    private final String content;
    @NotNull
    private final String id;
    @NotNull
    private final String title;

    /**
     * All three parameters are strings and the order is content, id, title, not id first. A call
     * with swapped arguments compiles and silently mixes the fields.
     */
    public Case( @NotNull String content,  @NotNull  String id,  @NotNull String title) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.content = content;
        this.id =id;
        this.title = title;
    }

    @NotNull
    public final String getContent() {
        return content;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }
}
