/*
 * Reads a ScheduledItem back from a parcel in a fixed order: a serialized date, a spending
 * category, then an optional budget item.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledItemCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final ScheduledItem createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads must follow the writer's order exactly; any mismatch shifts every later field.
        LocalDate localDate = (LocalDate) parcel.readSerializable();

        SpendingCategory category = SpendingCategory.CREATOR.createFromParcel(parcel);
        Object budgetItem = null;
        // An int flag comes before the budget item; zero means it was absent, and the item is
        // built with null.
        if (parcel.readInt() != 0) {
            budgetItem = BudgetItem.CREATOR.createFromParcel(parcel);
        }

        return new ScheduledItem(localDate, category, (BudgetItem) budgetItem);
    }

    @Override
    @NotNull
    public final ScheduledItem[] newArray(int size) {
        return new ScheduledItem[size];
    }

}
