/*
 * Parcelable creator that rebuilds a TransactionItem from a parcel and allocates typed arrays of
 * it. Most fields are read into locals; the last three are read inside the constructor call.
 * Nullable fields sit behind a leading int flag, enums travel as their names, and dates and
 * decimals are Java-serialized.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CheckAvailability;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionDisputeStatus;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds a TransactionItem by reading fields in exactly the order and encoding they were
 * written; one mismatch shifts every later read.
 */
public final class TransactionCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final TransactionItem createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        // Serialized fields come back as Object and are cast; a written null reads back as null,
        // and a different type fails with ClassCastException.
        LocalDate localDate = (LocalDate) parcel.readSerializable();
        // Required enums are stored by constant name; valueOf throws IllegalArgumentException for
        // an unknown name and NullPointerException for a null string.
        CreditDebitIndicatorItem valueOf = CreditDebitIndicatorItem.valueOf(parcel.readString());
        // Presence flag: an int 0 means null and nothing else follows, any other value means the
        // object's own data comes next. Example: flag 1 then the amount's fields yields an
        // Amount2.
        Amount2 amount2 = (Amount2) (parcel.readInt() == 0 ? null : Amount2.CREATOR.createFromParcel(parcel));
        State valueOf2 = State.valueOf(parcel.readString());
        String readString6 = parcel.readString();
        String readString7 = parcel.readString();
        String readString8 = parcel.readString();
        // A nullable Integer takes two ints: the flag, then the value only when the flag is
        // nonzero.
        Integer num = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer num2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        GeoCoordinates2 createFromParcel = (GeoCoordinates2) (parcel.readInt() == 0 ? null : GeoCoordinates2.CREATOR.createFromParcel(parcel));
        String readString9 = parcel.readString();
        Integer num3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String readString10 = parcel.readString();
        String readString11 = parcel.readString();
        String readString12 = parcel.readString();
        LocalDate localDate2 = (LocalDate) parcel.readSerializable();
        Amount2 amount22 = (Amount2) (parcel.readInt() == 0 ? null : Amount2.CREATOR.createFromParcel(parcel));
        BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
        String readString13 = parcel.readString();
        String readString14 = parcel.readString();
        String readString15 = parcel.readString();
        String readString16 = parcel.readString();
        String readString17 = parcel.readString();
        String readString18 = parcel.readString();
        String readString19 = parcel.readString();
        String readString20 = parcel.readString();
        String readString21 = parcel.readString();
        // Unlike the required enums above, this one is optional and so sits behind a presence
        // flag.
        BillingStatus valueOf3 = parcel.readInt() == 0 ? null : BillingStatus.valueOf(parcel.readString());
        String readString22 = parcel.readString();
        Long valueOf4 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        String readString23 = parcel.readString();
        BigDecimal bigDecimal2 = (BigDecimal) parcel.readSerializable();
        LinkedHashMap<String, String> linkedHashMap = null;
        // The map has a presence flag, then an int count that also presizes the LinkedHashMap;
        // each step reads a key string and passes it to HashCombiner.readStringEntry, whose return
        // becomes the next counter, and the loop ends when the counter equals the count, so count
        // 0 reads no entries.
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            linkedHashMap = new LinkedHashMap<>(readInt);
            for (int i = 0; i != readInt; i = HashCombiner.readStringEntry(parcel, linkedHashMap, parcel.readString(), i, 1)) {
            }
        }
        CheckAvailability valueOf5 = CheckAvailability.valueOf(parcel.readString());
        OffsetDateTime offsetDateTime = (OffsetDateTime) parcel.readSerializable();
        // Java evaluates arguments left to right, so the boolean (any nonzero int is true), the
        // flagged dispute status and the final string are read after the date-time, in write
        // order.
        TransactionItem transactionItem2 = new TransactionItem(readString, readString2, readString3, readString4, readString5, localDate, valueOf, amount2, valueOf2, readString6, readString7, readString8, num, num2, createFromParcel, readString9, num3, readString10, readString11, readString12, localDate2, amount22, bigDecimal, readString13, readString14, readString15, readString16, readString17, readString18, readString19, readString20, readString21, valueOf3, readString22, valueOf4, readString23, bigDecimal2, linkedHashMap, valueOf5, offsetDateTime, parcel.readInt() != 0, parcel.readInt() == 0 ? null : TransactionDisputeStatus.valueOf(parcel.readString()), parcel.readString());
        return transactionItem2;
    }

    @Override
    @NotNull
    public final TransactionItem[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
        return new TransactionItem[size];
    }
}
