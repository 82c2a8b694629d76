/*
 * Rebuilds a CreditCardDetails from a Parcel by reading its fields one by one in a fixed order,
 * which must match the order they were written in. The nullable Boolean and map fields each carry
 * a leading int flag.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardDetailsCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final CreditCardDetails createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String cardProvider = parcel.readString();
        // A 0 flag means null and reads no second int. Otherwise the next int gives the value, so
        // 1,0 yields false and 1,5 yields true.
        Boolean secured = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
        BigDecimal availableCashCredit = (BigDecimal) parcel.readSerializable();
        BigDecimal cashCreditLimit = (BigDecimal) parcel.readSerializable();
        LocalDate lastPaymentDate = (LocalDate) parcel.readSerializable();
        BigDecimal lastPaymentAmount = (BigDecimal) parcel.readSerializable();
        String latePaymentFee = parcel.readString();
        LocalDate previousStatementDate = (LocalDate) parcel.readSerializable();
        BigDecimal previousStatementBalance = (BigDecimal) parcel.readSerializable();
        BigDecimal statementBalance = (BigDecimal) parcel.readSerializable();
        LinkedHashMap<String, String> additions;
        if (parcel.readInt() == 0) {
            additions = null;
        } else {
            int readInt = parcel.readInt();
            // A size of zero gives an empty map, unlike the null that comes from a 0 flag; a
            // negative size throws IllegalArgumentException here.
            additions = new LinkedHashMap<>(readInt);
            // Each pass reads a key and lets readStringEntry supply the next counter; the
            // LinkedHashMap keeps insertion order.
            for (int i = 0; i != readInt; i = ParcelFieldReader.readStringEntry(parcel, additions, parcel.readString(), i, 1)) {
            }
        }
        return new CreditCardDetails(cardProvider, secured, availableCashCredit, cashCreditLimit, lastPaymentDate, lastPaymentAmount, latePaymentFee, previousStatementDate, previousStatementBalance, statementBalance, additions);
    }

    @Override
    @NotNull
    public final CreditCardDetails[] newArray(int size) {
        return new CreditCardDetails[size];
    }
}
