/*
 * Rebuilds ParseError2 values from a parcel by reading around forty fields in one fixed sequence
 * and passing them to the constructor in that same order. Nullable booleans, enums, longs and
 * nested objects each start with an int flag, where 0 means null. BigDecimal and OffsetDateTime
 * travel as serialized objects, and a trailing string map carries its own size. Any change to this
 * sequence must match the writer exactly.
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

/**
 * Creator the platform uses to rebuild ParseError2 objects and arrays of them.
 */
public final class ParcelModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final ParseError2[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new ParseError2[size];
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final ParseError2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the writer's order exactly; one skipped or reordered read shifts every
        // field after it.
        String str = parcel.readString();
        // BigDecimal and OffsetDateTime values are Java-serialized, and readSerializable gives
        // null when null was written.
        BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal2 = (BigDecimal) parcel.readSerializable();
        String str2 = parcel.readString();
        String str3 = parcel.readString();
        String str4 = parcel.readString();
        // Declared early because the if statement further down assigns it, instead of a ternary.
        Boolean boolValueOf = null;
        // Nullable Boolean: a leading int of 0 means null and uses up only that int; otherwise a
        // second int holds the value, with non-zero meaning true, so the ints 1 then 0 decode to
        // false.
        Boolean boolValueOf0 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String str5 = parcel.readString();
        BigDecimal bigDecimal3 = (BigDecimal) parcel.readSerializable();
        OffsetDateTime offsetDateTime = (OffsetDateTime) parcel.readSerializable();
        // Nullable enum-like value: after a non-zero flag, the constant is looked up by a name
        // read as a string.
        TimeUnit timeUnitValueOf = parcel.readInt() == 0 ? null : TimeUnit.valueOf(parcel.readString());
        BigDecimal bigDecimal4 = (BigDecimal) parcel.readSerializable();
        OffsetDateTime offsetDateTime2 = (OffsetDateTime) parcel.readSerializable();
        BigDecimal bigDecimal5 = (BigDecimal) parcel.readSerializable();
        Boolean boolValueOf2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        TimeUnit timeUnitValueOf2 = parcel.readInt() == 0 ? null : TimeUnit.valueOf(parcel.readString());
        BigDecimal bigDecimal6 = (BigDecimal) parcel.readSerializable();
        String str6 = parcel.readString();
        BigDecimal bigDecimal7 = (BigDecimal) parcel.readSerializable();
        String str7 = parcel.readString();
        BigDecimal bigDecimal8 = (BigDecimal) parcel.readSerializable();
        Boolean boolValueOf3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean boolValueOf4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        BigDecimal bigDecimal9 = (BigDecimal) parcel.readSerializable();
        String str8 = parcel.readString();
        String str9 = parcel.readString();
        Boolean boolValueOf5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        // Same nullable-Boolean encoding as above, written as an if so that it assigns the
        // variable declared earlier.
        if (parcel.readInt() != 0) {
            boolValueOf = Boolean.valueOf(parcel.readInt() != 0);
        }
        String str10 = parcel.readString();
        String str11 = parcel.readString();
        String str12 = parcel.readString();
        String str13 = parcel.readString();
        OffsetDateTime offsetDateTime3 = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime offsetDateTime4 = (OffsetDateTime) parcel.readSerializable();
        // Nested parcelables follow the same flag rule, and when present their own creator reads
        // their fields inline from this parcel.
        UserPreferences3 userPreferences = (UserPreferences3) (parcel.readInt() == 0 ? null : UserPreferences3.CREATOR.createFromParcel(parcel));
        AccountState accountState = (AccountState) (parcel.readInt() == 0 ? null : AccountState.CREATOR.createFromParcel(parcel));
        String str14 = parcel.readString();
        // A nullable Long is an int flag followed by a 64-bit long.
        Long lValueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        OffsetDateTime offsetDateTime5 = (OffsetDateTime) parcel.readSerializable();
        LinkedHashMap<String, String> linkedHashMapReadLinkedHashMap;
        // The map is a flag int, then the entry count, then the entries; a flag of 0 gives null,
        // not an empty map.
        if (parcel.readInt() == 0) {
            linkedHashMapReadLinkedHashMap = null;
        } else {
            int size = parcel.readInt();
            // Sized to the count up front; LinkedHashMap keeps the entries in the order they were
            // read.
            linkedHashMapReadLinkedHashMap = new LinkedHashMap<>(size);
            // With a count of 0 the loop never runs, and the result is an empty map.
            int i2 = 0;
            // Each step reads one key/value pair into the map and returns the advanced counter.
            while (i2 != size) {
                // The key is read from the parcel before the helper is called.
                i2 = ParcelReaders.readStringEntry(parcel, linkedHashMapReadLinkedHashMap, parcel.readString(), i2, 1);
            }
        }
        // Constructor arguments follow the read order, so each position here must stay lined up
        // with its read.
        return new ParseError2(str, bigDecimal, bigDecimal2, str2, str3, str4, boolValueOf0, str5, bigDecimal3, offsetDateTime, timeUnitValueOf, bigDecimal4, offsetDateTime2, bigDecimal5, boolValueOf2, timeUnitValueOf2, bigDecimal6, str6, bigDecimal7, str7, bigDecimal8, boolValueOf3, boolValueOf4, bigDecimal9, str8, str9, boolValueOf5, boolValueOf, str10, str11, str12, str13, offsetDateTime3, offsetDateTime4, userPreferences, accountState, str14, lValueOf, offsetDateTime5, linkedHashMapReadLinkedHashMap);
    }
}
