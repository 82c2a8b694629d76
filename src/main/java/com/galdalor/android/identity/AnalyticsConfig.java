/*
 * Holds one account record with 36 nullable fields (amounts, flags, identifiers, dates,
 * preferences, state and a string map) and moves it through an Android Parcel. writeToParcel
 * flattens the fields in a fixed order, marking nullable objects with an int flag. equals,
 * hashCode and toString all walk the same field list, so two instances match only when every field
 * matches. The nested Builder collects values through setters and hands them all to the
 * constructor at once. The built instance cannot be changed, but it keeps the same object
 * references the builder held, such as the additions map.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accountstatements.models.products.ProductState;
import com.galdalor.android.retail.journey.accountstatements.models.products.TimeUnit;
import com.galdalor.android.retail.journey.accountstatements.models.products.UserPreferences;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record: the constructor assigns each final field once and nothing assigns it again, so
 * any change means building a new instance, usually through Builder.
 */
public final class AnalyticsConfig implements Account2 {
    /**
     * Static factory that Android uses to rebuild instances from a Parcel; whatever it reads must
     * follow the exact field order and null-flag layout that writeToParcel produces.
     */
    @NotNull
    public static final Parcelable.Creator<AnalyticsConfig> CREATOR = new AnalyticsConfigCreator();

    /**
     * Booked balance is kept as text, unlike the other amounts which are BigDecimal, so it is
     * parcelled with writeString and compared as a plain string in equals.
     */
    @Nullable
    private final String bookedBalance;
    /**
     * BigDecimal amounts compare and hash by value and scale, so 1.0 and 1.00 make two records
     * unequal even though the amounts are numerically the same.
     */
    @Nullable
    private final BigDecimal principalAmount;
    @Nullable
    private final String currency;
    @Nullable
    private final Boolean urgentTransferAllowed;
    @Nullable
    private final String productNumber;
    @Nullable
    private final BigDecimal accountInterestRate;
    /**
     * Term unit is parcelled by its name() text, so the reading side must map that exact text back
     * to a value; a null term unit is written as a single 0 flag instead.
     */
    @Nullable
    private final TimeUnit termUnit;
    @Nullable
    private final BigDecimal termNumber;
    @Nullable
    private final BigDecimal outstandingPrincipalAmount;
    @Nullable
    private final BigDecimal monthlyInstalmentAmount;
    @Nullable
    private final BigDecimal amountInArrear;
    @Nullable
    private final String interestSettlementAccount;
    @Nullable
    private final BigDecimal accruedInterest;
    @Nullable
    private final String accountHolderNames;
    /**
     * OffsetDateTime equality covers both the local date-time and the offset, so the same instant
     * stored with two different offsets makes two records unequal.
     */
    @Nullable
    private final OffsetDateTime maturityDate;
    @Nullable
    private final BigDecimal valueDateBalance;
    /**
     * Boxed Boolean flags have three states (true, false, null), and writeToParcel keeps null
     * distinct from false by writing a leading presence flag.
     */
    @Nullable
    private final Boolean creditAccount;
    @Nullable
    private final Boolean debitAccount;
    @Nullable
    private final String IBAN;
    @Nullable
    private final String BBAN;
    @Nullable
    private final String accountId;
    @Nullable
    private final String accountName;
    @Nullable
    private final Boolean externalTransferAllowed;
    @Nullable
    private final Boolean crossCurrencyAllowed;
    @Nullable
    private final String productKindName;
    @Nullable
    private final String productTypeName;
    @Nullable
    private final String bankAlias;
    @Nullable
    private final String sourceId;
    @Nullable
    private final OffsetDateTime accountOpeningDate;
    @Nullable
    private final OffsetDateTime lastUpdateDate;
    /**
     * Nested objects are parcelled by their own writeToParcel after a presence flag, so their
     * layout becomes part of this record's parcel layout.
     */
    @Nullable
    private final UserPreferences userPreferences;
    @Nullable
    private final ProductState state;
    @Nullable
    private final String parentId;
    /**
     * Boxed Long so that an unknown institution id stays null rather than defaulting to 0; it is
     * written with a presence flag like the Boolean fields.
     */
    @Nullable
    private final Long financialInstitutionId;
    @Nullable
    private final OffsetDateTime lastSyncDate;
    /**
     * Free-form string-to-string extras; the field holds whatever map reference the constructor
     * received, so later changes made through that reference show up in this record, its hash and
     * its parcel.
     */
    @Nullable
    private final Map<String, String> additions;

