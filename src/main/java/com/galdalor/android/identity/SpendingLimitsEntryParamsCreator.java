/*
 * A Parcelable.Creator that reads a count and then that many CardSpendingLimit entries, through
 * their own creator, into a list for SpendingLimitsEntryParams. newArray allocates typed arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads SpendingLimitsEntryParams as writeToParcel writes it: the count, then each limit.
 */
public final class SpendingLimitsEntryParamsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final SpendingLimitsEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The count must match what was written, or later reads fall out of step; a count of 0
        // gives an empty list.
        int size = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList<CardSpendingLimit> limits = new ArrayList<>(size);
        for (int i = 0; i != size; i++) {
            limits.add(CardSpendingLimit.CREATOR.createFromParcel(parcel));
        }
        return new SpendingLimitsEntryParams(limits);
    }

    @Override
    @NotNull
    public final SpendingLimitsEntryParams[] newArray(int size) {
        return new SpendingLimitsEntryParams[size];
    }
}
