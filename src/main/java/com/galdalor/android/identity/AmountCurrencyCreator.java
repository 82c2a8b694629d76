package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a Money in the order Money.writeToParcel writes it: amount, currency code, then the
 * additions (a 0/1 presence flag, the size, then key and value strings).
 */
public final class AmountCurrencyCreator implements Parcelable.Creator<Money> {
    @Override
    @NotNull
    public final Money createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        BigDecimal amount = (BigDecimal) parcel.readSerializable();
        String currencyCode = parcel.readString();
        Map<String, String> additions = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            additions = new LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
                additions.put(parcel.readString(), parcel.readString());
            }
        }
        return new Money(amount, currencyCode, additions);
    }

    @Override
    @NotNull
    public final Money[] newArray(int size) {
        return new Money[size];
    }
}
