/*
 * Rebuilds an AnalyticsConfig from a Parcel by reading its thirty-six values one after another and
 * passing them to the constructor in that same order. Nullable Booleans, the TimeUnit, the Long,
 * both nested parcelables and the map each have an int flag in front of them: 0 means null, and
 * any other value means the value follows. Strings and serializable values are read with no flag.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accountstatements.models.products.TimeUnit;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final AnalyticsConfig createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read order must match the writing side exactly, because one value read out of place
        // shifts every later read onto the wrong data.
        String s = parcel.readString();
        BigDecimal decimal = (BigDecimal) parcel.readSerializable();
        String s1 = parcel.readString();
        int readInt = parcel.readInt();
        int i = 0;
        // The flag comes first, then the value. Flag 1 followed by 0 gives Boolean.FALSE, while
        // flag 0 gives null and reads no second int.
        Boolean b = readInt == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String s2 = parcel.readString();
        BigDecimal decimal1 = (BigDecimal) parcel.readSerializable();
        // The enum is stored by its constant name, and a name that is not a TimeUnit constant
        // makes valueOf throw IllegalArgumentException.
        TimeUnit unit = parcel.readInt() == 0 ? null : TimeUnit.valueOf(parcel.readString());
        BigDecimal decimal2 = (BigDecimal) parcel.readSerializable();
        BigDecimal decimal3 = (BigDecimal) parcel.readSerializable();
        BigDecimal decimal4 = (BigDecimal) parcel.readSerializable();
        BigDecimal decimal5 = (BigDecimal) parcel.readSerializable();
        String s3 = parcel.readString();
        BigDecimal decimal6 = (BigDecimal) parcel.readSerializable();
        String s4 = parcel.readString();
        OffsetDateTime time = (OffsetDateTime) parcel.readSerializable();
        BigDecimal decimal7 = (BigDecimal) parcel.readSerializable();
        Boolean b1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean b2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String s5 = parcel.readString();
        String s6 = parcel.readString();
        String s7 = parcel.readString();
        String s8 = parcel.readString();
        Boolean b3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean b4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String s9 = parcel.readString();
        String s10 = parcel.readString();
        String s11 = parcel.readString();
        String s12 = parcel.readString();
        OffsetDateTime time1 = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime time2 = (OffsetDateTime) parcel.readSerializable();
        // The nested object is read in place by its own CREATOR, which takes its fields from this
        // same parcel before the next value here is read.
        UserPreferences3 userPreferences = (UserPreferences3) (parcel.readInt() == 0 ? null : UserPreferences3.CREATOR.createFromParcel(parcel));
        AccountState accountState = (AccountState) (parcel.readInt() == 0 ? null : AccountState.CREATOR.createFromParcel(parcel));
        String s13 = parcel.readString();
        Long l = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        OffsetDateTime time3 = (OffsetDateTime) parcel.readSerializable();
        LinkedHashMap<String, String> map;
        // The map is stored as a flag, then the entry count, then the entries. A count of 0 gives
        // an empty map rather than null, because the loop never runs. LinkedHashMap keeps the
        // entries in the order they were read.
        if (parcel.readInt() == 0) {
            map = null;
        } else {
            int size = parcel.readInt();
            map = new LinkedHashMap<>(size);
            // each step reads one value for the given key into the map and returns the next index
            for (; i != size; i = HashCombiner.readEntry(parcel, map, parcel.readString(), i, 1)) {}
        }
        return new AnalyticsConfig(s, decimal, s1, b, s2, decimal1, unit, decimal2, decimal3, decimal4, decimal5, s3, decimal6, s4,
                time, decimal7, b1, b2, s5, s6, s7, s8, b3, b4, s9, s10, s11, s12, time1, time2, userPreferences, accountState, s13, l,
                time3, map);
    }

    @Override
    @NotNull
    public final AnalyticsConfig[] newArray(int i) {
        // Returns an array of the given length filled with nulls, which Parcel uses when it reads
        // typed arrays.
        return new AnalyticsConfig[i];
    }
}
