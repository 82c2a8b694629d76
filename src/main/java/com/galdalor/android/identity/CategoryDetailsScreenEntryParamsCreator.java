package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

/**
 * Reads CategoryDetailsScreenEntryParams in the order its writeToParcel writes them: the period,
 * then the spending category and the budget, each after a 0/1 presence flag.
 */
public final class CategoryDetailsScreenEntryParamsCreator implements Parcelable.Creator<CategoryDetailsScreenEntryParams> {
    @NotNull
    @Override
    public CategoryDetailsScreenEntryParams createFromParcel(@NotNull Parcel parcel) {
        LocalDate period = (LocalDate) parcel.readSerializable();
        WithdrawMoneyEntry spendingCategory = parcel.readInt() == 0 ? null : WithdrawMoneyEntry.CREATOR.createFromParcel(parcel);
        BudgetItem budgetItem = parcel.readInt() == 0 ? null : BudgetItem.CREATOR.createFromParcel(parcel);
        return new CategoryDetailsScreenEntryParams(period, spendingCategory, budgetItem);
    }

    @NotNull
    @Override
    public CategoryDetailsScreenEntryParams[] newArray(int size) {
        return new CategoryDetailsScreenEntryParams[size];
    }
}