    /**
     * Takes all 36 values positionally and stores them without checks or copies; every argument
     * may be null. Builder.build passes the fields in this same order, and because many
     * neighbouring parameters share a type (String or BigDecimal), swapping two still compiles but
     * silently mixes up the fields.
     */
    public AnalyticsConfig(@Nullable String bookedBalance, @Nullable BigDecimal principalAmount, @Nullable String currency, @Nullable Boolean urgentTransferAllowed, @Nullable String productNumber, @Nullable BigDecimal accountInterestRate, @Nullable TimeUnit termUnit, @Nullable BigDecimal termNumber, @Nullable BigDecimal outstandingPrincipalAmount, @Nullable BigDecimal monthlyInstalmentAmount, @Nullable BigDecimal amountInArrear, @Nullable String interestSettlementAccount, @Nullable BigDecimal accruedInterest, @Nullable String accountHolderNames, @Nullable OffsetDateTime maturityDate, @Nullable BigDecimal valueDateBalance, @Nullable Boolean creditAccount, @Nullable Boolean debitAccount, @Nullable String IBAN, @Nullable String BBAN, @Nullable String accountId, @Nullable String accountName, @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed, @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias, @Nullable String sourceId, @Nullable OffsetDateTime accountOpeningDate, @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences userPreferences, @Nullable ProductState state, @Nullable String parentId, @Nullable Long financialInstitutionId, @Nullable OffsetDateTime lastSyncDate, @Nullable Map<String, String> additions) {
        this.bookedBalance = bookedBalance;
        this.principalAmount = principalAmount;
        this.currency = currency;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.productNumber = productNumber;
        this.accountInterestRate = accountInterestRate;
        this.termUnit = termUnit;
        this.termNumber = termNumber;
        this.outstandingPrincipalAmount = outstandingPrincipalAmount;
        this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        this.amountInArrear = amountInArrear;
        this.interestSettlementAccount = interestSettlementAccount;
        this.accruedInterest = accruedInterest;
        this.accountHolderNames = accountHolderNames;
        this.maturityDate = maturityDate;
        this.valueDateBalance = valueDateBalance;
        this.creditAccount = creditAccount;
        this.debitAccount = debitAccount;
        this.IBAN = IBAN;
        this.BBAN = BBAN;
        this.accountId = accountId;
        this.accountName = accountName;
        this.externalTransferAllowed = externalTransferAllowed;
        this.crossCurrencyAllowed = crossCurrencyAllowed;
        this.productKindName = productKindName;
        this.productTypeName = productTypeName;
        this.bankAlias = bankAlias;
        this.sourceId = sourceId;
        this.accountOpeningDate = accountOpeningDate;
        this.lastUpdateDate = lastUpdateDate;
        this.userPreferences = userPreferences;
        this.state = state;
        this.parentId = parentId;
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        this.additions = additions;
    }

    /**
     * Returns 0 because the record never writes file descriptors into the parcel, which is the
     * only content flag the Parcelable contract asks for.
     */
    @Override
    public int describeContents() {
        int result = 0;
        return result;
    }

