/*
 * Rebuilds a ParcelableRecord from a Parcel by reading its twenty-four fields strictly in order: a
 * counted set of entries, then strings, serialized amounts and times, nullable booleans, nested
 * objects and a long, each optional one behind a presence int, and finally an optional counted
 * string map. Any change to the writer's order or encoding has to be matched here.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RecordCreator2 implements Parcelable.Creator {
    @Override
    @NotNull
    public final ParcelableRecord createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int entryCount = parcel.readInt();
        // A negative count makes LinkedHashSet throw IllegalArgumentException, and a count of 0
        // reads no entries; the set keeps reading order and holds equal entries only once.
        LinkedHashSet<RecordEntry> entries = new LinkedHashSet<>(entryCount);
        int mapIndex = 0;
        // Each helper call reads one element into the collection and returns the next index.
        for (int entryIndex = 0; entryIndex != entryCount; entryIndex = ParcelHelper.d(RecordEntry.CREATOR, parcel, entries, entryIndex, 1)) {}
        String firstText = parcel.readString();
        int firstFlagPresent = parcel.readInt();
        // A presence int comes first: 0 alone gives null, 1 then 0 gives false, and 1 then any
        // nonzero int gives true.
        Boolean firstFlag = firstFlagPresent == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        // readSerializable results are cast, so a different stored type throws ClassCastException,
        // while a written null comes back as null.
        BigDecimal firstAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal secondAmount = (BigDecimal) parcel.readSerializable();
        String secondText = parcel.readString();
        OffsetDateTime firstTime = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime secondTime = (OffsetDateTime) parcel.readSerializable();
        String thirdText = parcel.readString();
        String fourthText = parcel.readString();
        Boolean secondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean thirdFlag;
        if (parcel.readInt() == 0) {
            thirdFlag = null;
        } else {
            thirdFlag = parcel.readInt() != 0;
        }
        String fifthText = parcel.readString();
        String sixthText = parcel.readString();
        String seventhText = parcel.readString();
        String eighthText = parcel.readString();
        OffsetDateTime thirdTime = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime fourthTime = (OffsetDateTime) parcel.readSerializable();
        // Nested objects follow the same presence-int rule and are read by their own CREATOR only
        // when the flag is nonzero.
        RecordDetail detail = (RecordDetail) (parcel.readInt() == 0 ? null : RecordDetail.CREATOR.createFromParcel(parcel));
        RecordReference reference = (RecordReference) (parcel.readInt() == 0 ? null : RecordReference.CREATOR.createFromParcel(parcel));
        String ninthText = parcel.readString();
        Long number = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        OffsetDateTime fifthTime = (OffsetDateTime) parcel.readSerializable();
        LinkedHashMap<String, String> attributes;
        if (parcel.readInt() == 0) {
            attributes = null;
        } else {
            int attributeCount = parcel.readInt();
            attributes = new LinkedHashMap<>(attributeCount);
            // The key is read here as an argument before the helper runs; mapIndex starts at 0 and
            // the loop stops when the returned index equals the count.
            for (; mapIndex != attributeCount; mapIndex = ParcelMapReader.b(parcel, attributes, parcel.readString(), mapIndex, 1)) {}
        }
        return new ParcelableRecord(entries, firstText, firstFlag, firstAmount, secondAmount, secondText, firstTime, secondTime,
                thirdText, fourthText, secondFlag, thirdFlag, fifthText, sixthText, seventhText, eighthText, thirdTime, fourthTime,
                detail, reference, ninthText, number, fifthTime, attributes);
    }

    @Override
    @NotNull
    public final ParcelableRecord[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
