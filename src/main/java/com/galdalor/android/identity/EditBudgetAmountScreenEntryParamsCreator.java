/*
 * The parcel holds only the budget item, so createFromParcel hands the whole read to
 * BudgetItem.CREATOR and wraps the result, and newArray supplies the typed array that Parcelable
 * containers need.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads EditBudgetAmountScreenEntryParams back in the order its writeToParcel writes it.
 */
public final class EditBudgetAmountScreenEntryParamsCreator implements Parcelable.Creator<EditBudgetAmountScreenEntryParams> {
    @Override
    @NotNull
    public EditBudgetAmountScreenEntryParams createFromParcel(@NotNull Parcel parcel) {
        return new EditBudgetAmountScreenEntryParams(BudgetItem.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public EditBudgetAmountScreenEntryParams[] newArray(int size) {
        return new EditBudgetAmountScreenEntryParams[size];
    }
}
