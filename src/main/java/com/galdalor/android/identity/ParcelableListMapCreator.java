/*
 * Rebuilds a Loans object from a parcel through its Builder. It reads in a fixed order: products,
 * name, display name, aggregated balance, then additions. This order must match the writer's order
 * exactly, because one field out of place shifts every read after it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableListMapCreator implements Parcelable.Creator<Loans> {
    @Override
    @NotNull
    public final Loans createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Loans.Builder builder = new Loans.Builder();
        // Products are read first, with DescriptionSource.CREATOR building each item.
        builder.products(ProductGroupParcels.readProducts(parcel, DescriptionSource.CREATOR));
        builder.name(parcel.readString());
        builder.displayName(parcel.readString());
        // A flag of 0 means no balance was written and the field stays null.
        builder.aggregatedBalance(ProductGroupParcels.readBalance(parcel));
        builder.additions(ProductGroupParcels.readAdditions(parcel));
        return builder.build();
    }

    @Override
    @NotNull
    public final Loans[] newArray(int n) {
        return new Loans[n];
    }
}
