/*
 * Turns a Parcel back into a GeneralAccount2 for Android's Parcelable machinery, which calls
 * createFromParcel to rebuild one account and newArray to size typed arrays. The method is one
 * pass with a single moving read position, so each read depends on every read before it. The
 * writing side of GeneralAccount2 and this reader must change together, field for field, or every
 * later value lands on the wrong field.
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
 * Rebuilds GeneralAccount2 from a parcel, reading the fields in the order writeToParcel writes them (the constructor's order): a nullable value after a 0/1 presence flag, a collection as its size then its items.
 */
public final class GeneralAccountCreator implements Parcelable.Creator<GeneralAccount2> {
    @Override
    @NotNull
    public GeneralAccount2 createFromParcel(@NotNull Parcel parcel) {
        // Throws at once on a null parcel, before anything is read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The debit card set has no presence flag, so it is never null here; a size of 0 yields an
        // empty set.
        int debitCardItemsSize = parcel.readInt();
        // LinkedHashSet keeps the cards in parcel order and drops duplicates; a negative size
        // makes this constructor throw IllegalArgumentException.
        LinkedHashSet<DebitCardItem2> debitCardItems = new LinkedHashSet<>(debitCardItemsSize);
        // The body is empty because ParcelFieldReader.readItem does each step: the counter takes
        // whatever that call returns, given a step of 1, and the loop ends when it equals the
        // size.
        for (int i = 0; i != debitCardItemsSize; i = ParcelFieldReader.readItem(DebitCardItem2.CREATOR, parcel, debitCardItems, i, 1)) {
        }
        // Plain string fields have no flag, and readString may give back null for each.
        String bookedBalance = parcel.readString();
        String availableBalance = parcel.readString();
        String creditLimit = parcel.readString();
        String iban = parcel.readString();
        String bban = parcel.readString();
        String bic = parcel.readString();
        // Stays null unless the flag read next is non-zero, so an empty set (flag 1, size 0) is
        // kept apart from null.
        LinkedHashSet<MaskableAttribute> unMaskableAttributes = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            unMaskableAttributes = new LinkedHashSet<>(size);
            for (int i = 0; i != size; i++) {
                // Each attribute travels as its enum name; valueOf throws IllegalArgumentException
                // for a name MaskableAttribute lacks and NullPointerException for a null one.
                unMaskableAttributes.add(MaskableAttribute.valueOf(parcel.readString()));
            }
        }
        String currency = parcel.readString();
        // A nullable Boolean takes up to two ints. A flag of 0 gives null with no second read, so
        // the next read belongs to bankBranchCode. Otherwise the second int is the value and any
        // non-zero means true; for example 1 then 0 gives FALSE.
        Boolean urgentTransferAllowed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String bankBranchCode = parcel.readString();
        String bankBranchCode2 = parcel.readString();
        // Serializable values carry their own null marker, so no flag comes first; the cast throws
        // ClassCastException if another type sits at this position.
        BigDecimal accountInterestRate = (BigDecimal) parcel.readSerializable();
        BigDecimal valueDateBalance = (BigDecimal) parcel.readSerializable();
        BigDecimal creditLimitUsage = (BigDecimal) parcel.readSerializable();
        BigDecimal creditLimitInterestRate = (BigDecimal) parcel.readSerializable();
        OffsetDateTime creditLimitExpiryDate = (OffsetDateTime) parcel.readSerializable();
        BigDecimal accruedInterest = (BigDecimal) parcel.readSerializable();
        OffsetDateTime startDate = (OffsetDateTime) parcel.readSerializable();
        BigDecimal minimumRequiredBalance = (BigDecimal) parcel.readSerializable();
        String accountHolderAddressLine1 = parcel.readString();
        String accountHolderAddressLine2 = parcel.readString();
        String accountHolderStreetName = parcel.readString();
        String town = parcel.readString();
        String postCode = parcel.readString();
        String countrySubDivision = parcel.readString();
        String accountHolderNames = parcel.readString();
        String accountHolderCountry = parcel.readString();
        String number = parcel.readString();
        BigDecimal cardNumber = (BigDecimal) parcel.readSerializable();
        String creditCardAccountNumber = parcel.readString();
        OffsetDateTime validThru = (OffsetDateTime) parcel.readSerializable();
        BigDecimal applicableInterestRate = (BigDecimal) parcel.readSerializable();
        BigDecimal remainingCredit = (BigDecimal) parcel.readSerializable();
        BigDecimal outstandingPayment = (BigDecimal) parcel.readSerializable();
        BigDecimal minimumPayment = (BigDecimal) parcel.readSerializable();
        OffsetDateTime minimumPaymentDueDate = (OffsetDateTime) parcel.readSerializable();
        String currentInvestmentValue = parcel.readString();
        String productNumber = parcel.readString();
        BigDecimal principalAmount = (BigDecimal) parcel.readSerializable();
        // The time unit is read as a flag, then its enum name, like the other nullable enums here.
        TimeUnit termUnit = parcel.readInt() == 0 ? null : TimeUnit.valueOf(parcel.readString());
        BigDecimal termNumber = (BigDecimal) parcel.readSerializable();
        BigDecimal outstandingPrincipalAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal monthlyInstalmentAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal amountInArrear = (BigDecimal) parcel.readSerializable();
        String interestSettlementAccount = parcel.readString();
        OffsetDateTime maturityDate = (OffsetDateTime) parcel.readSerializable();
        BigDecimal maturityAmount = (BigDecimal) parcel.readSerializable();
        Boolean autoRenewalIndicator = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        TimeUnit interestPaymentFrequencyUnit = parcel.readInt() == 0 ? null : TimeUnit.valueOf(parcel.readString());
        BigDecimal interestPaymentFrequencyNumber = (BigDecimal) parcel.readSerializable();
        Boolean creditAccount = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean debitAccount = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String accountId = parcel.readString();
        String name = parcel.readString();
        Boolean externalTransferAllowed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean crossCurrencyAllowed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String productKindName = parcel.readString();
        String productTypeName = parcel.readString();
        String bankAlias = parcel.readString();
        String sourceId = parcel.readString();
        OffsetDateTime accountOpeningDate = (OffsetDateTime) parcel.readSerializable();
        OffsetDateTime lastUpdateDate = (OffsetDateTime) parcel.readSerializable();
        // After its flag, the nested object is read by its own CREATOR from the same position, so
        // parentId follows whatever that CREATOR consumes.
        UserPreferences2 userPreferences = parcel.readInt() == 0 ? null : UserPreferences2.CREATOR.createFromParcel(parcel);
        ProductState state = parcel.readInt() == 0 ? null : ProductState.CREATOR.createFromParcel(parcel);
        String parentId = parcel.readString();
        // Unlike the debit cards, sub-arrangements are nullable and kept in a list, so duplicates
        // and order both survive.
        ArrayList<TransactionItem2> subArrangements = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            subArrangements = new ArrayList<>(size);
            for (int i = 0; i != size; i = ParcelFieldReader.readItem(TransactionItem2.CREATOR, parcel, subArrangements, i, 1)) {
            }
        }
        // A flag, then a long; a zero flag yields null, not 0L.
        Long financialInstitutionId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        OffsetDateTime lastSyncDate = (OffsetDateTime) parcel.readSerializable();
        LinkedHashMap<String, String> additions = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            additions = new LinkedHashMap<>(size);
            // Java evaluates arguments left to right, so each entry's key string is taken from the
            // parcel before readStringEntry runs, and the helper's own reads come after the key.
            for (int i = 0; i != size; i = ParcelFieldReader.readStringEntry(parcel, additions, parcel.readString(), i, 1)) {
            }
        }
        String displayName = parcel.readString();
        // ProductDetails' CREATOR supplies the value that ends up as cardDetails.
        ProductDetails cardDetails = parcel.readInt() == 0 ? null : ProductDetails.CREATOR.createFromParcel(parcel);
        InterestDetails2 interestDetails = parcel.readInt() == 0 ? null : InterestDetails2.CREATOR.createFromParcel(parcel);
        BigDecimal reservedAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal remainingPeriodicTransfers = (BigDecimal) parcel.readSerializable();
        // These two dates are LocalDate, not OffsetDateTime, so they hold no time of day or
        // offset.
        LocalDate nextClosingDate = (LocalDate) parcel.readSerializable();
        LocalDate overdueSince = (LocalDate) parcel.readSerializable();
        String externalAccountStatus = parcel.readString();
        // The values reach the constructor in exactly the order they were read, and that is what
        // keeps each value on its field; one missed or extra read shifts all later values.
        return new GeneralAccount2(debitCardItems, bookedBalance, availableBalance, creditLimit, iban, bban, bic, unMaskableAttributes, currency, urgentTransferAllowed, bankBranchCode, bankBranchCode2, accountInterestRate, valueDateBalance, creditLimitUsage, creditLimitInterestRate, creditLimitExpiryDate, accruedInterest, startDate, minimumRequiredBalance, accountHolderAddressLine1, accountHolderAddressLine2, accountHolderStreetName, town, postCode, countrySubDivision, accountHolderNames, accountHolderCountry, number, cardNumber, creditCardAccountNumber, validThru, applicableInterestRate, remainingCredit, outstandingPayment, minimumPayment, minimumPaymentDueDate, currentInvestmentValue, productNumber, principalAmount, termUnit, termNumber, outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear, interestSettlementAccount, maturityDate, maturityAmount, autoRenewalIndicator, interestPaymentFrequencyUnit, interestPaymentFrequencyNumber, creditAccount, debitAccount, accountId, name, externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId, lastSyncDate, additions, displayName, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers, nextClosingDate, overdueSince, externalAccountStatus);
    }

    @Override
    @NotNull
    public GeneralAccount2[] newArray(int size) {
        // Gives size slots, all null, for the framework's typed arrays.
        return new GeneralAccount2[size];
    }
}
