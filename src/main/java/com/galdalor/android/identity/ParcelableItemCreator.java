/*
 * Rebuilds BudgetItem objects from a Parcel and makes typed arrays for them, as the
 * Parcelable.Creator contract requires.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableItemCreator implements Parcelable.Creator<BudgetItem> {

    @Override
    @NotNull
    public final BudgetItem createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads in a fixed sequence: string, int, string, two amounts, a serialized BigDecimal,
        // then two more amounts. This must match the order the item was written, or every later
        // field is read from the wrong position.
        return new BudgetItem(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                AmountCurrency2.CREATOR.createFromParcel(parcel),
                AmountCurrency2.CREATOR.createFromParcel(parcel),
                (BigDecimal) parcel.readSerializable(),
                AmountCurrency2.CREATOR.createFromParcel(parcel),
                AmountCurrency2.CREATOR.createFromParcel(parcel)
        );
    }

    @Override
    @NotNull
    public final BudgetItem[] newArray(int size) {
        return new BudgetItem[size];
    }

}
