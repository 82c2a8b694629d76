/*
 * Reads a SearchResultDetails back from a Parcel field by field and passes every value, in read
 * order, to the constructor. Optional fields use a leading int presence flag, where 0 means null
 * and nothing more is read for that field. Collections add a size after the flag, enums travel as
 * their constant name, and nested objects are read by their own CREATOR from the current parcel
 * position.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.product_summary_dtos.common.TimeUnit;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds an SearchResultDetails from a parcel. A Parcel has no field names, so every read must
 * match the writer's order exactly. One added, dropped or swapped read shifts every later value.
 */
public final class SearchResultCreator implements Parcelable.Creator<SearchResultDetails> {
    @Override
    @NotNull
    public final SearchResultDetails createFromParcel(@NotNull Parcel parcel) {
        LinkedHashSet linkedHashSet;
        ArrayList arrayList;
        LinkedHashMap linkedHashMap;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string2 = parcel.readString();
        // A null written with writeSerializable reads back as null, so these serializable fields
        // need no separate presence flag.
        BigDecimal bigDecimal2 = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal3 = (BigDecimal) parcel.readSerializable();
        String string3 = parcel.readString();
        String string4 = parcel.readString();
        // The flag decides between null and a set; 0 gives null, not an empty set. Otherwise a
        // size follows, then that many enum names.
        if (parcel.readInt() == 0) {
            linkedHashSet = null;
        } else {
            int size = parcel.readInt();
            LinkedHashSet linkedHashSet3 = new LinkedHashSet(size);
            int i = 0;
            while (i != size) {
                // valueOf throws IllegalArgumentException for a name the enum lacks, and the set
                // drops duplicates, so two equal names consume two strings but leave one entry.
                linkedHashSet3.add(MaskableAttribute.valueOf(parcel.readString()));
                i++;
            }
            linkedHashSet = linkedHashSet3;
        }
        String string5 = parcel.readString();
        // A nullable Boolean costs two ints, presence then value: 1,0 gives false, 1,5 gives true,
        // and a lone 0 gives null with no second int read.
        Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String string6 = parcel.readString();
        BigDecimal bigDecimal4 = (BigDecimal) parcel.readSerializable();
        OffsetDateTime offsetDateTime2 = (OffsetDateTime) parcel.readSerializable();
        // An enum field reads its flag and, only when the flag is non-zero, the constant's name.
        TimeUnit timeUnit = parcel.readInt() == 0 ? null : TimeUnit.valueOf(parcel.readString());
        BigDecimal bigDecimal5 = (BigDecimal) parcel.readSerializable();
        OffsetDateTime offsetDateTime3 = (OffsetDateTime) parcel.readSerializable();
        BigDecimal bigDecimal6 = (BigDecimal) parcel.readSerializable();
        Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        TimeUnit timeUnit2 = parcel.readInt() == 0 ? null : TimeUnit.valueOf(parcel.readString());
        BigDecimal bigDecimal7 = (BigDecimal) parcel.readSerializable();
        String string7 = parcel.readString();
        BigDecimal bigDecimal8 = (BigDecimal) parcel.readSerializable();
        String string8 = parcel.readString();
        BigDecimal bigDecimal9 = (BigDecimal) parcel.readSerializable();
        Boolean flag3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean flag4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        BigDecimal bigDecimal10 = (BigDecimal) parcel.readSerializable();
        String string9 = parcel.readString();
        String string10 = parcel.readString();
        Boolean flag5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean flag6 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String string11 = parcel.readString();
        String string12 = parcel.readString();
        String string13 = parcel.readString();
        String string14 = parcel.readString();
        OffsetDateTime offsetDateTime4 = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime offsetDateTime5 = (OffsetDateTime) parcel.readSerializable();
        // A nested parcelable is read in place: its CREATOR consumes its own fields from the same
        // parcel before the next read here, so a change in the nested layout moves everything
        // after it.
        UserPreferences2 userPreferences = (UserPreferences2) (parcel.readInt() == 0 ? null : UserPreferences2.CREATOR.createFromParcel(parcel));
        ProductState productState = (ProductState) (parcel.readInt() == 0 ? null : ProductState.CREATOR.createFromParcel(parcel));
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            int size2 = parcel.readInt();
            ArrayList arrayList3 = new ArrayList(size2);
            int i = 0;
            while (i != size2) {
                // Each transaction is read by TransactionItem2.CREATOR in turn; a size of 3 means
                // three nested reads back to back.
                arrayList3.add(TransactionItem2.CREATOR.createFromParcel(parcel));
                i++;
            }
            arrayList = arrayList3;
        }
        String string15 = parcel.readString();
        // The Long has an int flag followed, only if present, by a 64-bit readLong.
        Long longValue = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        OffsetDateTime offsetDateTime6 = (OffsetDateTime) parcel.readSerializable();
        if (parcel.readInt() == 0) {
            linkedHashMap = null;
        } else {
            int size3 = parcel.readInt();
            LinkedHashMap linkedHashMap3 = new LinkedHashMap(size3);
            int i = 0;
            while (i != size3) {
                // The key is read before its value, so each entry consumes two strings; a repeated
                // key keeps its first position in the LinkedHashMap but takes the later value.
                String key = parcel.readString();
                linkedHashMap3.put(key, parcel.readString());
                i++;
            }
            linkedHashMap = linkedHashMap3;
        }
        String string16 = parcel.readString();
        ProductDetails card = (ProductDetails) (parcel.readInt() == 0 ? null : ProductDetails.CREATOR.createFromParcel(parcel));
        InterestDetails2 interest = (InterestDetails2) (parcel.readInt() == 0 ? null : InterestDetails2.CREATOR.createFromParcel(parcel));
        BigDecimal bigDecimal11 = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal12 = (BigDecimal) parcel.readSerializable();
        LocalDate localDate = (LocalDate) parcel.readSerializable();
        LocalDate localDate2 = (LocalDate) parcel.readSerializable();
        String string17 = parcel.readString();
        String string18 = parcel.readString();
        String string19 = parcel.readString();
        String string20 = parcel.readString();
        String string21 = parcel.readString();
        BigDecimal bigDecimal13 = (BigDecimal) parcel.readSerializable();
        OffsetDateTime offsetDateTime7 = (OffsetDateTime) parcel.readSerializable();
        // The arguments follow the read order exactly; swapping two arguments of the same type
        // would still compile but would put data in the wrong fields.
        return new SearchResultDetails(string2, bigDecimal2, bigDecimal3, string3, string4, linkedHashSet, string5, flag, string6, bigDecimal4, offsetDateTime2, timeUnit, bigDecimal5, offsetDateTime3, bigDecimal6, flag2, timeUnit2, bigDecimal7, string7, bigDecimal8, string8, bigDecimal9, flag3, flag4, bigDecimal10, string9, string10, flag5, flag6, string11, string12, string13, string14, offsetDateTime4, offsetDateTime5, userPreferences, productState, arrayList, string15, longValue, offsetDateTime6, linkedHashMap, string16, card, interest, bigDecimal11, bigDecimal12, localDate, localDate2, string17, string18, string19, string20, string21, bigDecimal13, offsetDateTime7);
    }

    @Override
    @NotNull
    public final SearchResultDetails[] newArray(int size) {
        // Returns an array of nulls, as Parcelable.Creator requires.
        return new SearchResultDetails[size];
    }
}
