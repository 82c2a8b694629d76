package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads ParentLoanArgs back in the order its writeToParcel writes it.
 */
public final class ParentLoanArgsCreator implements Parcelable.Creator<ParentLoanArgs> {
    @Override
    @NotNull
    public ParentLoanArgs createFromParcel(@NotNull Parcel parcel) {
        // The loan's own fields, with no presence flag.
        return new ParentLoanArgs(DescriptionSource.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public ParentLoanArgs[] newArray(int size) {
        return new ParentLoanArgs[size];
    }
}
