package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds a CardSpendingLimit from a parcel. Every read must follow the exact order and types
 * that the fields were written in.
 */
public final class SpendingLimitCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final CardSpendingLimit createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String firstString = parcel.readString();
        String secondString = parcel.readString();
        Parcelable.Creator creator = Amount2.CREATOR;
        Amount2 firstAmount = (Amount2) creator.createFromParcel(parcel);
        Amount2 secondAmount = (Amount2) creator.createFromParcel(parcel);
        String thirdString = parcel.readString();
        String fourthString = parcel.readString();
        // A zero flag means no optional amount was written, so no Amount2 data follows and
        // the amount stays null.
        int hasOptionalAmount = parcel.readInt();
        LinkedHashMap<String, String> extras = null;
        Amount2 optionalAmount = (Amount2) (hasOptionalAmount == 0 ? null : creator.createFromParcel(parcel));
        // A nonzero flag is followed by the entry count. A zero flag leaves extras null, not
        // empty.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            // LinkedHashMap keeps the entries in parcel order.
            extras = new LinkedHashMap<>(size);
            // each step reads the entry's value into the map and returns the next index
            for (int i = 0; i != size; i = HashCombiner.readStringEntry(parcel, extras, parcel.readString(), i, 1)) {}
        }
        return new CardSpendingLimit(firstString, secondString, firstAmount, secondAmount, thirdString, fourthString, optionalAmount, extras);
    }

    @Override
    @NotNull
    public final CardSpendingLimit[] newArray(int n) {
        return new CardSpendingLimit[n];
    }
}
