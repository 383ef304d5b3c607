/*
 * Mutable message object that carries a type code plus an optional search keyword, tag, selected
 * city id and salary filter, and finish, logout and update flags. Each constructor fills only a
 * subset and leaves strings at the empty default and ints and booleans at zero or false, so
 * receivers must read type to know which fields were meant to be set. Setters replace values
 * later, and the string setters reject null, so the three string fields never hold null.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
/**
 *事件
 */
public final class Event {

    private boolean isFinish;
    private int type;
    /**
     * 搜索关键词
     */
    @NotNull
    private  String keyword = "";
    private int tag;
    /**
     * 已选择的城市id
     */
    @NotNull
    private String  city_id = "";
    /**
     * No constructor sets this flag, so it starts false and changes only through setIslogout.
     */
    private boolean islogout ;
    /**
     * 工资筛选
     */
    @NotNull
    private String  salary = "";
    /**
     * Like islogout, it can be reached only through its setter and stays false until set.
     */
    private boolean isUpdtae;

    public Event() {
    }

    public Event(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public Event(boolean isFinish, int type) {
        this.isFinish = isFinish;
        this.type = type;
    }

    /**
     * Sets only city_id and type; keyword and salary stay empty and tag stays 0.
     */
    public Event(@NotNull String  city_id, int type) {
        Intrinsics.checkNotNullParameter(city_id, "city_id");
        this.city_id = city_id;
        this.type = type;
    }
    /**
     * Sets keyword, tag and type; city_id and salary keep their empty defaults and isFinish stays
     * false.
     */
    public Event(@NotNull String  keyword, int tag, int type) {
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

    public final boolean getIslogout() {
        return islogout;
    }

    /**
     * 搜索关键词
     */
    @NotNull
    public final String getKeyword() {
        return keyword;
    }

    @NotNull
    public final String getSalary() {
        return salary;
    }

    public final int getTag() {
        return tag;
    }

    public final int getType() {
        return type;
    }

    public final boolean isFinish() {
        return isFinish;
    }

    public final boolean isUpdtae() {
        return isUpdtae;
    }

    public final void setCity_id( @NotNull  String  city_id) {
        // The "<set-?>" label is the name reported in the exception when null is passed.
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setFinish(boolean finish) {
        isFinish = finish;
    }

    public final void setIslogout(boolean islogout) {
        this.islogout = islogout;
    }

    public final void setKeyword( @NotNull  String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }

    public final void setSalary( @NotNull  String salary) {
        Intrinsics.checkNotNullParameter(salary, "<set-?>");
        this.salary = salary;
    }

    public final void setTag(int tag) {
        this.tag = tag;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUpdtae(boolean updtae) {
        this.isUpdtae = updtae;
    }
}
