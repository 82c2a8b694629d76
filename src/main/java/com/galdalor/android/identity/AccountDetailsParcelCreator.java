/*
 * Rebuilds an InvestmentAccount3 from a Parcel by reading its fields strictly in the order they
 * were written, so moving, adding or dropping any read shifts every later field. Nullable values
 * start with an int flag where zero means null. Collections then carry an int size followed by
 * their elements. Nested parcelables are read through their own CREATOR objects, and dates, times
 * and decimals come back through readSerializable. newArray supplies typed arrays for Parcel array
 * reads.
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

public final class AccountDetailsParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final InvestmentAccount3 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String name = parcel.readString();
        String name2 = parcel.readString();
        // A zero int marks a null Boolean; otherwise a second int holds the value, with nonzero
        // meaning true, so a present value takes two ints.
        Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        LinkedHashSet linkedHashSet;
        // Layout is flag, then size, then one enum constant name per element;
        // MaskableAttribute.valueOf throws if a name matches no constant. LinkedHashSet keeps the
        // read order.
        if (parcel.readInt() == 0) {
            linkedHashSet = null;
        } else {
            int size = parcel.readInt();
            linkedHashSet = new LinkedHashSet<>(size);
            for (int index = 0; index != size; index++) {
                linkedHashSet.add(MaskableAttribute.valueOf(parcel.readString()));
            }
        }
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean flag3;
        if (parcel.readInt() == 0) {
            flag3 = null;
        } else {
            flag3 = Boolean.valueOf(parcel.readInt() != 0);
        }
        String readString7 = parcel.readString();
        String readString8 = parcel.readString();
        String readString9 = parcel.readString();
        String readString10 = parcel.readString();
        // These serializable values have no presence flag; a null result passes through the cast
        // unchanged.
        OffsetDateTime value = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime value2 = (OffsetDateTime) parcel.readSerializable();
        // When the flag is nonzero, UserPreferences2.CREATOR reads its own fields from the current
        // parcel position, so its field count must match what was written.
        UserPreferences2 userPreferences = (UserPreferences2) (parcel.readInt() == 0 ? null : UserPreferences2.CREATOR.createFromParcel(parcel));
        ProductState productState = (ProductState) (parcel.readInt() == 0 ? null : ProductState.CREATOR.createFromParcel(parcel));
        String readString11 = parcel.readString();
        ArrayList<TransactionItem2> subArrangements;
        if (parcel.readInt() == 0) {
            subArrangements = null;
        } else {
            int size = parcel.readInt();
            // The loop has no body because ParcelFieldReader.readItem returns the next index, and
            // the loop stops when that reaches size; a size of zero reads no elements.
            subArrangements = new ArrayList<>(size);
            // each call reads one element into the list and returns the next index
            for (int index = 0; index != size; index = ParcelFieldReader.readItem(TransactionItem2.CREATOR, parcel, subArrangements, index, 1)) {
            }
        }
        Long longValue;
        // A boxed Long with a presence flag: readLong runs only when the flag is nonzero, so a
        // null value costs one int and a present value costs an int and a long.
        if (parcel.readInt() == 0) {
            longValue = null;
        } else {
            longValue = parcel.readLong();
        }
        OffsetDateTime value3 = (OffsetDateTime) parcel.readSerializable();
        ProductDetails cardDetails = (ProductDetails) (parcel.readInt() == 0 ? null : ProductDetails.CREATOR.createFromParcel(parcel));
        InterestDetails2 interestDetails = (InterestDetails2) (parcel.readInt() == 0 ? null : InterestDetails2.CREATOR.createFromParcel(parcel));
        BigDecimal decimal = (BigDecimal) parcel.readSerializable();
        BigDecimal decimal2 = (BigDecimal) parcel.readSerializable();
        LocalDate date = (LocalDate) parcel.readSerializable();
        LocalDate date2 = (LocalDate) parcel.readSerializable();
        String readString12 = parcel.readString();
        LinkedHashMap<String, String> map;
        if (parcel.readInt() == 0) {
            map = null;
        } else {
            // Each pass reads a key string in the loop header before readStringEntry reads its
            // value, so the parcel must hold alternating key and value strings.
            int size = parcel.readInt();
            map = new LinkedHashMap<>(size);
            // each call reads the value for the given key into the map and returns the next index
            for (int index = 0; index != size; index = ParcelFieldReader.readStringEntry(parcel, map, parcel.readString(), index, 1)) {
            }
        }
        BigDecimal decimal3 = (BigDecimal) parcel.readSerializable();
        OffsetDateTime value4 = (OffsetDateTime) parcel.readSerializable();
        BigDecimal decimal4 = (BigDecimal) parcel.readSerializable();
        String readString13 = parcel.readString();
        // Arguments are passed in read order, which must match the order of InvestmentAccount3's
        // constructor parameters.
        return new InvestmentAccount3(name, name2, flag, readString, readString2, readString3, linkedHashSet, readString4, readString5, readString6, flag2, flag3, readString7, readString8, readString9, readString10, value, value2, userPreferences, productState, readString11,
                subArrangements, longValue, value3, cardDetails, interestDetails, decimal, decimal2, date, date2, readString12, map, decimal3, value4, decimal4, readString13);
    }

    @Override
    @NotNull
    public final InvestmentAccount3[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new InvestmentAccount3[size];
    }
}
