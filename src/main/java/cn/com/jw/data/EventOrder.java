/*
 * Mutable search message with a keyword, a salary filter, a selected city id, a tag and a type. It
 * has the same string and int fields as Event but no boolean flags. Constructors fill subsets and
 * leave the rest as empty strings or zero, and the string setters reject null, so the string
 * fields never hold null.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
/**
 *
 * 搜索事件
 */
public final class EventOrder {

    /**
     * 搜索关键词
     */
   @NotNull
    private String keyword ="";
    /**
     * 筛选
     */
   @NotNull
    private String salary="";
    /**
     * 已选择的城市id
     */
   @NotNull
    private String city_id ="";
    private int tag;
    private int type;

    /**
     * Leaves all three strings empty and tag and type at 0; callers fill them through the setters.
     */
    public EventOrder() {

    }

    /**
     * Sets only city_id and type, so keyword and salary stay empty and tag stays 0.
     */
    public EventOrder( @NotNull  String city_id, int type) {
        Intrinsics.checkNotNullParameter(city_id, "city_id");
        this.city_id = city_id;
        this.type = type;
    }

    /**
     * Sets keyword, tag and type; city_id and salary stay empty.
     */
    public EventOrder( @NotNull String keyword, int tag, int type) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.keyword = keyword;
        this.tag = tag;
        this.type = type;
    }

    /**
     * 已选择的城市id
     */

    @NotNull
    public final String getCity_id() {
        return city_id;
    }

    public final int getTag() {
        return tag;
    }

    /**
     * 搜索关键词
     */
    @NotNull
    public final String getKeyword() {
        return keyword;
    }

    public final int getType() {
        return type;
    }

    /**
     * 筛选
     */
    @NotNull
    public final String getSalary() {
        return salary;
    }

    public final void setCity_id( @NotNull String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setKeyword( @NotNull String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }

    public final void setSalary( @NotNull String salary) {
        Intrinsics.checkNotNullParameter(salary, "<set-?>");
        this.salary = salary;
    }

    public final void setTag(int tag) {
        this.tag = tag;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
