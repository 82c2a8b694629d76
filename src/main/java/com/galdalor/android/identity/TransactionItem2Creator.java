/*
 * Reads the twenty-six values of a TransactionItem2 from a Parcel and passes them to its
 * constructor. Nullable booleans, the Long, nested parcelables, the sub-item list and the
 * attribute map each start with an int marker where 0 means null; times, dates and amounts are
 * read as Serializable objects.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds a TransactionItem2 from a Parcel. Every read must follow the exact order and encoding
 * that writeToParcel used, because moving one read shifts every later value.
 */
public final class TransactionItem2Creator implements Parcelable.Creator {
    @Override
    @NotNull
    public final TransactionItem2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String firstText = parcel.readString();
        String secondText = parcel.readString();
        // A flag takes one or two ints: the marker, then the value where any nonzero means true.
        // For example, 1 then 0 gives false, while a lone 0 gives null and no second int is read.
        Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean secondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String thirdText = parcel.readString();
        String fourthText = parcel.readString();
        String fifthText = parcel.readString();
        String sixthText = parcel.readString();
        Boolean thirdFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        // readSerializable gives null if null was written, and the cast throws if a different type
        // was written.
        OffsetDateTime firstTime = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime secondTime = (OffsetDateTime) parcel.readSerializable();
        // After a nonzero marker the nested creator reads that object's fields from the current
        // parcel position.
        UserPreferences2 preferences = (UserPreferences2) (parcel.readInt() == 0 ? null : UserPreferences2.CREATOR.createFromParcel(parcel));
        ProductState state = (ProductState) (parcel.readInt() == 0 ? null : ProductState.CREATOR.createFromParcel(parcel));
        String seventhText = parcel.readString();
        ArrayList<TransactionItem2> subArrangements;
        if (parcel.readInt() == 0) {
            subArrangements = null;
        } else {
            // The element count follows the marker, so an empty list is written as 1 then 0,
            // unlike null which is a single 0; a negative count makes the ArrayList constructor
            // throw.
            int size = parcel.readInt();
            subArrangements = new ArrayList<>(size);
            // each call reads one element into the list and returns the next index
            for (int index = 0; index != size; index = ParcelFieldReader.readItem(TransactionItem2.CREATOR, parcel, subArrangements, index, 1)) {}
        }
        Long number;
        if (parcel.readInt() == 0) {
            number = null;
        } else {
            number = parcel.readLong();
        }
        OffsetDateTime thirdTime = (OffsetDateTime) parcel.readSerializable();
        LinkedHashMap<String, String> attributes;
        if (parcel.readInt() == 0) {
            attributes = null;
        } else {
            int size = parcel.readInt();
            // LinkedHashMap keeps entries in the order they were written; each entry is its key
            // string, read in the loop header, followed by its value.
            attributes = new LinkedHashMap<>(size);
            // each call reads the value for the given key into the map and returns the next index
            for (int index = 0; index != size; index = ParcelFieldReader.readStringEntry(parcel, attributes, parcel.readString(), index, 1)) {}
        }
        ProductDetails cardDetails = (ProductDetails) (parcel.readInt() == 0 ? null : ProductDetails.CREATOR.createFromParcel(parcel));
        InterestDetails2 interestDetails = (InterestDetails2) (parcel.readInt() == 0 ? null : InterestDetails2.CREATOR.createFromParcel(parcel));
        // BigDecimal comes back with its scale, so 1.50 stays distinct from 1.5.
        BigDecimal firstAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal secondAmount = (BigDecimal) parcel.readSerializable();
        LocalDate firstDate = (LocalDate) parcel.readSerializable();
        LocalDate secondDate = (LocalDate) parcel.readSerializable();
        String eighthText = parcel.readString();
        String ninthText = parcel.readString();
        // Argument order must match the constructor; many neighbors share a type, so a swapped
        // pair would compile and mix values.
        return new TransactionItem2(firstText, secondText, firstFlag, secondFlag, thirdText, fourthText, fifthText, sixthText, thirdFlag, firstTime, secondTime, preferences, state, seventhText, subArrangements, number, thirdTime, attributes, cardDetails, interestDetails, firstAmount, secondAmount, firstDate, secondDate, eighthText, ninthText);
    }

    @Override
    @NotNull
    public final TransactionItem2[] newArray(int size) {
        return new TransactionItem2[size];
    }
}
