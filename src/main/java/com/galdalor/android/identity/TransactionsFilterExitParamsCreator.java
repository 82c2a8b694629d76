/*
 * Rebuilds TransactionsFilterExitParams from a Parcel as a string followed by two nested
 * Parcelables, and makes typed arrays of it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads TransactionsFilterExitParams back in the order its writeToParcel writes it.
 */
public final class TransactionsFilterExitParamsCreator implements Parcelable.Creator<TransactionsFilterExitParams> {
    @Override
    @NotNull
    public TransactionsFilterExitParams createFromParcel(@NotNull Parcel parcel) {
        // The reads run in argument order, so the string must be written first. A nested value
        // written as null reads back as null.
        return new TransactionsFilterExitParams(parcel.readString(), (ParcelableMarker2) parcel.readParcelable(TransactionsFilterExitParams.class.getClassLoader()),
                (FilterOption) parcel.readParcelable(TransactionsFilterExitParams.class.getClassLoader()));
    }

    @Override
    @NotNull
    public TransactionsFilterExitParams[] newArray(int size) {
        return new TransactionsFilterExitParams[size];
    }
}
