/*
 * Parcelable creator for BudgetItemWrapper: createFromParcel reads one BudgetItem with
 * BudgetItem's own CREATOR and wraps it, and newArray allocates a typed array of the requested
 * size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperParcelCreator2 implements Parcelable.Creator<BudgetItemWrapper> {
    @Override
    @NotNull
    public final BudgetItemWrapper createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new BudgetItemWrapper(BudgetItem.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final BudgetItemWrapper[] newArray(int size) {
        return new BudgetItemWrapper[size];
    }
}
