/*
 * Turns a parcel back into a DescriptionSource in one pass: each field is read into a local in
 * turn, and all of them reach the constructor together at the end. Strings, BigDecimal amounts and
 * dates come straight from readString or readSerializable. Flagged booleans, the Long, enums, the
 * three collections and the nested parcelables each have a small encoding of their own. Because
 * the reads are positional, one read added, dropped or moved shifts every later field, so this
 * order and writeToParcel's must change together.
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
 * Rebuilds DescriptionSource from a parcel, reading the fields in the order writeToParcel writes them (the constructor's order): a nullable value after a 0/1 presence flag, a collection as its size then its items.
 */
public final class LoanCreator implements Parcelable.Creator<DescriptionSource> {
    @Override
    @NotNull
    public DescriptionSource createFromParcel(@NotNull Parcel parcel) {
        // Fails at once on a null parcel, before any read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String bookedBalance = parcel.readString();
        // A serialized value comes back as it was written, null included, so no flag precedes it.
        BigDecimal principalAmount = (BigDecimal) parcel.readSerializable();
        String currency = parcel.readString();
        // Two ints for a nullable Boolean: a lone 0 gives null and no value int is read; 1 then 0
        // gives FALSE, 1 then 5 gives TRUE.
        Boolean urgentTransferAllowed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String productNumber = parcel.readString();
        BigDecimal accountInterestRate = (BigDecimal) parcel.readSerializable();
        // An enum travels by its name; valueOf throws IllegalArgumentException if that name is not
        // a TimeUnit constant.
        TimeUnit termUnit = parcel.readInt() == 0 ? null : TimeUnit.valueOf(parcel.readString());
        BigDecimal termNumber = (BigDecimal) parcel.readSerializable();
        BigDecimal outstandingPrincipalAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal monthlyInstalmentAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal amountInArrear = (BigDecimal) parcel.readSerializable();
        String interestSettlementAccount = parcel.readString();
        BigDecimal accruedInterest = (BigDecimal) parcel.readSerializable();
        String accountHolderNames = parcel.readString();
        OffsetDateTime maturityDate = (OffsetDateTime) parcel.readSerializable();
        BigDecimal valueDateBalance = (BigDecimal) parcel.readSerializable();
        Boolean creditAccount = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean debitAccount = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String IBAN = parcel.readString();
        String BBAN = parcel.readString();
        // Null unless the flag is set; a LinkedHashSet keeps the written order, and a repeated
        // name would be kept once.
        LinkedHashSet<MaskableAttribute> unMaskableAttributes = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            unMaskableAttributes = new LinkedHashSet<>(size);
            // Reads exactly size names, each mapped back to a MaskableAttribute by valueOf.
            for (int i = 0; i != size; i++) {
                unMaskableAttributes.add(MaskableAttribute.valueOf(parcel.readString()));
            }
        }
        String id = parcel.readString();
        String name = parcel.readString();
        Boolean externalTransferAllowed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean crossCurrencyAllowed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String productKindName = parcel.readString();
        String productTypeName = parcel.readString();
        String bankAlias = parcel.readString();
        String sourceId = parcel.readString();
        OffsetDateTime accountOpeningDate = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime lastUpdateDate = (OffsetDateTime) parcel.readSerializable();
        // A nested parcelable after its flag is rebuilt by its own CREATOR, which continues
        // reading from the same parcel position.
        UserPreferences2 userPreferences = parcel.readInt() == 0 ? null : UserPreferences2.CREATOR.createFromParcel(parcel);
        ProductState state = parcel.readInt() == 0 ? null : ProductState.CREATOR.createFromParcel(parcel);
        String parentId = parcel.readString();
        // The flag is an int, the id a long: 1 then 42 gives 42L, a lone 0 gives null.
        Long financialInstitutionId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        ArrayList<TransactionItem2> subArrangements = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            subArrangements = new ArrayList<>(size);
            // The loop has no body: each pass lets ParcelFieldReader.readItem read into
            // subArrangements and takes its result as the next index, stopping once that equals
            // size.
            for (int i = 0; i != size; i = ParcelFieldReader.readItem(TransactionItem2.CREATOR, parcel, subArrangements, i, 1)) {
            }
        }
        OffsetDateTime lastSyncDate = (OffsetDateTime) parcel.readSerializable();
        LinkedHashMap<String, String> additions = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            additions = new LinkedHashMap<>(size);
            // Java evaluates arguments left to right, so each pass reads the entry's key here
            // before readStringEntry runs with it.
            for (int i = 0; i != size; i = ParcelFieldReader.readStringEntry(parcel, additions, parcel.readString(), i, 1)) {
            }
        }
        String displayName = parcel.readString();
        ProductDetails cardDetails = parcel.readInt() == 0 ? null : ProductDetails.CREATOR.createFromParcel(parcel);
        InterestDetails2 interestDetails = parcel.readInt() == 0 ? null : InterestDetails2.CREATOR.createFromParcel(parcel);
        BigDecimal reservedAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal remainingPeriodicTransfers = (BigDecimal) parcel.readSerializable();
        LocalDate nextClosingDate = (LocalDate) parcel.readSerializable();
        LocalDate overdueSince = (LocalDate) parcel.readSerializable();
        String externalAccountStatus = parcel.readString();
        String bankBranchCode = parcel.readString();
        String bankBranchCode2 = parcel.readString();
        String availableBalance = parcel.readString();
        String creditLimit = parcel.readString();
        BigDecimal minimumPayment = (BigDecimal) parcel.readSerializable();
        OffsetDateTime minimumPaymentDueDate = (OffsetDateTime) parcel.readSerializable();
        // Arguments follow the constructor's parameter order; two neighbouring values of one type,
        // such as IBAN and BBAN, would still compile if swapped.
        return new DescriptionSource(bookedBalance, principalAmount, currency, urgentTransferAllowed, productNumber, accountInterestRate, termUnit, termNumber, outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear, interestSettlementAccount, accruedInterest, accountHolderNames, maturityDate, valueDateBalance, creditAccount, debitAccount, IBAN, BBAN, unMaskableAttributes, id, name, externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId, financialInstitutionId, subArrangements, lastSyncDate, additions, displayName, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers, nextClosingDate, overdueSince, externalAccountStatus, bankBranchCode, bankBranchCode2, availableBalance, creditLimit, minimumPayment, minimumPaymentDueDate);
    }

    @Override
    @NotNull
    public DescriptionSource[] newArray(int size) {
        // An array of the requested length with every slot null.
        return new DescriptionSource[size];
    }
}
