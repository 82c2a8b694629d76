/*
 * Rebuilds a CardLimit from a Parcel by reading in a fixed order: a string, two BigDecimals, two
 * strings, a BigDecimal and then an optional string map. This order must match the order in which
 * the CardLimit was written, or values end up in the wrong fields.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardLimitCreator implements Parcelable.Creator<CardLimit> {
    @Override
    @NotNull
    public final CardLimit createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String firstText = parcel.readString();
        BigDecimal firstAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal secondAmount = (BigDecimal) parcel.readSerializable();
        String secondText = parcel.readString();
        String thirdText = parcel.readString();
        BigDecimal thirdAmount = (BigDecimal) parcel.readSerializable();
        LinkedHashMap<String, String> entries;
        // A leading int of 0 marks an absent map and yields null. Any other value is followed by
        // the entry count and then the entries themselves.
        if (parcel.readInt() == 0) {
            entries = null;
        } else {
            int size = parcel.readInt();
            // LinkedHashMap keeps the entries in the order they were written. With a count of 0
            // the loop does not run and an empty map is kept. A negative count makes this
            // constructor throw.
            entries = new LinkedHashMap<>(size);
            // each step reads one key/value pair into the map and returns the next index
            for (int i = 0; i != size; i = HashCombiner.readStringEntry(parcel, entries, parcel.readString(), i, 1)) {}
        }
        return new CardLimit(firstText, firstAmount, secondAmount, secondText, thirdText, thirdAmount, entries);
    }

    @Override
    @NotNull
    public final CardLimit[] newArray(int size) {
        return new CardLimit[size];
    }
}
