/*
 * A Parcelable creator that rebuilds CreateBudgetSuccessEntryParams by reading one BudgetItem
 * straight from the parcel through BudgetItem's creator, with no extra fields before or after it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperCreator3 implements Parcelable.Creator {

    @Override
    public final @NotNull CreateBudgetSuccessEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CreateBudgetSuccessEntryParams(BudgetItem.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final @NotNull CreateBudgetSuccessEntryParams[] newArray(int size) {
        // Returns an array of the requested size in which every slot is null, as
        // Parcelable.Creator expects.
        return (CreateBudgetSuccessEntryParams[]) new CreateBudgetSuccessEntryParams[size];
    }
}
