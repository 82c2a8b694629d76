/*
 * Parcelable creator that rebuilds SetBudgetAmountParams by reading one BudgetItem through
 * BudgetItem's own creator and wrapping it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperCreator implements Parcelable.Creator {
	@Override
	@NotNull
	public final SetBudgetAmountParams createFromParcel(@NotNull Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		return new SetBudgetAmountParams(BudgetItem.CREATOR.createFromParcel(parcel));
	}

	@Override
	@NotNull
	public final SetBudgetAmountParams[] newArray(int size) {
		// Returns an array of nulls of the requested size.
		return new SetBudgetAmountParams[size];
	}
}
