package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SerializedTransactionCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final WithdrawMoneyEntry createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        LinkedHashMap<String, String> map = null;
        // Reads must follow the writer's field order exactly. A 0 flag means a null integer;
        // otherwise the value follows.
        Integer intValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String stringValue = parcel.readString();
        Money money = Money.CREATOR.createFromParcel(parcel);
        BigDecimal firstDecimal = (BigDecimal) parcel.readSerializable();
        BigDecimal secondDecimal = (BigDecimal) parcel.readSerializable();
        // The map uses the same null flag, then its size. readEntry returns the next index, and
        // the loop ends only when that index equals size.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            map = new LinkedHashMap<>(size);
            for (int i = 0; i != size; i = ParcelMapReader.readEntry(parcel, map, parcel.readString(), i, 1)) {}
        }
        return new WithdrawMoneyEntry(intValue, stringValue, money, firstDecimal, secondDecimal, map);
    }

    @Override
    @NotNull
    public final WithdrawMoneyEntry[] newArray(int size) {
        return new WithdrawMoneyEntry[size];
    }
}
