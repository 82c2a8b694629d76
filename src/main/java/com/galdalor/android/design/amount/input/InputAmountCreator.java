/*
 * Rebuilds an InputAmountView.SavedState from a Parcel. It reads the parent state, the entered
 * BigDecimal, the Currency and the cursor start and end offsets in that fixed order, which must
 * match the order they were written in.
 */
package com.galdalor.android.design.amount.input;

import android.os.Parcel;
import android.os.Parcelable;


import java.math.BigDecimal;
import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InputAmountCreator implements Parcelable.Creator<InputAmountView.SavedState> {

    @Override
    @NotNull
    public final InputAmountView.SavedState createFromParcel(@NotNull Parcel parcel) {
        // Throws if the parcel is null, before any read happens.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Parcelable amount = parcel.readParcelable(InputAmountView.SavedState.class.getClassLoader());
        BigDecimal enteredAmount = (BigDecimal) parcel.readSerializable();
        Currency currency = (Currency) parcel.readSerializable();
        int cursorStart = parcel.readInt();
        int cursorEnd = parcel.readInt();
        return new InputAmountView.SavedState(amount, enteredAmount, currency, cursorStart, cursorEnd);
    }

    @Override
    @NotNull
    public final InputAmountView.SavedState[] newArray(int size) {
        // Used by the Parcelable framework to create typed arrays; every entry starts as null.
        return new InputAmountView.SavedState[size];
    }

}
