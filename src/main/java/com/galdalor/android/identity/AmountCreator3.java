/*
 * Rebuilds AmountCurrency objects from a Parcel for Android's Parcelable mechanism, and supplies
 * typed arrays of them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AmountCreator3 implements Parcelable.Creator<AmountCurrency> {
    @Override
    @NotNull
    public final AmountCurrency createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads run in a fixed order, serialized BigDecimal amount first and then the string,
        // so the parcel must hold the two values in that order.
        return new AmountCurrency((BigDecimal) parcel.readSerializable(), parcel.readString());
    }

    @Override
    @NotNull
    public final AmountCurrency[] newArray(int size) {
        return new AmountCurrency[size];
    }
}
