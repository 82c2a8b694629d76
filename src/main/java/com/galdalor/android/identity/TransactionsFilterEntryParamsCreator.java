/*
 * Rebuilds TransactionsFilterEntryParams from a Parcel. It reads the account id, the product, the
 * filter option and the result key, in the same order the filter launcher passes them to the
 * constructor.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads TransactionsFilterEntryParams back in the order its writeToParcel writes it.
 */
public final class TransactionsFilterEntryParamsCreator implements Parcelable.Creator<TransactionsFilterEntryParams> {
    @Override
    @NotNull
    public TransactionsFilterEntryParams createFromParcel(@NotNull Parcel parcel) {
        // Both nested Parcelables load through this class's class loader. Each cast throws if the
        // stored object has another type.
        return new TransactionsFilterEntryParams(parcel.readString(), (ParcelableMarker2) parcel.readParcelable(TransactionsFilterEntryParams.class.getClassLoader()),
                (FilterOption) parcel.readParcelable(TransactionsFilterEntryParams.class.getClassLoader()), parcel.readString());
    }

    @Override
    @NotNull
    public TransactionsFilterEntryParams[] newArray(int size) {
        return new TransactionsFilterEntryParams[size];
    }
}
