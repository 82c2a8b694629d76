/*
 * Rebuilds a TransactionItem3 from a Parcel as its Parcelable.Creator. createFromParcel reads
 * every field in one fixed sequence into locals and passes them to the constructor in that order,
 * and newArray makes typed arrays. Nothing in the stream is named, so one read out of place shifts
 * every later field.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.pockets.transactions.dtos.CreditDebitIndicatorItem;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a TransactionItem3 in exactly the order and encoding of TransactionItem3.writeToParcel:
 * an int flag (0 = null, 1 = present) precedes nested Parcelables, boxed numbers and the map.
 */
public final class TransactionItemCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final TransactionItem3 createFromParcel(@NotNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");
        String id = in.readString();
        String arrangementId = in.readString();
        String description = in.readString();
        String originalDescription = in.readString();
        String typeGroup = in.readString();
        String type = in.readString();
        String state = in.readString();
        // The dates, the exchange rate, the running balance and the creation time go through Java
        // serialization. readSerializable gives back null when null was written, so these fields
        // carry no flag.
        LocalDate bookingDate = (LocalDate) in.readSerializable();
        // valueOf needs a string naming an existing constant, and a null or unknown name throws.
        // The indicator therefore has to be present in the stream.
        CreditDebitIndicatorItem creditDebitIndicator = CreditDebitIndicatorItem.valueOf(in.readString());
        // A flag of 0 means null. Any other value means a nested Amount4 follows, read by its own
        // creator.
        Amount4 transactionAmountCurrency = in.readInt() == 0 ? null : (Amount4) Amount4.CREATOR.createFromParcel(in);
        String reference = in.readString();
        String category = in.readString();
        // A boxed number takes two ints when present (flag, then value) and one when absent. For
        // example, flag 1 then 42 gives categoryId 42, while flag 0 gives null and the next read
        // goes to locationId's flag.
        Integer categoryId = in.readInt() == 0 ? null : in.readInt();
        Integer locationId = in.readInt() == 0 ? null : in.readInt();
        GeoCoordinates geoCoordinates = in.readInt() == 0 ? null : (GeoCoordinates) GeoCoordinates.CREATOR.createFromParcel(in);
        String address = in.readString();
        Integer merchantId = in.readInt() == 0 ? null : in.readInt();
        String merchantName = in.readString();
        String merchantIconUrl = in.readString();
        String merchantWebsite = in.readString();
        LocalDate valueDate = (LocalDate) in.readSerializable();
        Amount4 instructedAmountCurrency = in.readInt() == 0 ? null : (Amount4) Amount4.CREATOR.createFromParcel(in);
        BigDecimal currencyExchangeRate = (BigDecimal) in.readSerializable();
        String counterPartyName = in.readString();
        String counterPartyAccountNumber = in.readString();
        String counterPartyBIC = in.readString();
        String counterPartyCity = in.readString();
        String counterPartyAddress = in.readString();
        String counterPartyCountry = in.readString();
        String counterPartyBankName = in.readString();
        String creditorId = in.readString();
        String mandateReference = in.readString();
        String billingStatus = in.readString();
        // The flag is an int but the value is a long, so the writer must call writeInt and then
        // writeLong.
        Long checkSerialNumber = in.readInt() == 0 ? null : in.readLong();
        String notes = in.readString();
        BigDecimal runningBalance = (BigDecimal) in.readSerializable();
        OffsetDateTime creationTime = (OffsetDateTime) in.readSerializable();
        String checkAvailability = in.readString();
        // additions stays null when its flag is 0. Otherwise a size follows, then that many key
        // and value string pairs. LinkedHashMap keeps the written order, and a repeated key keeps
        // its later value.
        Map<String, String> additions = null;
        if (in.readInt() != 0) {
            int size = in.readInt();
            additions = new LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
                additions.put(in.readString(), in.readString());
            }
        }
        return new TransactionItem3(id, arrangementId, description, originalDescription, typeGroup, type, state,
                bookingDate, creditDebitIndicator, transactionAmountCurrency, reference, category, categoryId, locationId,
                geoCoordinates, address, merchantId, merchantName, merchantIconUrl, merchantWebsite, valueDate,
                instructedAmountCurrency, currencyExchangeRate, counterPartyName, counterPartyAccountNumber, counterPartyBIC,
                counterPartyCity, counterPartyAddress, counterPartyCountry, counterPartyBankName, creditorId, mandateReference,
                billingStatus, checkSerialNumber, notes, runningBalance, creationTime, checkAvailability, additions);
    }

    @Override
    @NotNull
    public final TransactionItem3[] newArray(int size) {
        return new TransactionItem3[size];
    }
}
