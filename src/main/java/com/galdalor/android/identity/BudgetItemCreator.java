/*
 * Rebuilds a BudgetItem from a Parcel for Android's Parcelable machinery: createFromParcel reads
 * each field in sequence and hands the four Money amounts to Money.CREATOR, while newArray sizes
 * arrays for typed-array reads.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/** Reads a BudgetItem in the order BudgetItem.writeToParcel writes it. */
public final class BudgetItemCreator implements Parcelable.Creator<BudgetItem> {
    @Override
    @NotNull
    public final BudgetItem createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String id = parcel.readString();
        int categoryId = parcel.readInt();
        String categoryName = parcel.readString();
        // Each Money is read in place by its own creator, so the parcel moves past it before the
        // next field; reordering any read here misaligns every later field.
        Money spendingLimit = Money.CREATOR.createFromParcel(parcel);
        Money spent = Money.CREATOR.createFromParcel(parcel);
        BigDecimal spentPercentage = (BigDecimal) parcel.readSerializable();
        Money available = Money.CREATOR.createFromParcel(parcel);
        Money overspent = Money.CREATOR.createFromParcel(parcel);
        return new BudgetItem(id, categoryId, categoryName, spendingLimit, spent, spentPercentage, available, overspent);
    }

    @Override
    @NotNull
    public final BudgetItem[] newArray(int size) {
        return new BudgetItem[size];
    }
}
