/*
 * Parcelable creator for ProductDetails: it reads the eleven constructor fields back from a
 * parcel. BigDecimal and LocalDate values are read as Serializable, and the additions map is
 * rebuilt entry by entry. Any change to how the writer orders or encodes a field has to be made
 * here as well.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds ProductDetails from a parcel, reading the fields in the order writeToParcel writes them (the constructor's order): a nullable value after a 0/1 presence flag, a collection as its size then its items.
 */
public final class DataParcelCreator2 implements Parcelable.Creator<ProductDetails> {
    @Override
    @NotNull
    public ProductDetails createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String cardProvider = parcel.readString();
        // The first int is the presence flag, and the second int is 0 for false and any other
        // value for true. For example, 1 then 0 gives false, while a leading 0 gives null and
        // reads no second int.
        Boolean secured = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        // readSerializable returns null for a null value, so these fields carry no separate
        // presence flag.
        BigDecimal availableCashCredit = (BigDecimal) parcel.readSerializable();
        BigDecimal cashCreditLimit = (BigDecimal) parcel.readSerializable();
        LocalDate lastPaymentDate = (LocalDate) parcel.readSerializable();
        BigDecimal lastPaymentAmount = (BigDecimal) parcel.readSerializable();
        String latePaymentFee = parcel.readString();
        LocalDate previousStatementDate = (LocalDate) parcel.readSerializable();
        BigDecimal previousStatementBalance = (BigDecimal) parcel.readSerializable();
        BigDecimal statementBalance = (BigDecimal) parcel.readSerializable();
        LinkedHashMap<String, String> additions = null;
        // A 0 flag leaves additions null, which is distinct from an empty map.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            additions = new LinkedHashMap<>(size);
            // The loop body is empty. Each step reads a key and replaces the counter with
            // readStringEntry's result for that key, the current index and a step of 1. The loop
            // stops when the counter equals size, so a size of 0 reads nothing.
            for (int i = 0; i != size; i = ParcelFieldReader.readStringEntry(parcel, additions, parcel.readString(), i, 1)) {
            }
        }
        return new ProductDetails(cardProvider, secured, availableCashCredit, cashCreditLimit, lastPaymentDate, lastPaymentAmount, latePaymentFee, previousStatementDate, previousStatementBalance, statementBalance, additions);
    }

    @Override
    @NotNull
    public ProductDetails[] newArray(int size) {
        return new ProductDetails[size];
    }
}
