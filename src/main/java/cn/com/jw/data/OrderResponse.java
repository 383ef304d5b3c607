/*
 * Wraps a list of Order entries. The constructor and setDataList both reject null, and the getter
 * returns the stored list itself, so edits made through it change this object.
 */
package cn.com.jw.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class OrderResponse {
    private ArrayList<Order> dataList;

    public OrderResponse(ArrayList<Order> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
    }

    public final ArrayList<Order> getDataList() {
        return this.dataList;
    }

    public final void setDataList(ArrayList<Order> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "<set-?>");
        this.dataList = dataList;
    }

}
