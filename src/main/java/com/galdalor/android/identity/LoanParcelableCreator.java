package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads LoanParcelable back in the order its writeToParcel writes it.
 */
public final class LoanParcelableCreator implements Parcelable.Creator<LoanParcelable> {
    @Override
    @NotNull
    public LoanParcelable createFromParcel(@NotNull Parcel parcel) {
        // The loan's own fields, with no presence flag.
        return new LoanParcelable(DescriptionSource.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public LoanParcelable[] newArray(int size) {
        return new LoanParcelable[size];
    }
}
