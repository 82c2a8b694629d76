package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a CreditCards in this order: element count and that many CreditCard2, a string, a flagged
 * AggregatedBalance, then a flagged map.
 */
public final class ListMapParcelCreator implements Parcelable.Creator<CreditCards> {
    @Override
    @NotNull
    public final CreditCards createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        CreditCards.CreditCardsBuilder builder = new CreditCards.CreditCardsBuilder();
        // A count of 0 yields an empty list, not null.
        builder.setProducts(ProductGroupParcels.readProducts(parcel, CreditCard2.CREATOR));
        builder.setName(parcel.readString());
        builder.setAggregatedBalance(ProductGroupParcels.readBalance(parcel));
        // Flag 0 leaves the map null, which is distinct from an empty map.
        builder.setAdditions(ProductGroupParcels.readAdditions(parcel));
        return builder.build();
    }

    @Override
    @NotNull
    public final CreditCards[] newArray(int size) {
        return new CreditCards[size];
    }
}
