/*
 * Rebuilds TransactionGetRequestParameters from a Parcel for Android's Parcelable machinery, and
 * makes typed arrays of it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads TransactionGetRequestParameters back in the order its writeToParcel writes it.
 */
public final class TransactionGetRequestParametersCreator implements Parcelable.Creator<TransactionGetRequestParameters> {
    @Override
    @NotNull
    public TransactionGetRequestParameters createFromParcel(@NotNull Parcel parcel) {
        // Java evaluates arguments left to right, so the reads run string, int, int, string,
        // string. The writer must use that same order.
        return new TransactionGetRequestParameters(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override
    @NotNull
    public TransactionGetRequestParameters[] newArray(int size) {
        return new TransactionGetRequestParameters[size];
    }
}
