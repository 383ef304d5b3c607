/*
 * Pairs a replaceable list of Order entries with a fixed list of Image entries. The constructor
 * null-checks both, and setList also rejects null. dataList can change only in place, through the
 * list that getDataList returns.
 */
package cn.com.jw.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class Response2 {
    private ArrayList<Order> list;
    private final ArrayList<Image> dataList;

    public Response2(  ArrayList<Order> list, ArrayList<Image> dataList) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.list = list;
        this.dataList = dataList;
    }

    public final  ArrayList<Image> getDataList() {
        return this.dataList;
    }

    public final  ArrayList<Order> getList() {
        return this.list;
    }

    public final void setList( ArrayList<Order> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }


}
