/*
 * Rebuilds InterestDetails2 from a Parcel by reading its fields in a fixed order: a serialized
 * BigDecimal, a string, three more serialized BigDecimals, then an optional string map. The read
 * order must match the order the writer used, or every later field is misread.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationNumberParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final InterestDetails2 createFromParcel(@NotNull Parcel parcel) {
        LinkedHashMap<String, String> map;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
        String readString = parcel.readString();
        BigDecimal bigDecimal2 = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal3 = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal4 = (BigDecimal) parcel.readSerializable();
        // A leading 0 marks a null map. Any other flag means a size follows, then that many
        // entries.
        if (parcel.readInt() == 0) {
            map = null;
        } else {
            // A size of 0 gives an empty map rather than null. A negative size makes the
            // LinkedHashMap constructor throw IllegalArgumentException.
            int size = parcel.readInt();
            // The loop below reads a key string on each pass and hands it, with the counter, to
            // readStringEntry. Its return value becomes the new counter, and the loop ends when
            // that counter equals size.
            map = new LinkedHashMap<>(size);
            // reads the map entries one by one
            for (int i = 0; i != size; i = ParcelFieldReader.readStringEntry(parcel, map, parcel.readString(), i, 1)) {
            }
        }
        return new InterestDetails2(bigDecimal, readString, bigDecimal2, bigDecimal3, bigDecimal4, map);
    }

    @Override
    @NotNull
    public final InterestDetails2[] newArray(int size) {
        return new InterestDetails2[size];
    }
}