    /**
     * Writes the 36 fields in the same order as the constructor parameters. Strings and
     * Serializable values go in directly because Parcel handles a null for them itself. Boolean,
     * Long, enum-like, nested Parcelable and map values are written as a 0 int when null,
     * otherwise as a presence flag of 1 followed by the value. Reordering any line, or adding a
     * field anywhere but in step with the reader, shifts every later value and corrupts the
     * rebuilt record.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Fails fast with an exception naming "out" when a null parcel is passed, before any bytes
        // are written.
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null and records it, so plain String fields need no presence
        // flag of their own.
        out.writeString(bookedBalance);

        // BigDecimal is Serializable, so amounts are stored by Java serialization, which keeps
        // both the unscaled value and the scale; a null is recorded by the parcel itself.
        out.writeSerializable(this.principalAmount);

        out.writeString(currency);
        // Copied into a local so the null check and the write both use the same value.
        Boolean urgentTransferAllowed = this.urgentTransferAllowed;
        if (urgentTransferAllowed == null) {
            out.writeInt(0);
        } else {
            // The helper receives 1 as the presence flag together with the value, so it can tell a
            // stored false apart from the 0 written for null.
            ParcelBooleanWriter.writeWithFlag(out, 1, urgentTransferAllowed);
        }
        out.writeString(productNumber);

        out.writeSerializable(accountInterestRate);
        // Null writes only a 0; otherwise a 1 is followed by the constant's name, so the parcel
        // holds either one int or one int plus one string.
        TimeUnit termUnit = this.termUnit;
        if (termUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(termUnit.name());
        }

        out.writeSerializable(termNumber);

        out.writeSerializable(this.outstandingPrincipalAmount);

        out.writeSerializable(this.monthlyInstalmentAmount);

        out.writeSerializable(this.amountInArrear);

        out.writeString(interestSettlementAccount);

        out.writeSerializable(accruedInterest);

        out.writeString(accountHolderNames);
        // Dates go through writeSerializable like the amounts, keeping the offset along with the
        // local date-time.
        out.writeSerializable(maturityDate);
        out.writeSerializable(this.valueDateBalance);
        // Credit and debit flags are written one after the other with the same null-flag pattern,
        // so each one fills one or two parcel slots depending on whether it is null.
        Boolean creditAccount = this.creditAccount;
        if (creditAccount == null) {
            out.writeInt(0);
        } else {
            ParcelBooleanWriter.writeWithFlag(out, 1, creditAccount);
        }
        Boolean debitAccount = this.debitAccount;
        if (debitAccount == null) {
            out.writeInt(0);
        } else {
            ParcelBooleanWriter.writeWithFlag(out, 1, debitAccount);
        }
        out.writeString(IBAN);

        out.writeString(BBAN);

        out.writeString(accountId);

        out.writeString(accountName);
        Boolean externalTransferAllowed = this.externalTransferAllowed;
        if (externalTransferAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelBooleanWriter.writeWithFlag(out, 1, externalTransferAllowed);
        }
        Boolean crossCurrencyAllowed = this.crossCurrencyAllowed;
        if (crossCurrencyAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelBooleanWriter.writeWithFlag(out, 1, crossCurrencyAllowed);
        }
        out.writeString(productKindName);

        out.writeString(productTypeName);

        out.writeString(bankAlias);
        out.writeString(sourceId);
        out.writeSerializable(accountOpeningDate);
        out.writeSerializable(lastUpdateDate);
        // Passes the caller's flags through so the nested object writes itself under the same
        // parcel options as this record.
        UserPreferences userPreferences = this.userPreferences;
        if (userPreferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userPreferences.writeToParcel(out, flags);
        }
        // Product state follows the same pattern: a 0 for null, otherwise a 1 and then the state's
        // own parcel content.
        ProductState state = this.state;
        if (state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            state.writeToParcel(out, flags);
        }
        out.writeString(parentId);

        // Kept as a boxed Long so the helper can write the 1 presence flag and the long value
        // together; a null writes only the 0.
        Long financialInstitutionId = this.financialInstitutionId;
        if (financialInstitutionId == null) {
            out.writeInt(0);
        } else {
            CommonHelpers.writeLongWithFlag(out, 1, financialInstitutionId);
        }
        out.writeSerializable(lastSyncDate);
        // A null map writes a single 0; a non-null map, even an empty one, goes through the header
        // helper and is followed by its entries, so an empty map and null stay distinguishable.
        Map<String, String> additions = this.additions;
        if (additions == null) {
            out.writeInt(0);
        } else {
            // the helper writes the map header; the entries follow as key/value pairs
            Iterator iterator = ToStringHelper.writeMapHeader(out, 1, additions);
            while (iterator.hasNext()) {
                // Entries come out in the map's own iteration order, so the written order depends
                // on the map implementation; each entry is written key first, then value, both as
                // strings.
                Map.Entry additionEntry = (Map.Entry) iterator.next();
                out.writeString((String) additionEntry.getKey());
                out.writeString((String) additionEntry.getValue());
            }
        }
    }

    /**
     * Returns the stored principal amount as is; the Value suffix is only part of the name, and
     * nothing is converted or rounded.
     */
    @Nullable
    public final BigDecimal getPrincipalAmountValue() {
        return this.principalAmount;
    }

    @Nullable
    public final BigDecimal getAccountInterestRate() {
        return this.accountInterestRate;
    }

    @Nullable
    public final BigDecimal getTermNumberValue() {
        return this.termNumber;
    }

    /**
     * Returns the raw source id, which may be null; this is the only outer accessor for sourceId,
     * since the unsuffixed getter exists only on Builder.
     */
    @Nullable
    public final String getSourceIdValue() {
        return this.sourceId;
    }

    /**
     * Lists every field in declaration order inside "Loan(...)", printing accountId under the
     * label id and accountName under name; nulls print as "null" and BigDecimal values use their
     * own toString, which can switch to exponent notation.
     */
    @Override
    @NotNull
    public String toString() {
        // the helper appends the additions and the closing parenthesis
        return new StringBuilder("Loan(bookedBalance=").append(this.bookedBalance)
                .append(", principalAmount=").append(this.principalAmount)
                .append(", currency=").append(this.currency)
                .append(", urgentTransferAllowed=").append(this.urgentTransferAllowed)
                .append(", productNumber=").append(this.productNumber)
                .append(", accountInterestRate=").append(this.accountInterestRate)
                .append(", termUnit=").append(termUnit)
                .append(", termNumber=").append(this.termNumber)
                .append(", outstandingPrincipalAmount=").append(this.outstandingPrincipalAmount)
                .append(", monthlyInstalmentAmount=").append(this.monthlyInstalmentAmount)
                .append(", amountInArrear=").append(this.amountInArrear)
                .append(", interestSettlementAccount=").append(interestSettlementAccount)
                .append(", accruedInterest=").append(accruedInterest)
                .append(", accountHolderNames=").append(accountHolderNames)
                .append(", maturityDate=").append(maturityDate)
                .append(", valueDateBalance=").append(this.valueDateBalance)
                .append(", creditAccount=").append(this.creditAccount)
                .append(", debitAccount=").append(this.debitAccount)
                .append(", IBAN=").append(IBAN)
                .append(", BBAN=").append(BBAN)
                .append(", id=").append(accountId)
                .append(", name=").append(accountName)
                .append(", externalTransferAllowed=").append(this.externalTransferAllowed)
                .append(", crossCurrencyAllowed=").append(this.crossCurrencyAllowed)
                .append(", productKindName=").append(productKindName)
                .append(", productTypeName=").append(productTypeName)
                .append(", bankAlias=").append(bankAlias)
                .append(", sourceId=").append(sourceId)
                .append(", accountOpeningDate=").append(accountOpeningDate)
                .append(", lastUpdateDate=").append(lastUpdateDate)
                .append(", userPreferences=").append(this.userPreferences)
                .append(", state=").append(state)
                .append(", parentId=").append(this.parentId)
                .append(", financialInstitutionId=").append(this.financialInstitutionId)
                .append(", lastSyncDate=").append(lastSyncDate)
                .append(", additions=").append(this.additions).append(')').toString();
    }

