/*
 * Wraps a list of PayItem entries and rejects null in both the constructor and setList. getList
 * returns the stored list itself, not a copy.
 */
package cn.com.jw.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class Response3 {
    private ArrayList<PayItem> list;


    public Response3(ArrayList<PayItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final ArrayList<PayItem> getList() {
        return this.list;
    }

    public final void setList(ArrayList<PayItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

}
