/*
 * Rebuilds a SavingsAccount2 from a Parcel by reading each field in a fixed order and passing all
 * of them, in the same order, to its constructor. A Parcel carries no field names, so this read
 * sequence must match the writing side field for field. One extra or missing read shifts every
 * later value. Optional values that are not strings or serializables are preceded by an int
 * marker, where 0 means null. Strings and serializables encode null by themselves.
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

public final class ProductDetailsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final SavingsAccount2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String text1 = parcel.readString();
        String text2 = parcel.readString();
        // BigDecimal, OffsetDateTime and LocalDate values come back through Java serialization, so
        // each cast relies on the writer having stored exactly that type.
        BigDecimal amount1 = (BigDecimal) parcel.readSerializable();
        String text3 = parcel.readString();
        String text4 = parcel.readString();
        String text5 = parcel.readString();
        LinkedHashSet maskableAttributes;
        // Set layout: a marker int, then the size, then one enum name per element. An unknown name
        // makes MaskableAttribute.valueOf throw IllegalArgumentException.
        if (parcel.readInt() == 0) {
            maskableAttributes = null;
        } else {
            int size = parcel.readInt();
            // LinkedHashSet keeps the order of the parcel. A repeated name adds nothing, so the
            // set can end up smaller than size.
            maskableAttributes = new LinkedHashSet<>(size);
            for (int i = 0; i != size; i++) {
                maskableAttributes.add(MaskableAttribute.valueOf(parcel.readString()));
            }
        }
        String text6 = parcel.readString();
        // A nullable Boolean takes two ints: a marker of 0 gives null, otherwise a second int
        // follows where 0 means false. For example, 1 then 0 gives false.
        Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String text7 = parcel.readString();
        String text8 = parcel.readString();
        BigDecimal amount2 = (BigDecimal) parcel.readSerializable();
        BigDecimal amount3 = (BigDecimal) parcel.readSerializable();
        OffsetDateTime dateTime1 = (OffsetDateTime) parcel.readSerializable();
        // A present TimeUnit is stored by its enum name after the marker.
        TimeUnit timeUnit1 = parcel.readInt() == 0 ? null : TimeUnit.valueOf(parcel.readString());
        BigDecimal amount4 = (BigDecimal) parcel.readSerializable();
        OffsetDateTime dateTime2 = (OffsetDateTime) parcel.readSerializable();
        BigDecimal amount5 = (BigDecimal) parcel.readSerializable();
        Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        TimeUnit timeUnit2 = parcel.readInt() == 0 ? null : TimeUnit.valueOf(parcel.readString());
        BigDecimal amount6 = (BigDecimal) parcel.readSerializable();
        BigDecimal amount7 = (BigDecimal) parcel.readSerializable();
        String text9 = parcel.readString();
        String text10 = parcel.readString();
        BigDecimal amount8 = (BigDecimal) parcel.readSerializable();
        String text11 = parcel.readString();
        String text12 = parcel.readString();
        String text13 = parcel.readString();
        String text14 = parcel.readString();
        String text15 = parcel.readString();
        String text16 = parcel.readString();
        String text17 = parcel.readString();
        Boolean flag3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean flag4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String text18 = parcel.readString();
        String text19 = parcel.readString();
        Boolean flag5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean flag6 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String text20 = parcel.readString();
        String text21 = parcel.readString();
        String text22 = parcel.readString();
        String text23 = parcel.readString();
        OffsetDateTime dateTime3 = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime dateTime4 = (OffsetDateTime) parcel.readSerializable();
        // A nested parcelable follows its marker and is read in place by its own CREATOR, which
        // consumes its fields before the next read here.
        UserPreferences2 userPreferences = (UserPreferences2) (parcel.readInt() == 0 ? null : UserPreferences2.CREATOR.createFromParcel(parcel));
        ProductState productState = (ProductState) (parcel.readInt() == 0 ? null : ProductState.CREATOR.createFromParcel(parcel));
        String text24 = parcel.readString();
        ArrayList<TransactionItem2> subArrangements;
        if (parcel.readInt() == 0) {
            subArrangements = null;
        } else {
            int size = parcel.readInt();
            subArrangements = new ArrayList<>(size);
            // The loop index is whatever ParcelFieldReader.readItem returns after reading one
            // TransactionItem2 into the list. The loop stops when that index equals size.
            for (int i = 0; i != size; i = ParcelFieldReader.readItem(TransactionItem2.CREATOR, parcel, subArrangements, i, 1)) {}
        }
        Long longValue;
        if (parcel.readInt() == 0) {
            longValue = null;
        } else {
            // A present Long is read with readLong after the marker.
            longValue = parcel.readLong();
        }
        OffsetDateTime dateTime5 = (OffsetDateTime) parcel.readSerializable();
        LinkedHashMap<String, String> stringMap;
        if (parcel.readInt() == 0) {
            stringMap = null;
        } else {
            int size = parcel.readInt();
            stringMap = new LinkedHashMap<>(size);
            // Java evaluates arguments first, so each entry's key is read before readStringEntry
            // takes its turn with the parcel.
            for (int i = 0; i != size; i = ParcelFieldReader.readStringEntry(parcel, stringMap, parcel.readString(), i, 1)) {}
        }
        String text25 = parcel.readString();
        ProductDetails cardDetails = (ProductDetails) (parcel.readInt() == 0 ? null : ProductDetails.CREATOR.createFromParcel(parcel));
        InterestDetails2 interestDetails = (InterestDetails2) (parcel.readInt() == 0 ? null : InterestDetails2.CREATOR.createFromParcel(parcel));
        BigDecimal amount9 = (BigDecimal) parcel.readSerializable();
        BigDecimal amount10 = (BigDecimal) parcel.readSerializable();
        LocalDate localDate1 = (LocalDate) parcel.readSerializable();
        LocalDate localDate2 = (LocalDate) parcel.readSerializable();
        String text26 = parcel.readString();
        // The order of the constructor arguments must mirror the order of the reads above.
        return new SavingsAccount2(text1, text2, amount1, text3, text4, text5, maskableAttributes, text6, flag1, text7,
                text8, amount2, amount3, dateTime1, timeUnit1, amount4, dateTime2, amount5, flag2, timeUnit2, amount6,
                amount7, text9, text10, amount8, text11, text12, text13, text14, text15, text16, text17, flag3, flag4,
                text18, text19, flag5, flag6, text20, text21, text22, text23, dateTime3, dateTime4, userPreferences,
                productState, text24, subArrangements, longValue, dateTime5, stringMap, text25, cardDetails,
                interestDetails, amount9, amount10, localDate1, localDate2, text26);
    }

    @Override
    @NotNull
    public final SavingsAccount2[] newArray(int size) {
        // Returns a typed array of size null slots, as Parcelable.Creator requires for reading
        // arrays.
        return new SavingsAccount2[size];
    }
}