    /**
     * Folds the 36 field hashes in declaration order as result = (result + fieldHash) * 31, with
     * each null field counting as 0. Int overflow wraps silently, which is harmless for hashing.
     * For example, if every field is null except lastSyncDate with a hash of 5, the result becomes
     * 5 at that step, then 5 * 31 = 155, and adding 0 for the null additions returns 155.
     */
    @Override
    public int hashCode() {
        String bookedBalance = this.bookedBalance;
        // Starts at 0, so a record whose fields are all null hashes to 0, as does one whose only
        // non-null field is an empty additions map, since an empty map also hashes to 0.
        int result = 0;
        int fieldHash;

        if (bookedBalance == null) {
            fieldHash = 0;
        } else {
            fieldHash = bookedBalance.hashCode();
        }

        // Each field adds its hash and then multiplies by 31, so the same values in different
        // fields give different totals; the field order here must stay in step with equals for
        // equal records to keep equal hashes.
        result += fieldHash;
        result *= 31;
        BigDecimal principalAmount = this.principalAmount;
        if (principalAmount == null) {
            fieldHash = 0;
        } else {
            fieldHash = principalAmount.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String currency = this.currency;
        if (currency == null) {
            fieldHash = 0;
        } else {
            fieldHash = currency.hashCode();
        }

        result += fieldHash;
        result *= 31;
        Boolean urgentTransferAllowed = this.urgentTransferAllowed;
        if (urgentTransferAllowed == null) {
            fieldHash = 0;
        } else {
            fieldHash = urgentTransferAllowed.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String productNumber = this.productNumber;
        if (productNumber == null) {
            fieldHash = 0;
        } else {
            fieldHash = productNumber.hashCode();
        }

        result += fieldHash;
        result *= 31;
        BigDecimal accountInterestRate = this.accountInterestRate;
        if (accountInterestRate == null) {
            fieldHash = 0;
        } else {
            fieldHash = accountInterestRate.hashCode();
        }

        result += fieldHash;
        result *= 31;
        // Uses the term unit's own hashCode, which matches equals' reference comparison as long as
        // each value is one shared instance.
        TimeUnit termUnit = this.termUnit;
        if (termUnit == null) {
            fieldHash = 0;
        } else {
            fieldHash = termUnit.hashCode();
        }

        result += fieldHash;
        result *= 31;
        BigDecimal termNumber = this.termNumber;
        if (termNumber == null) {
            fieldHash = 0;
        } else {
            fieldHash = termNumber.hashCode();
        }

        result += fieldHash;
        result *= 31;
        BigDecimal outstandingPrincipalAmount = this.outstandingPrincipalAmount;
        if (outstandingPrincipalAmount == null) {
            fieldHash = 0;
        } else {
            fieldHash = outstandingPrincipalAmount.hashCode();
        }

        result += fieldHash;
        result *= 31;
        BigDecimal monthlyInstalmentAmount = this.monthlyInstalmentAmount;
        if (monthlyInstalmentAmount == null) {
            fieldHash = 0;
        } else {
            fieldHash = monthlyInstalmentAmount.hashCode();
        }

        result += fieldHash;
        result *= 31;
        BigDecimal amountInArrear = this.amountInArrear;
        if (amountInArrear == null) {
            fieldHash = 0;
        } else {
            fieldHash = amountInArrear.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String interestSettlementAccount = this.interestSettlementAccount;
        if (interestSettlementAccount == null) {
            fieldHash = 0;
        } else {
            fieldHash = interestSettlementAccount.hashCode();
        }

        result += fieldHash;
        result *= 31;
        BigDecimal accruedInterest = this.accruedInterest;
        if (accruedInterest == null) {
            fieldHash = 0;
        } else {
            fieldHash = accruedInterest.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String accountHolderNames = this.accountHolderNames;
        if (accountHolderNames == null) {
            fieldHash = 0;
        } else {
            fieldHash = accountHolderNames.hashCode();
        }

        result += fieldHash;
        result *= 31;
        OffsetDateTime maturityDate = this.maturityDate;
        if (maturityDate == null) {
            fieldHash = 0;
        } else {
            fieldHash = maturityDate.hashCode();
        }

        result += fieldHash;
        result *= 31;
        BigDecimal valueDateBalance = this.valueDateBalance;
        if (valueDateBalance == null) {
            fieldHash = 0;
        } else {
            fieldHash = valueDateBalance.hashCode();
        }

        result += fieldHash;
        result *= 31;
        Boolean creditAccount = this.creditAccount;
        if (creditAccount == null) {
            fieldHash = 0;
        } else {
            fieldHash = creditAccount.hashCode();
        }

        result += fieldHash;
        result *= 31;
        Boolean debitAccount = this.debitAccount;
        if (debitAccount == null) {
            fieldHash = 0;
        } else {
            fieldHash = debitAccount.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String iban = this.IBAN;
        if (iban == null) {
            fieldHash = 0;
        } else {
            fieldHash = iban.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String bban = this.BBAN;
        if (bban == null) {
            fieldHash = 0;
        } else {
            fieldHash = bban.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String accountId = this.accountId;
        if (accountId == null) {
            fieldHash = 0;
        } else {
            fieldHash = accountId.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String accountName = this.accountName;
        if (accountName == null) {
            fieldHash = 0;
        } else {
            fieldHash = accountName.hashCode();
        }

        result += fieldHash;
        result *= 31;
        Boolean externalTransferAllowed = this.externalTransferAllowed;
        if (externalTransferAllowed == null) {
            fieldHash = 0;
        } else {
            fieldHash = externalTransferAllowed.hashCode();
        }

        result += fieldHash;
        result *= 31;
        Boolean crossCurrencyAllowed = this.crossCurrencyAllowed;
        if (crossCurrencyAllowed == null) {
            fieldHash = 0;
        } else {
            fieldHash = crossCurrencyAllowed.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String productKindName = this.productKindName;
        if (productKindName == null) {
            fieldHash = 0;
        } else {
            fieldHash = productKindName.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String productTypeName = this.productTypeName;
        if (productTypeName == null) {
            fieldHash = 0;
        } else {
            fieldHash = productTypeName.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String bankAlias = this.bankAlias;
        if (bankAlias == null) {
            fieldHash = 0;
        } else {
            fieldHash = bankAlias.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String sourceId = this.sourceId;
        if (sourceId == null) {
            fieldHash = 0;
        } else {
            fieldHash = sourceId.hashCode();
        }

        result += fieldHash;
        result *= 31;
        OffsetDateTime accountOpeningDate = this.accountOpeningDate;
        if (accountOpeningDate == null) {
            fieldHash = 0;
        } else {
            fieldHash = accountOpeningDate.hashCode();
        }

        result += fieldHash;
        result *= 31;
        OffsetDateTime lastUpdateDate = this.lastUpdateDate;
        if (lastUpdateDate == null) {
            fieldHash = 0;
        } else {
            fieldHash = lastUpdateDate.hashCode();
        }

        result += fieldHash;
        result *= 31;
        UserPreferences userPreferences = this.userPreferences;
        if (userPreferences == null) {
            fieldHash = 0;
        } else {
            fieldHash = userPreferences.hashCode();
        }

        result += fieldHash;
        result *= 31;
        ProductState state = this.state;
        if (state == null) {
            fieldHash = 0;
        } else {
            fieldHash = state.hashCode();
        }

        result += fieldHash;
        result *= 31;
        String parentId = this.parentId;
        if (parentId == null) {
            fieldHash = 0;
        } else {
            fieldHash = parentId.hashCode();
        }

        result += fieldHash;
        result *= 31;
        // Long.hashCode folds the upper and lower 32 bits together, so large ids still affect the
        // result.
        Long financialInstitutionId = this.financialInstitutionId;
        if (financialInstitutionId == null) {
            fieldHash = 0;
        } else {
            fieldHash = financialInstitutionId.hashCode();
        }

        result += fieldHash;
        result *= 31;
        OffsetDateTime lastSyncDate = this.lastSyncDate;
        if (lastSyncDate == null) {
            fieldHash = 0;
        } else {
            fieldHash = lastSyncDate.hashCode();
        }

        result += fieldHash;
        result *= 31;
        // Map.hashCode is the sum of its entry hashes, so two maps with the same entries hash the
        // same whatever their iteration order.
        Map<String, String> additions = this.additions;
        if (additions == null) {
            fieldHash = 0;
        } else {
            fieldHash = additions.hashCode();
        }

        // The last field is added without the trailing multiply, so additions contributes its hash
        // unscaled.
        return result + fieldHash;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so
     * fields that differ often are cheapest to check near the top. Only another AnalyticsConfig
     * can be equal; any other type, including null, fails the instanceof test.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        // Same reference means every field matches, so the field checks are skipped.
        if (this == other) {
            return true;
        } else if (!(other instanceof AnalyticsConfig)) {
            return false;
        } else {
            // The instanceof test has already passed, so this cast cannot fail.
            AnalyticsConfig that = (AnalyticsConfig) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so a null field matches only a null field.
            if (!Intrinsics.areEqual(this.bookedBalance, that.bookedBalance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.principalAmount, that.principalAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, that.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.urgentTransferAllowed, that.urgentTransferAllowed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productNumber, that.productNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountInterestRate, that.accountInterestRate)) {
                return false;
            } else if (this.termUnit != that.termUnit) {
                // Term units are compared by reference, not with areEqual, which is the same as
                // value equality only when each value is a single shared instance, as with enum
                // constants.
                return false;
            } else if (!Intrinsics.areEqual(this.termNumber, that.termNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outstandingPrincipalAmount, that.outstandingPrincipalAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthlyInstalmentAmount, that.monthlyInstalmentAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amountInArrear, that.amountInArrear)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interestSettlementAccount, that.interestSettlementAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accruedInterest, that.accruedInterest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountHolderNames, that.accountHolderNames)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maturityDate, that.maturityDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valueDateBalance, that.valueDateBalance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.creditAccount, that.creditAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.debitAccount, that.debitAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.IBAN, that.IBAN)) {
                return false;
            } else if (!Intrinsics.areEqual(this.BBAN, that.BBAN)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountName, that.accountName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalTransferAllowed, that.externalTransferAllowed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.crossCurrencyAllowed, that.crossCurrencyAllowed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productKindName, that.productKindName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productTypeName, that.productTypeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bankAlias, that.bankAlias)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountOpeningDate, that.accountOpeningDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastUpdateDate, that.lastUpdateDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userPreferences, that.userPreferences)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, that.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.financialInstitutionId, that.financialInstitutionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastSyncDate, that.lastSyncDate)) {
                return false;
            } else {
                // The last check decides the result directly; Map equality compares the entry
                // sets, so two maps with the same pairs in a different iteration order still count
                // as equal.
                return Intrinsics.areEqual(this.additions, that.additions);
            }
        }
    }

    /**
     * The accessors below return the stored references unchanged and may all return null; none of
     * them computes or defaults anything.
     */
    @Nullable
    public final String getBookedBalance() {
        return this.bookedBalance;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    @Nullable
    public final Boolean getUrgentTransferAllowed() {
        return this.urgentTransferAllowed;
    }

    @Nullable
    public final String getProductNumber() {
        return this.productNumber;
    }

    @Nullable
    public final TimeUnit getTermUnit() {
        return this.termUnit;
    }

    @Nullable
    public final BigDecimal getOutstandingPrincipalAmount() {
        return this.outstandingPrincipalAmount;
    }

    @Nullable
    public final BigDecimal getMonthlyInstalmentAmount() {
        return this.monthlyInstalmentAmount;
    }

    @Nullable
    public final BigDecimal getAmountInArrear() {
        return this.amountInArrear;
    }

    @Nullable
    public final String getInterestSettlementAccount() {
        return this.interestSettlementAccount;
    }

    @Nullable
    public final BigDecimal getAccruedInterest() {
        return this.accruedInterest;
    }

    @Nullable
    public final String getAccountHolderNames() {
        return this.accountHolderNames;
    }

    @Nullable
    public final OffsetDateTime getMaturityDate() {
        return this.maturityDate;
    }

    @Nullable
    public final BigDecimal getValueDateBalance() {
        return this.valueDateBalance;
    }

    @Nullable
    public final Boolean getCreditAccount() {
        return this.creditAccount;
    }

    @Nullable
    public final Boolean getDebitAccount() {
        return this.debitAccount;
    }

    @Nullable
    public final String getIBAN() {
        return this.IBAN;
    }

    @Nullable
    public final String getBBAN() {
        return this.BBAN;
    }

    @Nullable
    public final String getAccountName() {
        return this.accountName;
    }

    @Nullable
    public final Boolean getExternalTransferAllowed() {
        return this.externalTransferAllowed;
    }

    @Nullable
    public final Boolean getCrossCurrencyAllowed() {
        return this.crossCurrencyAllowed;
    }

    @Nullable
    public final String getProductKindName() {
        return this.productKindName;
    }

    @Nullable
    public final String getProductTypeName() {
        return this.productTypeName;
    }

    @Nullable
    public final String getBankAlias() {
        return this.bankAlias;
    }

    @Nullable
    public final OffsetDateTime getAccountOpeningDate() {
        return this.accountOpeningDate;
    }

    @Nullable
    public final OffsetDateTime getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    @Nullable
    public final UserPreferences getUserPreferences() {
        return this.userPreferences;
    }

    @Nullable
    public final ProductState getState() {
        return this.state;
    }

    @Nullable
    public final String getParentId() {
        return this.parentId;
    }

    @Nullable
    public final Long getFinancialInstitutionId() {
        return this.financialInstitutionId;
    }

    @Nullable
    public final OffsetDateTime getLastSyncDate() {
        return this.lastSyncDate;
    }

    /**
     * Returns the id that toString prints under the label "id".
     */
    @Nullable
    public final String getAccountId() {
        return this.accountId;
    }

    /**
     * Returns the same map reference that was passed in, not a copy, so changes made through it
     * also change this record's hash, equality and parcel content.
     */
    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    /**
     * Mutable staging area with one nullable field per record field, each starting as null.
     * Setters only assign, do no checks and return nothing, so calls cannot be chained; call them
     * one by one, then build. A fresh builder builds a record whose every field is null. The
     * builder is not synchronized, so sharing one across threads needs outside locking.
     */
    public static final class Builder {
        @Nullable
        private String bookedBalance;
        @Nullable
        private BigDecimal principalAmount;
        @Nullable
        private String currency;
        @Nullable
        private Boolean urgentTransferAllowed;
        @Nullable
        private String productNumber;
        @Nullable
        private BigDecimal accountInterestRate;
        @Nullable
        private TimeUnit termUnit;
        @Nullable
        private BigDecimal termNumber;
        @Nullable
        private BigDecimal outstandingPrincipalAmount;
        @Nullable
        private BigDecimal monthlyInstalmentAmount;
        @Nullable
        private BigDecimal amountInArrear;
        @Nullable
        private String interestSettlementAccount;
        @Nullable
        private BigDecimal accruedInterest;
        @Nullable
        private String accountHolderNames;
        @Nullable
        private OffsetDateTime maturityDate;
        @Nullable
        private BigDecimal valueDateBalance;
        @Nullable
        private Boolean creditAccount;
        @Nullable
        private Boolean debitAccount;
        @Nullable
        private String IBAN;
        @Nullable
        private String BBAN;
        @Nullable
        private String accountId;
        @Nullable
        private String accountName;
        @Nullable
        private Boolean externalTransferAllowed;
        @Nullable
        private Boolean crossCurrencyAllowed;
        @Nullable
        private String productKindName;
        @Nullable
        private String productTypeName;
        @Nullable
        private String bankAlias;
        @Nullable
        private String sourceId;
        @Nullable
        private OffsetDateTime accountOpeningDate;
        @Nullable
        private OffsetDateTime lastUpdateDate;
        @Nullable
        private UserPreferences userPreferences;
        @Nullable
        private ProductState state;
        @Nullable
        private String parentId;
        @Nullable
        private Long financialInstitutionId;
        @Nullable
        private OffsetDateTime lastSyncDate;
        @Nullable
        private Map<String, String> additions;

        /**
         * Each getter/setter pair reads or replaces one staged value; setting a field again
         * overwrites the earlier value, and passing null clears it.
         */
        @Nullable
        public final BigDecimal getPrincipalAmount() {
            return this.principalAmount;
        }

        public final void setPrincipalAmount(@Nullable BigDecimal principalAmount) {
            this.principalAmount = principalAmount;
        }

        @Nullable
        public final String getCurrency() {
            return this.currency;
        }

        public final void setCurrency(@Nullable String currency) {
            this.currency = currency;
        }

        @Nullable
        public final String getProductNumber() {
            return this.productNumber;
        }

        public final void setProductNumber(@Nullable String productNumber) {
            this.productNumber = productNumber;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate() {
            return this.accountInterestRate;
        }

        public final void setAccountInterestRate(@Nullable BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
        }

        @Nullable
        public final TimeUnit getTermUnit() {
            return this.termUnit;
        }

        public final void setTermUnit(@Nullable TimeUnit termUnit) {
            this.termUnit = termUnit;
        }

        @Nullable
        public final BigDecimal getTermNumber() {
            return this.termNumber;
        }

        public final void setTermNumber(@Nullable BigDecimal termNumber) {
            this.termNumber = termNumber;
        }

        @Nullable
        public final BigDecimal getOutstandingPrincipalAmount() {
            return this.outstandingPrincipalAmount;
        }

        public final void setOutstandingPrincipalAmount(@Nullable BigDecimal outstandingPrincipalAmount) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount;
        }

        @Nullable
        public final BigDecimal getMonthlyInstalmentAmount() {
            return this.monthlyInstalmentAmount;
        }

        public final void setMonthlyInstalmentAmount(@Nullable BigDecimal monthlyInstalmentAmount) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        }

        @Nullable
        public final BigDecimal getAmountInArrear() {
            return this.amountInArrear;
        }

        public final void setAmountInArrear(@Nullable BigDecimal amountInArrear) {
            this.amountInArrear = amountInArrear;
        }

        @Nullable
        public final String getInterestSettlementAccount() {
            return this.interestSettlementAccount;
        }

        public final void setInterestSettlementAccount(@Nullable String interestSettlementAccount) {
            this.interestSettlementAccount = interestSettlementAccount;
        }

        @Nullable
        public final BigDecimal getAccruedInterest() {
            return this.accruedInterest;
        }

        public final void setAccruedInterest(@Nullable BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
        }

        @Nullable
        public final String getAccountHolderNames() {
            return this.accountHolderNames;
        }

        public final void setAccountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
        }

        @Nullable
        public final OffsetDateTime getMaturityDate() {
            return this.maturityDate;
        }

        public final void setMaturityDate(@Nullable OffsetDateTime maturityDate) {
            this.maturityDate = maturityDate;
        }

        @Nullable
        public final BigDecimal getValueDateBalance() {
            return this.valueDateBalance;
        }

        public final void setValueDateBalance(@Nullable BigDecimal valueDateBalance) {
            this.valueDateBalance = valueDateBalance;
        }

        @Nullable
        public final Boolean getDebitAccount() {
            return this.debitAccount;
        }

        public final void setDebitAccount(@Nullable Boolean debitAccount) {
            this.debitAccount = debitAccount;
        }

        @Nullable
        public final Boolean getCreditAccount() {
            return this.creditAccount;
        }

        public final void setCreditAccount(@Nullable Boolean creditAccount) {
            this.creditAccount = creditAccount;
        }

        @Nullable
        public final String getIBAN() {
            return this.IBAN;
        }

        public final void setIBAN(@Nullable String IBAN) {
            this.IBAN = IBAN;
        }

        @Nullable
        public final String getBBAN() {
            return this.BBAN;
        }

        public final void setBBAN(@Nullable String BBAN) {
            this.BBAN = BBAN;
        }

        @Nullable
        public final String getAccountId() {
            return this.accountId;
        }

        public final void setAccountId(@Nullable String accountId) {
            this.accountId = accountId;
        }

        @Nullable
        public final String getAccountName() {
            return this.accountName;
        }

        public final void setAccountName(@Nullable String accountName) {
            this.accountName = accountName;
        }

        @Nullable
        public final Boolean getExternalTransferAllowed() {
            return this.externalTransferAllowed;
        }

        public final void setExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
        }

        @Nullable
        public final Boolean getCrossCurrencyAllowed() {
            return this.crossCurrencyAllowed;
        }

        public final void setCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
        }

        @Nullable
        public final String getProductKindName() {
            return this.productKindName;
        }

        public final void setProductKindName(@Nullable String productKindName) {
            this.productKindName = productKindName;
        }

        @Nullable
        public final String getProductTypeName() {
            return this.productTypeName;
        }

        public final void setProductTypeName(@Nullable String productTypeName) {
            this.productTypeName = productTypeName;
        }

        @Nullable
        public final String getBookedBalance() {
            return this.bookedBalance;
        }

        public final void setBookedBalance(@Nullable String bookedBalance) {
            this.bookedBalance = bookedBalance;
        }

        @Nullable
        public final Boolean getUrgentTransferAllowed() {
            return this.urgentTransferAllowed;
        }

        public final void setUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        @Nullable
        public final String getBankAlias() {
            return this.bankAlias;
        }

        public final void setBankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
        }

        @Nullable
        public final String getSourceId() {
            return this.sourceId;
        }

        public final void setSourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
        }

        @Nullable
        public final OffsetDateTime getAccountOpeningDate() {
            return this.accountOpeningDate;
        }

        public final void setAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
        }

        @Nullable
        public final OffsetDateTime getLastUpdateDate() {
            return this.lastUpdateDate;
        }

        public final void setLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        @Nullable
        public final UserPreferences getUserPreferences() {
            return this.userPreferences;
        }

        public final void setUserPreferences(@Nullable UserPreferences userPreferences) {
            this.userPreferences = userPreferences;
        }

        @Nullable
        public final ProductState getState() {
            return this.state;
        }

        public final void setState(@Nullable ProductState state) {
            this.state = state;
        }

        @Nullable
        public final String getParentId() {
            return this.parentId;
        }

        public final void setParentId(@Nullable String parentId) {
            this.parentId = parentId;
        }

        @Nullable
        public final Long getFinancialInstitutionId() {
            return this.financialInstitutionId;
        }

        public final void setFinancialInstitutionId(@Nullable Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
        }

        @Nullable
        public final OffsetDateTime getLastSyncDate() {
            return this.lastSyncDate;
        }

        public final void setLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        public final void setAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
        }

        /**
         * Creates a new record from the current staged values on each call, so one builder can
         * produce several records, changing a few setters between builds; earlier records keep the
         * values they were built with, except for objects such as the additions map that they
         * share by reference.
         */
        @NotNull
        public final AnalyticsConfig build() {
            // The arguments follow the constructor's parameter order exactly; adding a field means
            // adding it here, in the constructor, in writeToParcel, equals, hashCode and toString,
            // all at the same position.
            return new AnalyticsConfig(this.bookedBalance, this.principalAmount, this.currency, this.urgentTransferAllowed, this.productNumber, this.accountInterestRate, this.termUnit, this.termNumber, this.outstandingPrincipalAmount, this.monthlyInstalmentAmount, this.amountInArrear, this.interestSettlementAccount, this.accruedInterest, this.accountHolderNames, this.maturityDate, this.valueDateBalance, this.creditAccount, this.debitAccount, this.IBAN, this.BBAN, this.accountId, this.accountName, this.externalTransferAllowed, this.crossCurrencyAllowed, this.productKindName, this.productTypeName, this.bankAlias, this.sourceId, this.accountOpeningDate, this.lastUpdateDate, this.userPreferences, this.state, this.parentId, this.financialInstitutionId, this.lastSyncDate, this.additions);
        }
    }
}
