/*
 * Immutable description of one offered service: a price and a region name kept as display strings,
 * a type name, and an integer order-taking status. Null strings are rejected at construction, and
 * the status is stored as given with no range check.
 */
package cn.com.jw.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
/**
 *
 * 陪玩
 */
public final class CompanionService {

    private final int receivingOrderStatus;
    @NotNull
    private final String price;
    @NotNull
    private final String regionName;
    @NotNull
    private final String companionTypeName;

    /**
     * Price arrives as a string and is never parsed here, so any formatting or validation is left
     * to whoever reads getPrice.
     */
    public CompanionService( @NotNull String price,  @NotNull  String regionName,  @NotNull String companionTypeName,  int receivingOrderStatus) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(companionTypeName, "companionTypeName");
        this.price = price;
        this.regionName = regionName;
        this.companionTypeName = companionTypeName;
        this.receivingOrderStatus =receivingOrderStatus;
    }

    @NotNull
    public final String getCompanionTypeName() {
        return companionTypeName;
    }

    @NotNull
    public final String getPrice() {
        return price;
    }

    /**
     * Returned raw; this class gives no meaning to particular values.
     */
    public final int getReceivingOrderStatus() {
        return receivingOrderStatus;
    }

    @NotNull
    public final String getRegionName() {
        return regionName;
    }
}
