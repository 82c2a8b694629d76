/*
 * Rebuilds a CurrentAccount3 from a Parcel by reading its fields one after another and passing
 * them to the constructor in the same order. The parcel has no field names, so every read must
 * match the order and encoding of the matching write; one misplaced read shifts every field after
 * it. Optional values use an int presence flag followed by the value. Collections use an element
 * count followed by the entries, which the helper ParcelFieldReader reads.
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

public final class AccountDetailsParcelCreator2 implements Parcelable.Creator<CurrentAccount3> {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final CurrentAccount3 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Count of card items that follow. A count of zero leaves the set empty. A negative count
        // makes LinkedHashSet throw IllegalArgumentException.
        int readInt = parcel.readInt();
        LinkedHashSet linkedHashSet = new LinkedHashSet(readInt);
        // The loop moves forward only through the index that ParcelFieldReader.readItem returns,
        // and it ends when that index equals the count. The item reading happens inside the update
        // clause, which is why the body is empty.
        for (int i = 0; i != readInt; i = ParcelFieldReader.readItem(DebitCardItem.CREATOR, parcel, linkedHashSet, i, 1)) {
        }
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        String readString7 = parcel.readString();
        // Nullable Boolean: a leading 0 means null and no second int is read. Otherwise the second
        // int gives the value. For example, ints 1,0 give false, 1,1 give true, and a lone 0 gives
        // null.
        Boolean valueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String readString9 = parcel.readString();
        // BigDecimal and OffsetDateTime values go through Java serialization. The casts throw
        // ClassCastException if the stream holds a different type at this position.
        BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal2 = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal3 = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal4 = (BigDecimal) parcel.readSerializable();
        OffsetDateTime offsetDateTime = (OffsetDateTime) parcel.readSerializable();
        BigDecimal bigDecimal5 = (BigDecimal) parcel.readSerializable();
        OffsetDateTime offsetDateTime2 = (OffsetDateTime) parcel.readSerializable();
        BigDecimal bigDecimal6 = (BigDecimal) parcel.readSerializable();
        String readString10 = parcel.readString();
        String readString11 = parcel.readString();
        String readString12 = parcel.readString();
        String readString13 = parcel.readString();
        String readString14 = parcel.readString();
        String readString15 = parcel.readString();
        String readString16 = parcel.readString();
        String readString17 = parcel.readString();
        Boolean valueOf2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean valueOf3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String readString18 = parcel.readString();
        String readString19 = parcel.readString();
        Boolean valueOf4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean valueOf5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String readString20 = parcel.readString();
        String readString21 = parcel.readString();
        String readString22 = parcel.readString();
        String readString23 = parcel.readString();
        OffsetDateTime offsetDateTime3 = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime offsetDateTime4 = (OffsetDateTime) parcel.readSerializable();
        // Nested parcelables use the same presence flag. Only a nonzero flag reads a full
        // UserPreferences3 or AccountState with its own CREATOR.
        UserPreferences3 createFromParcel = parcel.readInt() == 0 ? null : UserPreferences3.CREATOR.createFromParcel(parcel);
        AccountState createFromParcel2 = parcel.readInt() == 0 ? null : AccountState.CREATOR.createFromParcel(parcel);
        String readString24 = parcel.readString();
        // A nullable Long uses a presence int and then a long, so a present value takes 4 + 8
        // bytes.
        Long valueOf6 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        OffsetDateTime offsetDateTime5 = (OffsetDateTime) parcel.readSerializable();
        LinkedHashMap linkedHashMap = null;
        // A zero flag leaves the map null, which is different from an empty map. Otherwise a count
        // follows, then entries. The key is read by readString before readStringEntry is called,
        // so the key always comes before whatever that helper reads.
        if (parcel.readInt() != 0) {
            int readInt2 = parcel.readInt();
            linkedHashMap = new LinkedHashMap(readInt2);
            for (int i2 = 0; i2 != readInt2; i2 = ParcelFieldReader.readStringEntry(parcel, linkedHashMap, parcel.readString(), i2, 1)) {
            }
        }
        // The argument order must match the read order above, and the constructor takes 44 values.
        return new CurrentAccount3(linkedHashSet, readString, readString2, readString3, readString4, readString5, readString6, readString7, valueOf, readString9, bigDecimal, bigDecimal2, bigDecimal3, bigDecimal4, offsetDateTime, bigDecimal5, offsetDateTime2, bigDecimal6, readString10, readString11, readString12, readString13, readString14, readString15, readString16, readString17, valueOf2, valueOf3, readString18, readString19, valueOf4, valueOf5, readString20, readString21, readString22, readString23, offsetDateTime3, offsetDateTime4, createFromParcel, createFromParcel2, readString24, valueOf6, offsetDateTime5, linkedHashMap);
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final CurrentAccount3[] newArray(int i) {
        // Parcelable.Creator contract: returns an array of the requested size with every slot
        // null.
        return new CurrentAccount3[i];
    }
}
