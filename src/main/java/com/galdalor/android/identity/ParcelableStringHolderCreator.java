/*
 * Parcelable.Creator for BillingStatusFilterOption. It rebuilds an option from a single string,
 * and newArray returns an array of the requested size with every slot null.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableStringHolderCreator implements Parcelable.Creator<BillingStatusFilterOption> {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final BillingStatusFilterOption createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one string, so the writing side must write that one string and nothing
        // before it.
        return new BillingStatusFilterOption(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final BillingStatusFilterOption[] newArray(int size) {
        return new BillingStatusFilterOption[size];
    }
}
