/*
 * Mutable, serializable description of one image or file entry. It holds id, photo and image url
 * strings, a file type that defaults to 1, an upload flag string that defaults to "0", jump type
 * and jump parameter strings, and a section-header flag. Every string field starts initialised, so
 * the getters never return null, and the string setters reject null. Each field is a string, int
 * or boolean, so default Java serialization can write out the whole object.
 */
package cn.com.jw.data;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
public final class Image  implements Serializable {


    /**
     * 是否是模块分割或标题，True = 标题，False = 正常
     */
    private boolean isSection;

    /**
     *  文件id
     */

    @NotNull
    private String id  = "";

    @NotNull
    private String photo="";

    @NotNull
    private String imgUrl ="";

    /**
     * Defaults to 1 rather than 0; setFileType accepts any int.
     */
    private int fileType =1;

    /**
     * 文件是否上传：0=未上传，1=已上传
     */
    @NotNull
    private String isupload ="0";

    /**
     * 跳转类型：1：网页；0：应用
     */
    @NotNull
    private String jumpType ="";

    /**
     * 跳转路径或参数：若是应用，参数的json字符串;若是网页，就是网页网址
     */
    @NotNull
    private String parameter ="";

    @NotNull
    public final String getId() {
        return id;
    }

    public final int getFileType() {
        return fileType;
    }

    @NotNull
    public final String getImgUrl() {
        return imgUrl;
    }

    @NotNull
    public final String getIsupload() {
        return isupload;
    }

    @NotNull
    public final String getJumpType() {
        return jumpType;
    }

    @NotNull
    public final String getParameter() {
        return parameter;
    }

    @NotNull
    public final String getPhoto() {
        return photo;
    }

    public final boolean isSection() {
        return isSection;
    }

    public final void setFileType(int fileType) {
        this.fileType = fileType;
    }

    /**
     * The flag is a string, so callers compare text such as "1" rather than numbers. Any other
     * string is accepted as well.
     */
    public final void setIsupload( @NotNull String isupload) {
        Intrinsics.checkNotNullParameter(isupload, "<set-?>");
        this.isupload = isupload;
    }

    public final void setJumpType( @NotNull  String jumpType) {
        Intrinsics.checkNotNullParameter(jumpType, "<set-?>");
        this.jumpType = jumpType;
    }

    /**
     * Stored as given. Whether it holds a url or json depends on jumpType, and nothing here checks
     * that the two agree.
     */
    public final void setParameter( @NotNull  String parameter) {
        Intrinsics.checkNotNullParameter(parameter, "<set-?>");
        this.parameter = parameter;
    }

    public final void setPhoto( @NotNull String photo) {
        Intrinsics.checkNotNullParameter(photo, "<set-?>");
        this.photo = photo;
    }

    /**
     * Flipping this only changes the flag; the other fields keep their values, whether or not the
     * entry is treated as a header.
     */
    public final void setSection(boolean section) {
        isSection = section;
    }
}
