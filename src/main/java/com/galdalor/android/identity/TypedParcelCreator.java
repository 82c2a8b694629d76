/*
 * Rebuilds PocketGoal objects from a Parcel and allocates PocketGoal arrays for the Parcelable
 * framework.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TypedParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final PocketGoal createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the writer's order. First comes an int flag, where 0 means no amount
        // and any other value is followed by a CurrencyAmount. Then come a serialized BigDecimal
        // and a serialized LocalDate.
        return new PocketGoal((CurrencyAmount) (parcel.readInt() == 0 ? null : CurrencyAmount.CREATOR.createFromParcel(parcel)), (BigDecimal) parcel.readSerializable(), (LocalDate) parcel.readSerializable());
    }

    @Override
    @NotNull
    public final PocketGoal[] newArray(int size) {
        // The new array holds size null slots for the framework to fill.
        return new PocketGoal[size];
    }
}
