/*
 * Holds one entry whose text fields the no-argument constructor sets to empty strings, plus a
 * nested list of further entries that starts empty. Two flags can be flipped through setters;
 * every other field has no setter.
 */
package cn.com.jw.data;

import java.util.ArrayList;

public final class PayItem {
    /**
     * Final and created at declaration, so getList returns a non-null list that callers fill in
     * place. The list itself can never be swapped for another.
     */
    private final ArrayList<PayItem> list = new ArrayList();
    private final String number;
    private final String price;
    private final String packageItemId;
    /**
     * Not final but given no setter. The constructor leaves it at 0.
     */
    private int integral;
    private final String money;
    /**
     * Both flags start false and can be changed only through setSelcted and setSection.
     */
    private boolean isSelcted;
    private boolean isSection;
    private final String createDate;

    public PayItem() {
        this.number = "";
        this.price = "";
        this.packageItemId = "";
        this.money = "";
        this.createDate = "";
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final int getIntegral() {
        return this.integral;
    }

    public final ArrayList<PayItem> getList() {
        return this.list;
    }

    public final String getMoney() {
        return this.money;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getPackageItemId() {
        return this.packageItemId;
    }

    public final String getPrice() {
        return this.price;
    }

    public final boolean isSection() {
        return this.isSection;
    }

    public final boolean isSelcted() {
        return this.isSelcted;
    }

    public final void setSection( boolean isSection) {
        this.isSection = isSection;
    }

    public final  void setSelcted(boolean isSelcted) {
        this.isSelcted = isSelcted;
    }

}
