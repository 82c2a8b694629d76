/*
 * Recreates a BudgetItemWrapper from a Parcel by reading one BudgetItem through its own CREATOR
 * and wrapping it, and allocates typed BudgetItemWrapper arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperParcelCreator4 implements Parcelable.Creator<BudgetItemWrapper> {
    @Override
    @NotNull
    public final BudgetItemWrapper createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // All reading is handed to BudgetItem.CREATOR, so the parcel data here is exactly what
        // that creator expects to read.
        return new BudgetItemWrapper(BudgetItem.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final BudgetItemWrapper[] newArray(int size) {
        return new BudgetItemWrapper[size];
    }
}
