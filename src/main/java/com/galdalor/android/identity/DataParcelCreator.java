/*
 * Rebuilds a TimeoutError from a Parcel by reading its twenty-two values in a fixed order. Every
 * read here must match the order and encoding used when the object was written, because one read
 * out of place shifts every later value. Nullable values are preceded by an int presence marker,
 * nested parcelables are read by their own creators, and timestamps come back as serialized
 * objects cast to OffsetDateTime.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class DataParcelCreator implements Parcelable.Creator {
    public DataParcelCreator() {
    }

    @Override
    @NotNull
    public final TimeoutError createFromParcel(@NotNull Parcel parcel) {
        String first = parcel.readString();
        String second = parcel.readString();
        Boolean firstFlag;
        boolean flagValue;
        // A nullable Boolean takes two ints. A 0 marker alone means null, while a non-zero marker
        // followed by 0 gives false and a non-zero marker followed by any non-zero int gives true.
        if (parcel.readInt() == 0) {
            firstFlag = null;
        } else {
            flagValue = parcel.readInt() != 0;
            firstFlag = flagValue;
        }

        String third = parcel.readString();
        String fourth = parcel.readString();
        String fifth = parcel.readString();
        String sixth = parcel.readString();
        String seventh = parcel.readString();
        Boolean secondFlag;
        if (parcel.readInt() == 0) {
            secondFlag = null;
        } else {
            flagValue = parcel.readInt() != 0;
            secondFlag = flagValue;
        }

        Boolean thirdFlag;
        if (parcel.readInt() == 0) {
            thirdFlag = null;
        } else {
            flagValue = parcel.readInt() != 0;
            thirdFlag = flagValue;
        }

        String eighth = parcel.readString();
        String ninth = parcel.readString();
        String tenth = parcel.readString();
        String eleventh = parcel.readString();
        // readSerializable returns Object, and the casts to OffsetDateTime happen only in the
        // constructor call. A null passes through the cast, and any other type throws
        // ClassCastException.
        Object firstTime = parcel.readSerializable();
        Object secondTime = parcel.readSerializable();
        UserPreferences3 preferences;
        // With a non-zero marker, the nested creator reads its own fields from the current parcel
        // position, so its layout is part of this one.
        if (parcel.readInt() == 0) {
            preferences = null;
        } else {
            preferences = (UserPreferences3) UserPreferences3.CREATOR.createFromParcel(parcel);
        }

        AccountState accountState;
        if (parcel.readInt() == 0) {
            accountState = null;
        } else {
            accountState = (AccountState) AccountState.CREATOR.createFromParcel(parcel);
        }

        String twelfth = parcel.readString();
        Long longValue;
        // A nullable Long uses the same presence marker, followed by one long value.
        if (parcel.readInt() == 0) {
            longValue = null;
        } else {
            long readLong = parcel.readLong();
            longValue = readLong;
        }

        Object thirdTime = parcel.readSerializable();
        LinkedHashMap<String, String> stringMap;
        if (parcel.readInt() == 0) {
            stringMap = null;
        } else {
            // The map is read as a marker, then an entry count, then the entries. A count of 0
            // skips the loop and gives an empty map, which differs from the null that a 0 marker
            // gives, and a negative count makes the LinkedHashMap constructor throw.
            int size = parcel.readInt();
            stringMap = new LinkedHashMap<>(size);

            // The helper stores one entry per step and returns the next index.
            for (int index = 0; index != size; index = ParcelFieldReader.readStringEntry(parcel, stringMap, parcel.readString(), index, 1)) {
            }
        }

        return new TimeoutError(first, second, firstFlag, third, fourth, fifth, sixth, seventh, secondFlag, thirdFlag, eighth, ninth, tenth, eleventh, (OffsetDateTime)firstTime, (OffsetDateTime)secondTime, preferences, accountState, twelfth, longValue, (OffsetDateTime)thirdTime, stringMap);
    }

    @Override
    @NotNull
    public final TimeoutError[] newArray(int size) {
        // Returns an array of the requested length filled with nulls, as Parcelable.Creator
        // requires for typed array reads.
        return new TimeoutError[size];
    }
}
