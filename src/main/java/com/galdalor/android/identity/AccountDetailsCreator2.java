/*
 * Rebuilds a DebitCard2 from a Parcel by reading every field in one fixed order and passing the
 * values by position to the DebitCard2 constructor. Parcel reads are sequential, so this order
 * must match the order in which the parcel was written; one missing or extra read shifts every
 * later field. Most nullable values are preceded by an int flag where zero means null. Collections
 * are written as a count followed by their elements. newArray gives the Parcelable framework typed
 * arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsCreator2 implements Parcelable.Creator {
    @Override
    @NotNull
    public final DebitCard2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // No presence flag comes before this count, so the set is never null. LinkedHashSet keeps
        // parcel order, and elements that are equal collapse into one.
        int count = parcel.readInt();
        LinkedHashSet<DebitCardItem2> linkedHashSet = new LinkedHashSet<>(count);
        // each helper call reads one element into the collection and returns the next index
        for (int index = 0; index != count; index = ParcelFieldReader.readItem(DebitCardItem2.CREATOR, parcel, linkedHashSet, index, 1)) {
        }
        String string = parcel.readString();
        // A Boolean takes two ints. A first int of 0 means null, and the second int is then not
        // read. Otherwise the second int gives the value, where nonzero is true: ints 1,0 give
        // FALSE and 1,5 give TRUE.
        Boolean boolValueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        // readSerializable yields null when null was written, so these casts pass null through. A
        // value of another type fails with ClassCastException.
        BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal2 = (BigDecimal) parcel.readSerializable();
        String string2 = parcel.readString();
        OffsetDateTime offsetDateTime = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime offsetDateTime2 = (OffsetDateTime) parcel.readSerializable();
        String string3 = parcel.readString();
        String string4 = parcel.readString();
        Boolean boolValueOf2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean boolValueOf3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String string5 = parcel.readString();
        String string6 = parcel.readString();
        String string7 = parcel.readString();
        String string8 = parcel.readString();
        OffsetDateTime offsetDateTime3 = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime offsetDateTime4 = (OffsetDateTime) parcel.readSerializable();
        // A zero flag yields null without touching the nested creator. Any other flag hands the
        // parcel to UserPreferences2.CREATOR, which consumes its own fields in place.
        UserPreferences2 userPreferences = (UserPreferences2) (parcel.readInt() == 0 ? null : UserPreferences2.CREATOR.createFromParcel(parcel));
        ArrayList<TransactionItem2> parties;
        // Optional list layout is flag, then size, then items, so a non-null empty list is written
        // as 1,0 and reads back as an empty ArrayList, not null.
        if (parcel.readInt() == 0) {
            parties = null;
        } else {
            int size = parcel.readInt();
            parties = new ArrayList<>(size);
            for (int i3 = 0; i3 != size; i3 = ParcelFieldReader.readItem(TransactionItem2.CREATOR, parcel, parties, i3, 1)) {
            }
        }
        ProductState accountState = (ProductState) (parcel.readInt() == 0 ? null : ProductState.CREATOR.createFromParcel(parcel));
        String string9 = parcel.readString();
        // The same zero-means-null flag guards a readLong.
        Long lValueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        OffsetDateTime offsetDateTime5 = (OffsetDateTime) parcel.readSerializable();
        LinkedHashSet<MaskableAttribute> maskableAttributes;
        // Attributes are stored as enum constant names and resolved with Enum.valueOf. A name with
        // no matching constant throws IllegalArgumentException and aborts the whole read.
        if (parcel.readInt() == 0) {
            maskableAttributes = null;
        } else {
            int size = parcel.readInt();
            maskableAttributes = new LinkedHashSet<>(size);
            for (int i3 = 0; i3 != size; i3++) {
                maskableAttributes.add(MaskableAttribute.valueOf(parcel.readString()));
            }
        }
        LinkedHashMap<String, String> map;
        if (parcel.readInt() == 0) {
            map = null;
        } else {
            int size = parcel.readInt();
            map = new LinkedHashMap<>(size);
            // The loop update reads the key with readString before calling the helper, so each
            // pass consumes a key here and then whatever the helper reads. LinkedHashMap keeps
            // entry order.
            for (int i3 = 0; i3 != size; i3 = ParcelFieldReader.readStringEntry(parcel, map, parcel.readString(), i3, 1)) {
            }
        }
        String string10 = parcel.readString();
        ProductDetails cardDetails = (ProductDetails) (parcel.readInt() == 0 ? null : ProductDetails.CREATOR.createFromParcel(parcel));
        InterestDetails2 interestDetails = (InterestDetails2) (parcel.readInt() == 0 ? null : InterestDetails2.CREATOR.createFromParcel(parcel));
        BigDecimal bigDecimal3 = (BigDecimal) parcel.readSerializable();
        BigDecimal bigDecimal4 = (BigDecimal) parcel.readSerializable();
        LocalDate localDate = (LocalDate) parcel.readSerializable();
        LocalDate localDate2 = (LocalDate) parcel.readSerializable();
        String string11 = parcel.readString();
        // Argument order follows the read order above. Many arguments share a type, such as the
        // eleven strings, so a swap would compile and silently misplace values.
        return new DebitCard2(linkedHashSet, string, boolValueOf, bigDecimal, bigDecimal2, string2, offsetDateTime, offsetDateTime2, string3, string4, boolValueOf2, boolValueOf3, string5, string6, string7, string8, offsetDateTime3, offsetDateTime4,
                userPreferences, parties, accountState, string9, lValueOf, offsetDateTime5, maskableAttributes, map, string10, cardDetails, interestDetails, bigDecimal3, bigDecimal4, localDate, localDate2, string11);
    }

    @Override
    @NotNull
    public final DebitCard2[] newArray(int size) {
        // Slots start as null.
        return new DebitCard2[size];
    }
}
