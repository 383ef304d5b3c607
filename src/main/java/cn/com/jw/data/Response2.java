package cn.com.jw.data;

import java.util.ArrayList;

import nd.Intrinsics;

/**
 * Holds a list of orders and a list of images. Only the order list can be replaced.
 */
public final class Response2 {
    private ArrayList<Order> list;
    private final ArrayList<Image> dataList;

    /**
     * Both lists go through Intrinsics.h and are then stored without copying.
     */
    public Response2(  ArrayList<Order> list, ArrayList<Image> dataList) {
        Intrinsics.h(list, "list");
        Intrinsics.h(dataList, "dataList");
        this.list = list;
        this.dataList = dataList;
    }

    public final  ArrayList<Image> getDataList() {
        return this.dataList;
    }

    public final  ArrayList<Order> getList() {
        return this.list;
    }

    /**
     * Passes the new list through Intrinsics.h before storing it.
     */
    public final void setList( ArrayList<Order> list) {
        Intrinsics.h(list, "<set-?>");
        this.list = list;
    }


}
