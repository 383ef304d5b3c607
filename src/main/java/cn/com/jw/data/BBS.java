/*
 * Immutable record of one post: its id, text, author user id and a community link, all non-null
 * strings. The constructor rejects a null argument before any field is assigned, so an instance is
 * either fully filled or never created. The getters return the stored references unchanged.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
/**
 *
 * 交流数据
 */
public final class BBS {

    @NotNull
    private final String communityUrl;
    @NotNull
    private final String content;
    @NotNull
    private final String id;
    @NotNull
    private final String userId;

    public BBS( @NotNull  String id,  @NotNull String content,  @NotNull String userId,  @NotNull String communityUrl) {
        // Each check throws on a null argument and names that parameter. The order here is id,
        // content, userId, communityUrl, which differs from the field order.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(communityUrl, "communityUrl");
        this.id =id;
        this.content = content;
        this.userId = userId;
        this.communityUrl =communityUrl;
    }

    @NotNull
    public final String getCommunityUrl() {
        return communityUrl;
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
    public final String getUserId() {
        return userId;
    }
}
