/*
 * Holds one account record of forty nullable values (text and BigDecimal amounts, interest and
 * term settings, identifiers, three-valued flags, OffsetDateTime stamps, nested preferences and
 * state, and a string map) in final fields that only the constructor sets. Builder gathers the
 * values through setters, and its build method passes them by position to that constructor. equals
 * and hashCode both walk all forty fields in the same order, and toString prints them under a
 * TermDeposit label. writeToParcel flattens the fields in constructor order onto an Android
 * Parcel, adding 0/1 presence markers for several types. Android reads such a parcel back through
 * the static CREATOR, so the two must agree item by item.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accountstatements.models.products.TimeUnit;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and nothing reassigns it after construction, so a different value means a
 * new instance, normally made through Builder.
 */
public final class ParseError2 implements Account2 {

    /**
     * Android looks this static field up by name when it unparcels the class. The creator it holds
     * must read values in exactly the order writeToParcel writes them, including each 0/1 presence
     * marker, or every later field shifts.
     */
    @NotNull
    public static final Parcelable.Creator<ParseError2> CREATOR = new ParseError2Creator();

    /**
     * Kept as text, unlike the other amounts, so it is parcelled with writeString and compared by
     * String equality: "10.0" and "10.00" count as two different balances.
     */
    @Nullable
    private final String bookedBalance;

    /**
     * BigDecimal fields compare with BigDecimal.equals, which counts scale, so 5.0 and 5.00 make
     * two otherwise equal instances unequal. Their hash codes differ as well, which keeps hashCode
     * consistent with equals.
     */
    @Nullable
    private final BigDecimal principalAmount;

    @Nullable
    private final BigDecimal accruedInterest;

    /**
     * toString labels this value "IBAN=" and bban "BBAN=", in upper case, unlike their field
     * names.
     */
    @Nullable
    private final String iban;

    @Nullable
    private final String bban;

    @Nullable
    private final String currency;

    /**
     * The Boolean fields have three states. null is kept apart from false in equals, and in the
     * parcel a null is written as a lone int 0.
     */
    @Nullable
    private final Boolean urgentTransferAllowed;

    @Nullable
    private final String productNumber;

    @Nullable
    private final BigDecimal accountInterestRate;

    @Nullable
    private final OffsetDateTime startDate;

    /**
     * Paired with termNumber, but nothing links the two. In the parcel the unit follows a 1 marker
     * as the string from name(), so the reading side has to turn that string back into a TimeUnit.
     */
    @Nullable
    private final TimeUnit termUnit;

    @Nullable
    private final BigDecimal termNumber;

    /**
     * OffsetDateTime fields are parcelled with writeSerializable and compared with
     * OffsetDateTime.equals, which also checks the offset: the same instant at +01:00 and at Z
     * makes two instances unequal.
     */
    @Nullable
    private final OffsetDateTime maturityDate;

    @Nullable
    private final BigDecimal maturityAmount;

    @Nullable
    private final Boolean autoRenewalIndicator;

    /**
     * Treated like termUnit: equals compares it by identity, and the parcel holds a 1 marker
     * followed by its name() string.
     */
    @Nullable
    private final TimeUnit interestPaymentFrequencyUnit;

    @Nullable
    private final BigDecimal interestPaymentFrequencyNumber;

    @Nullable
    private final String interestSettlementAccount;

    @Nullable
    private final BigDecimal valueDateBalance;

    @Nullable
    private final String accountHolderNames;

    @Nullable
    private final BigDecimal outstandingPrincipalAmount;

    /**
     * creditAccount and debitAccount are independent nullable flags. The code allows both to be
     * true, both false or either null.
     */
    @Nullable
    private final Boolean creditAccount;

    @Nullable
    private final Boolean debitAccount;

    @Nullable
    private final BigDecimal minimumRequiredBalance;

    /**
     * toString prints this under "id=" rather than its field name, so logs show it as id.
     */
    @Nullable
    private final String accountId;

    @Nullable
    private final String name;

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
     * Parcelled inline through its own writeToParcel after a 1 marker. No class name is written,
     * so whoever reads it must already know the concrete type.
     */
    @Nullable
    private final UserPreferences3 userPreferences;

    /**
     * Also written inline after a 1 marker. Unlike the two TimeUnit fields, equals compares it
     * with areEqual.
     */
    @Nullable
    private final AccountState state;

    @Nullable
    private final String parentId;

    /**
     * A boxed Long, so null stays separate from 0L. A present value reaches the parcel through
     * ParcelHelper.writeLongField with the marker 1.
     */
    @Nullable
    private final Long financialInstitutionId;

    @Nullable
    private final OffsetDateTime lastSyncDate;

    /**
     * Open-ended string pairs. The constructor stores the map object it is given without copying
     * it, so later changes made through any other holder show up in equals, hashCode, toString and
     * the parcel.
     */
    @Nullable
    private final Map<String, String> additions;

    /**
     * Like every getter here, this returns the stored reference with no defaulting, so callers
     * must handle null themselves.
     */
    @Nullable
    public final String getBookedBalance() {
        return bookedBalance;
    }

    @Nullable
    public final BigDecimal getPrincipalAmount() {
        return principalAmount;
    }

    @Nullable
    public final BigDecimal getAccruedInterest() {
        return accruedInterest;
    }

    @Nullable
    public final String getIban() {
        return iban;
    }

    @Nullable
    public final String getBban() {
        return bban;
    }

    @Nullable
    public final String getCurrency() {
        return currency;
    }

    @Nullable
    public final Boolean getUrgentTransferAllowed() {
        return urgentTransferAllowed;
    }

    @Nullable
    public final String getProductNumber() {
        return productNumber;
    }

    @Nullable
    public final BigDecimal getAccountInterestRate() {
        return accountInterestRate;
    }

    @Nullable
    public final OffsetDateTime getStartDate() {
        return startDate;
    }

    @Nullable
    public final TimeUnit getTermUnit() {
        return termUnit;
    }

    @Nullable
    public final BigDecimal getTermNumber() {
        return termNumber;
    }

    @Nullable
    public final OffsetDateTime getMaturityDate() {
        return maturityDate;
    }

    @Nullable
    public final BigDecimal getMaturityAmount() {
        return maturityAmount;
    }

    @Nullable
    public final Boolean getAutoRenewalIndicator() {
        return autoRenewalIndicator;
    }

    @Nullable
    public final TimeUnit getInterestPaymentFrequencyUnit() {
        return interestPaymentFrequencyUnit;
    }

    @Nullable
    public final BigDecimal getInterestPaymentFrequencyNumber() {
        return interestPaymentFrequencyNumber;
    }

    @Nullable
    public final String getInterestSettlementAccount() {
        return interestSettlementAccount;
    }

    @Nullable
    public final BigDecimal getValueDateBalance() {
        return valueDateBalance;
    }

    @Nullable
    public final String getAccountHolderNames() {
        return accountHolderNames;
    }

    @Nullable
    public final BigDecimal getOutstandingPrincipalAmount() {
        return outstandingPrincipalAmount;
    }

    @Nullable
    public final Boolean getCreditAccount() {
        return creditAccount;
    }

    @Nullable
    public final Boolean getDebitAccount() {
        return debitAccount;
    }

    @Nullable
    public final BigDecimal getMinimumRequiredBalance() {
        return minimumRequiredBalance;
    }

    @Nullable
    public final String getAccountId() {
        return accountId;
    }

    /**
     * The display name. toString prints it as "name=", right after the value labelled "id=".
     */
    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final Boolean getExternalTransferAllowed() {
        return externalTransferAllowed;
    }

    @Nullable
    public final Boolean getCrossCurrencyAllowed() {
        return crossCurrencyAllowed;
    }

    @Nullable
    public final String getProductKindName() {
        return productKindName;
    }

    @Nullable
    public final String getProductTypeName() {
        return productTypeName;
    }

    @Nullable
    public final String getBankAlias() {
        return bankAlias;
    }

    @Nullable
    public final String getSourceId() {
        return sourceId;
    }

    @Nullable
    public final OffsetDateTime getAccountOpeningDate() {
        return accountOpeningDate;
    }

    @Nullable
    public final OffsetDateTime getLastUpdateDate() {
        return lastUpdateDate;
    }

    @Nullable
    public final UserPreferences3 getUserPreferences() {
        return userPreferences;
    }

    @Nullable
    public final AccountState getState() {
        return state;
    }

    @Nullable
    public final String getParentId() {
        return parentId;
    }

    @Nullable
    public final Long getFinancialInstitutionId() {
        return financialInstitutionId;
    }

    @Nullable
    public final OffsetDateTime getLastSyncDate() {
        return lastSyncDate;
    }

    /**
     * Returns the held map itself, so changing it alters this instance's equality, hash and parcel
     * output.
     */
    @Nullable
    public final Map<String, String> getAdditions() {
        return additions;
    }

    /**
     * Assigns all forty arguments with no checks or defaults, so any mix of nulls is accepted.
     * Many neighbouring parameters share a type (String, BigDecimal, Boolean), so passing two of
     * them in swapped order still compiles and silently stores a value in the wrong field.
     */
    public ParseError2(@Nullable String bookedBalance, @Nullable BigDecimal principalAmount, @Nullable BigDecimal accruedInterest, @Nullable String iban, @Nullable String bban, @Nullable String currency, @Nullable Boolean urgentTransferAllowed, @Nullable String productNumber, @Nullable BigDecimal accountInterestRate, @Nullable OffsetDateTime startDate, @Nullable TimeUnit termUnit, @Nullable BigDecimal termNumber, @Nullable OffsetDateTime maturityDate, @Nullable BigDecimal maturityAmount, @Nullable Boolean autoRenewalIndicator, @Nullable TimeUnit interestPaymentFrequencyUnit, @Nullable BigDecimal interestPaymentFrequencyNumber, @Nullable String interestSettlementAccount, @Nullable BigDecimal valueDateBalance, @Nullable String accountHolderNames, @Nullable BigDecimal outstandingPrincipalAmount, @Nullable Boolean creditAccount, @Nullable Boolean debitAccount, @Nullable BigDecimal minimumRequiredBalance, @Nullable String accountId, @Nullable String name, @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed, @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias, @Nullable String sourceId, @Nullable OffsetDateTime accountOpeningDate, @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences3 userPreferences, @Nullable AccountState state, @Nullable String parentId, @Nullable Long financialInstitutionId, @Nullable OffsetDateTime lastSyncDate, @Nullable Map<String, String> additions) {
        this.bookedBalance = bookedBalance;
        this.principalAmount = principalAmount;
        this.accruedInterest = accruedInterest;
        this.iban = iban;
        this.bban = bban;
        this.currency = currency;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.productNumber = productNumber;
        this.accountInterestRate = accountInterestRate;
        this.startDate = startDate;
        this.termUnit = termUnit;
        this.termNumber = termNumber;
        this.maturityDate = maturityDate;
        this.maturityAmount = maturityAmount;
        this.autoRenewalIndicator = autoRenewalIndicator;
        this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit;
        this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber;
        this.interestSettlementAccount = interestSettlementAccount;
        this.valueDateBalance = valueDateBalance;
        this.accountHolderNames = accountHolderNames;
        this.outstandingPrincipalAmount = outstandingPrincipalAmount;
        this.creditAccount = creditAccount;
        this.debitAccount = debitAccount;
        this.minimumRequiredBalance = minimumRequiredBalance;
        this.accountId = accountId;
        this.name = name;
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
     * Reports no special contents, 0 rather than CONTENTS_FILE_DESCRIPTOR, for the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Appends each field in constructor order after its label, under a "TermDeposit(" prefix. A
     * null value appears as the text "null", because StringBuilder.append prints null objects that
     * way. The labels differ from the field names in three places: "IBAN=", "BBAN=" and "id=". The
     * final builder, ending in ", additions=", goes with the map and a closing ')' to
     * ParcelHelper.appendMapWithChar, and that call's result is the string returned. With every
     * field null the output begins "TermDeposit(bookedBalance=null, principalAmount=null".
     */
    @Override
    @NotNull
    public String toString() {
        return ParcelHelper.appendMapWithChar(
                new StringBuilder("TermDeposit(bookedBalance=").append(this.getBookedBalance()).append(", principalAmount=").append(this.getPrincipalAmount()).append(", accruedInterest=").append(this.getAccruedInterest()).append(", IBAN=").append(this.getIban()).append(", BBAN=").append(this.getBban()).append(", currency=").append(this.getCurrency()).append(", urgentTransferAllowed=").append(this.getUrgentTransferAllowed()).append(", productNumber=").append(this.getProductNumber()).append(", accountInterestRate=").append(this.getAccountInterestRate()).append(", startDate=").append(this.getStartDate()).append(", termUnit=").append(this.getTermUnit()).append(", termNumber=").append(this.getTermNumber()).append(", maturityDate=").append(this.getMaturityDate()).append(", maturityAmount=").append(this.getMaturityAmount()).append(", autoRenewalIndicator=").append(this.getAutoRenewalIndicator()).append(", interestPaymentFrequencyUnit=").append(this.getInterestPaymentFrequencyUnit()).append(", interestPaymentFrequencyNumber=").append(this.getInterestPaymentFrequencyNumber()).append(", interestSettlementAccount=").append(this.getInterestSettlementAccount()).append(", valueDateBalance=").append(this.getValueDateBalance()).append(", accountHolderNames=").append(this.getAccountHolderNames()).append(", outstandingPrincipalAmount=").append(this.getOutstandingPrincipalAmount()).append(", creditAccount=").append(this.getCreditAccount()).append(", debitAccount=").append(this.getDebitAccount()).append(", minimumRequiredBalance=").append(this.getMinimumRequiredBalance()).append(", id=").append(this.getAccountId()).append(", name=").append(this.getName()).append(", externalTransferAllowed=").append(this.getExternalTransferAllowed()).append(", crossCurrencyAllowed=").append(this.getCrossCurrencyAllowed()).append(", productKindName=").append(this.getProductKindName()).append(", productTypeName=").append(this.getProductTypeName()).append(", bankAlias=").append(this.getBankAlias()).append(", sourceId=").append(this.getSourceId()).append(", accountOpeningDate=").append(this.getAccountOpeningDate()).append(", lastUpdateDate=").append(this.getLastUpdateDate()).append(", userPreferences=").append(this.getUserPreferences()).append(", state=").append(this.getState()).append(", parentId=").append(this.getParentId()).append(", financialInstitutionId=").append(this.getFinancialInstitutionId()).append(", lastSyncDate=").append(this.getLastSyncDate()).append(", additions="),
                this.getAdditions(), ')');
    }

    /**
     * Folds the forty fields in constructor order with the multiply-by-31 step, counting null as
     * 0, and covers the same fields equals compares. Worked example: with every field null the
     * result is 0. With only bookedBalance set to a string whose hash is h, the result is h times
     * 31 to the 39th, wrapped to 32 bits, because that first value is multiplied 39 more times. An
     * empty additions map also hashes to 0, so an all-null instance and one holding only an empty
     * map share hash 0 while equals still tells them apart.
     */
    @Override
    public int hashCode() {
        int result = this.bookedBalance == null ? 0 : this.bookedBalance.hashCode();
        result = result * 31 + (this.principalAmount == null ? 0 : this.principalAmount.hashCode());
        result = result * 31 + (this.accruedInterest == null ? 0 : this.accruedInterest.hashCode());
        result = result * 31 + (this.iban == null ? 0 : this.iban.hashCode());
        result = result * 31 + (this.bban == null ? 0 : this.bban.hashCode());
        result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
        result = result * 31 + (this.urgentTransferAllowed == null ? 0 : this.urgentTransferAllowed.hashCode());
        result = result * 31 + (this.productNumber == null ? 0 : this.productNumber.hashCode());
        result = result * 31 + (this.accountInterestRate == null ? 0 : this.accountInterestRate.hashCode());
        result = result * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
        result = result * 31 + (this.termUnit == null ? 0 : this.termUnit.hashCode());
        result = result * 31 + (this.termNumber == null ? 0 : this.termNumber.hashCode());
        result = result * 31 + (this.maturityDate == null ? 0 : this.maturityDate.hashCode());
        result = result * 31 + (this.maturityAmount == null ? 0 : this.maturityAmount.hashCode());
        result = result * 31 + (this.autoRenewalIndicator == null ? 0 : this.autoRenewalIndicator.hashCode());
        result = result * 31 + (this.interestPaymentFrequencyUnit == null ? 0 : this.interestPaymentFrequencyUnit.hashCode());
        result = result * 31 + (this.interestPaymentFrequencyNumber == null ? 0 : this.interestPaymentFrequencyNumber.hashCode());
        result = result * 31 + (this.interestSettlementAccount == null ? 0 : this.interestSettlementAccount.hashCode());
        result = result * 31 + (this.valueDateBalance == null ? 0 : this.valueDateBalance.hashCode());
        result = result * 31 + (this.accountHolderNames == null ? 0 : this.accountHolderNames.hashCode());
        result = result * 31 + (this.outstandingPrincipalAmount == null ? 0 : this.outstandingPrincipalAmount.hashCode());
        result = result * 31 + (this.creditAccount == null ? 0 : this.creditAccount.hashCode());
        result = result * 31 + (this.debitAccount == null ? 0 : this.debitAccount.hashCode());
        result = result * 31 + (this.minimumRequiredBalance == null ? 0 : this.minimumRequiredBalance.hashCode());
        result = result * 31 + (this.accountId == null ? 0 : this.accountId.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.externalTransferAllowed == null ? 0 : this.externalTransferAllowed.hashCode());
        result = result * 31 + (this.crossCurrencyAllowed == null ? 0 : this.crossCurrencyAllowed.hashCode());
        result = result * 31 + (this.productKindName == null ? 0 : this.productKindName.hashCode());
        result = result * 31 + (this.productTypeName == null ? 0 : this.productTypeName.hashCode());
        result = result * 31 + (this.bankAlias == null ? 0 : this.bankAlias.hashCode());
        result = result * 31 + (this.sourceId == null ? 0 : this.sourceId.hashCode());
        result = result * 31 + (this.accountOpeningDate == null ? 0 : this.accountOpeningDate.hashCode());
        result = result * 31 + (this.lastUpdateDate == null ? 0 : this.lastUpdateDate.hashCode());
        result = result * 31 + (this.userPreferences == null ? 0 : this.userPreferences.hashCode());
        result = result * 31 + (this.state == null ? 0 : this.state.hashCode());
        result = result * 31 + (this.parentId == null ? 0 : this.parentId.hashCode());
        result = result * 31 + (this.financialInstitutionId == null ? 0 : this.financialInstitutionId.hashCode());
        result = result * 31 + (this.lastSyncDate == null ? 0 : this.lastSyncDate.hashCode());
        // The last field is folded inside the return expression, so no further multiply follows
        // it.
        return result * 31 + (this.additions == null ? 0 : this.additions.hashCode());
    }

    /**
     * Checks fields in declaration order and stops at the first that differs. Intrinsics.areEqual
     * treats null as equal only to null and otherwise calls the left value's equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal without any field being read.
        if (this == other) {
            return true;
        } else if (!(other instanceof ParseError2)) {
            return false;
        } else {
            ParseError2 that = (ParseError2) other;
            if (!Intrinsics.areEqual(this.bookedBalance, that.bookedBalance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.principalAmount, that.principalAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accruedInterest, that.accruedInterest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iban, that.iban)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bban, that.bban)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, that.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.urgentTransferAllowed, that.urgentTransferAllowed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productNumber, that.productNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountInterestRate, that.accountInterestRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
                return false;
            } else if (this.termUnit != that.termUnit) {
                return false;
            } else if (!Intrinsics.areEqual(this.termNumber, that.termNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maturityDate, that.maturityDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maturityAmount, that.maturityAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.autoRenewalIndicator, that.autoRenewalIndicator)) {
                return false;
            } else if (this.interestPaymentFrequencyUnit != that.interestPaymentFrequencyUnit) {
                return false;
            } else if (!Intrinsics.areEqual(this.interestPaymentFrequencyNumber, that.interestPaymentFrequencyNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interestSettlementAccount, that.interestSettlementAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valueDateBalance, that.valueDateBalance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountHolderNames, that.accountHolderNames)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outstandingPrincipalAmount, that.outstandingPrincipalAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.creditAccount, that.creditAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.debitAccount, that.debitAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minimumRequiredBalance, that.minimumRequiredBalance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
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
                // The map comparison comes last and follows Map.equals, so entry order does not
                // matter, but a null map differs from an empty one.
                return Intrinsics.areEqual(this.additions, that.additions);
            }
        }
    }

    /**
     * Writes the forty fields in constructor order onto a sequential Parcel. The parcel holds no
     * field names, so the reader must consume the same sequence, and one shifted item misaligns
     * everything after it. Strings, BigDecimals and OffsetDateTimes go straight to writeString or
     * writeSerializable with no marker of their own. Booleans, TimeUnits, userPreferences, state,
     * the Long and the map each get a 0 when null. When present, such a value is written either
     * after an explicit 1 or through a helper that is handed 1.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {

        // Throws with the parameter name "out" if the parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.bookedBalance);
        // BigDecimal is Serializable, and its serialized form keeps the scale, so 2.50 written
        // here comes back as 2.50, not 2.5.
        out.writeSerializable(this.principalAmount);
        out.writeSerializable(this.accruedInterest);
        out.writeString(this.iban);
        out.writeString(this.bban);
        out.writeString(this.currency);
        // A null flag writes only the int 0. A present one is handed, with 1, to
        // MessageFormatter2.writeBooleanField. The other four Boolean fields below use the same
        // pattern.
        if (this.urgentTransferAllowed == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, this.urgentTransferAllowed);
        }

        out.writeString(this.productNumber);
        out.writeSerializable(this.accountInterestRate);
        out.writeSerializable(this.startDate);
        // A present unit takes two items, the marker 1 and then the name() string, so the reader
        // has to consume both.
        if (this.termUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.termUnit.name());
        }

        out.writeSerializable(this.termNumber);
        out.writeSerializable(this.maturityDate);
        out.writeSerializable(this.maturityAmount);
        // autoRenewalIndicator sits between maturityAmount and interestPaymentFrequencyUnit in the
        // stream, so moving this block alters the layout the reader expects.
        if (this.autoRenewalIndicator == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, this.autoRenewalIndicator);
        }

        // Same marker-plus-name scheme as termUnit.
        if (this.interestPaymentFrequencyUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.interestPaymentFrequencyUnit.name());
        }

        out.writeSerializable(this.interestPaymentFrequencyNumber);
        out.writeString(this.interestSettlementAccount);
        out.writeSerializable(this.valueDateBalance);
        out.writeString(this.accountHolderNames);
        out.writeSerializable(this.outstandingPrincipalAmount);
        // creditAccount and debitAccount each get their own marker, so one can be null while the
        // other is set.
        if (this.creditAccount == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, this.creditAccount);
        }

        if (this.debitAccount == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, this.debitAccount);
        }

        out.writeSerializable(this.minimumRequiredBalance);
        out.writeString(this.accountId);
        out.writeString(this.name);
        // The two transfer permission flags follow name directly in the stream, in the same order
        // as in the constructor.
        if (this.externalTransferAllowed == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, this.externalTransferAllowed);
        }

        if (this.crossCurrencyAllowed == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, this.crossCurrencyAllowed);
        }

        out.writeString(this.productKindName);
        out.writeString(this.productTypeName);
        out.writeString(this.bankAlias);
        out.writeString(this.sourceId);
        out.writeSerializable(this.accountOpeningDate);
        out.writeSerializable(this.lastUpdateDate);
        // userPreferences writes its own fields into this same parcel right after the 1. Its
        // length is whatever its writeToParcel produces, and it receives the caller's flags
        // unchanged.
        if (this.userPreferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.userPreferences.writeToParcel(out, flags);
        }

        // state follows the same inline scheme, directly after userPreferences.
        if (this.state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.state.writeToParcel(out, flags);
        }

        out.writeString(this.parentId);
        // The Long goes through ParcelHelper.writeLongField with marker 1. A null writes only 0.
        if (this.financialInstitutionId == null) {
            out.writeInt(0);
        } else {
            ParcelHelper.writeLongField(out, 1, this.financialInstitutionId);
        }

        out.writeSerializable(this.lastSyncDate);
        // A null map writes 0. Otherwise ParcelMapWriter.writeMapHeader receives the marker 1 and
        // the map and returns an iterator over its entries, which the loop below drains.
        if (this.additions == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = ParcelMapWriter.writeMapHeader(out, 1, this.additions);

            // Each entry adds its key and then its value as two strings, so a two-entry map adds
            // four strings after the header. The map's own iteration order decides their order in
            // the parcel.
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                out.writeString((String) entry.getKey());
                out.writeString((String) entry.getValue());
            }
        }

    }

    /**
     * Mutable collector with a getter and setter for each of the forty fields, all starting null.
     * build can be called any number of times and each call takes the current references. The
     * field order here differs from the constructor's, which does no harm because build reads
     * every value through its getter in constructor order.
     */
    public static final class Builder {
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
        private UserPreferences3 userPreferences;

        @Nullable
        private AccountState state;

        @Nullable
        private String parentId;

        @Nullable
        private Long financialInstitutionId;

        @Nullable
        private OffsetDateTime lastSyncDate;

        /**
         * build passes this same map reference to every instance it makes, so editing the map
         * after build changes those instances too.
         */
        @Nullable
        private Map<String, String> additions;

        @Nullable
        private String bookedBalance;

        @Nullable
        private BigDecimal principalAmount;

        @Nullable
        private BigDecimal accruedInterest;

        @Nullable
        private String iban;

        @Nullable
        private String bban;

        @Nullable
        private String currency;

        @Nullable
        private Boolean urgentTransferAllowed;

        @Nullable
        private String productNumber;

        @Nullable
        private BigDecimal accountInterestRate;

        @Nullable
        private OffsetDateTime startDate;

        @Nullable
        private TimeUnit termUnit;

        @Nullable
        private BigDecimal termNumber;

        @Nullable
        private OffsetDateTime maturityDate;

        @Nullable
        private BigDecimal maturityAmount;

        @Nullable
        private Boolean autoRenewalIndicator;

        @Nullable
        private TimeUnit interestPaymentFrequencyUnit;

        @Nullable
        private BigDecimal interestPaymentFrequencyNumber;

        @Nullable
        private String interestSettlementAccount;

        @Nullable
        private BigDecimal valueDateBalance;

        @Nullable
        private String accountHolderNames;

        @Nullable
        private BigDecimal outstandingPrincipalAmount;

        @Nullable
        private Boolean creditAccount;

        @Nullable
        private Boolean debitAccount;

        @Nullable
        private BigDecimal minimumRequiredBalance;

        @Nullable
        private String accountId;

        @Nullable
        private String name;

        @Nullable
        public final String getName() {
            return this.name;
        }

        /**
         * Setters return void, so calls cannot be chained. Set each value in its own statement
         * before calling build.
         */
        public final void setName(@Nullable String name) {
            this.name = name;
        }

        @Nullable
        public final BigDecimal getValueDateBalance() {
            return this.valueDateBalance;
        }

        public final void setValueDateBalance(@Nullable BigDecimal value) {
            this.valueDateBalance = value;
        }

        /**
         * Breaks the plain getter pattern used by the rest of the class. build calls it under this
         * name to supply the accountHolderNames argument.
         */
        @Nullable
        public final String getAccountHolderNamesValue() {
            return this.accountHolderNames;
        }

        public final void setAccountHolderNames(@Nullable String value) {
            this.accountHolderNames = value;
        }

        @Nullable
        public final BigDecimal getOutstandingPrincipalAmount() {
            return this.outstandingPrincipalAmount;
        }

        public final void setOutstandingPrincipalAmount(@Nullable BigDecimal outstandingPrincipalAmount) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount;
        }

        @Nullable
        public final String getAccountId() {
            return this.accountId;
        }

        public final void setAccountId(@Nullable String value) {
            this.accountId = value;
        }

        @Nullable
        public final String getParentId() {
            return this.parentId;
        }

        public final void setParentId(@Nullable String value) {
            this.parentId = value;
        }

        @Nullable
        public final AccountState getState() {
            return this.state;
        }

        /**
         * Stores the reference as given. The built instance parcels it through its own
         * writeToParcel, so a null here becomes just the 0 marker.
         */
        public final void setState(@Nullable AccountState value) {
            this.state = value;
        }

        @Nullable
        public final UserPreferences3 getUserPreferences() {
            return this.userPreferences;
        }

        public final void setUserPreferences(@Nullable UserPreferences3 value) {
            this.userPreferences = value;
        }

        @Nullable
        public final OffsetDateTime getLastUpdateDate() {
            return this.lastUpdateDate;
        }

        public final void setLastUpdateDate(@Nullable OffsetDateTime value) {
            this.lastUpdateDate = value;
        }

        @Nullable
        public final OffsetDateTime getAccountOpeningDate() {
            return this.accountOpeningDate;
        }

        public final void setAccountOpeningDate(@Nullable OffsetDateTime value) {
            this.accountOpeningDate = value;
        }

        @Nullable
        public final String getSourceId() {
            return this.sourceId;
        }

        public final void setSourceId(@Nullable String value) {
            this.sourceId = value;
        }

        @Nullable
        public final String getBankAlias() {
            return this.bankAlias;
        }

        public final void setBankAlias(@Nullable String value) {
            this.bankAlias = value;
        }

        @Nullable
        public final String getProductTypeName() {
            return this.productTypeName;
        }

        public final void setProductTypeName(@Nullable String value) {
            this.productTypeName = value;
        }

        @Nullable
        public final String getProductKindName() {
            return this.productKindName;
        }

        public final void setProductKindName(@Nullable String value) {
            this.productKindName = value;
        }

        @Nullable
        public final Boolean getCrossCurrencyAllowed() {
            return this.crossCurrencyAllowed;
        }

        public final void setCrossCurrencyAllowed(@Nullable Boolean value) {
            this.crossCurrencyAllowed = value;
        }

        @Nullable
        public final Boolean getExternalTransferAllowed() {
            return this.externalTransferAllowed;
        }

        public final void setExternalTransferAllowed(@Nullable Boolean value) {
            this.externalTransferAllowed = value;
        }

        @Nullable
        public final BigDecimal getMinimumRequiredBalance() {
            return this.minimumRequiredBalance;
        }

        public final void setMinimumRequiredBalance(@Nullable BigDecimal value) {
            this.minimumRequiredBalance = value;
        }

        @Nullable
        public final Boolean getDebitAccount() {
            return this.debitAccount;
        }

        public final void setDebitAccount(@Nullable Boolean value) {
            this.debitAccount = value;
        }

        @Nullable
        public final Boolean getCreditAccount() {
            return this.creditAccount;
        }

        public final void setCreditAccount(@Nullable Boolean value) {
            this.creditAccount = value;
        }

        @Nullable
        public final String getInterestSettlementAccount() {
            return this.interestSettlementAccount;
        }

        public final void setInterestSettlementAccount(@Nullable String value) {
            this.interestSettlementAccount = value;
        }

        @Nullable
        public final BigDecimal getInterestPaymentFrequencyNumber() {
            return this.interestPaymentFrequencyNumber;
        }

        public final void setInterestPaymentFrequencyNumber(@Nullable BigDecimal value) {
            this.interestPaymentFrequencyNumber = value;
        }

        @Nullable
        public final TimeUnit getInterestPaymentFrequencyUnit() {
            return this.interestPaymentFrequencyUnit;
        }

        public final void setInterestPaymentFrequencyUnit(@Nullable TimeUnit value) {
            this.interestPaymentFrequencyUnit = value;
        }

        @Nullable
        public final Boolean getAutoRenewalIndicator() {
            return this.autoRenewalIndicator;
        }

        public final void setAutoRenewalIndicator(@Nullable Boolean autoRenewalIndicator) {
            this.autoRenewalIndicator = autoRenewalIndicator;
        }

        @Nullable
        public final BigDecimal getMaturityAmount() {
            return this.maturityAmount;
        }

        public final void setMaturityAmount(@Nullable BigDecimal maturityAmount) {
            this.maturityAmount = maturityAmount;
        }

        @Nullable
        public final OffsetDateTime getMaturityDate() {
            return this.maturityDate;
        }

        public final void setMaturityDate(@Nullable OffsetDateTime maturityDate) {
            this.maturityDate = maturityDate;
        }

        @Nullable
        public final BigDecimal getTermNumber() {
            return this.termNumber;
        }

        /**
         * Accepts any BigDecimal, including negative or fractional values. Nothing checks it
         * against termUnit.
         */
        public final void setTermNumber(@Nullable BigDecimal value) {
            this.termNumber = value;
        }

        @Nullable
        public final TimeUnit getTermUnit() {
            return this.termUnit;
        }

        /**
         * Any TimeUnit or null is accepted. The built instance compares it by identity in equals.
         */
        public final void setTermUnit(@Nullable TimeUnit value) {
            this.termUnit = value;
        }

        @Nullable
        public final OffsetDateTime getStartDate() {
            return this.startDate;
        }

        public final void setStartDate(@Nullable OffsetDateTime value) {
            this.startDate = value;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate() {
            return this.accountInterestRate;
        }

        public final void setAccountInterestRate(@Nullable BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
        }

        @Nullable
        public final String getProductNumber() {
            return this.productNumber;
        }

        public final void setProductNumber(@Nullable String productNumber) {
            this.productNumber = productNumber;
        }

        @Nullable
        public final Boolean getUrgentTransferAllowed() {
            return this.urgentTransferAllowed;
        }

        public final void setUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        @Nullable
        public final String getCurrency() {
            return this.currency;
        }

        public final void setCurrency(@Nullable String currency) {
            this.currency = currency;
        }

        @Nullable
        public final String getIban() {
            return this.iban;
        }

        public final void setIban(@Nullable String iban) {
            this.iban = iban;
        }

        @Nullable
        public final String getBban() {
            return this.bban;
        }

        public final void setBban(@Nullable String bban) {
            this.bban = bban;
        }

        @Nullable
        public final BigDecimal getPrincipalAmount() {
            return this.principalAmount;
        }

        public final void setPrincipalAmount(@Nullable BigDecimal principalAmount) {
            this.principalAmount = principalAmount;
        }

        @Nullable
        public final BigDecimal getAccruedInterest() {
            return this.accruedInterest;
        }

        public final void setAccruedInterest(@Nullable BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
        }

        @Nullable
        public final Long getFinancialInstitutionId() {
            return this.financialInstitutionId;
        }

        /**
         * Null is kept as null, separate from 0L, all the way to the parcel's 0 marker.
         */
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

        /**
         * Stores the caller's map reference. Every instance built afterwards shares that map with
         * the builder and the caller.
         */
        public final void setAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
        }

        @Nullable
        public final String getBookedBalance() {
            return this.bookedBalance;
        }

        public final void setBookedBalance(@Nullable String bookedBalance) {
            this.bookedBalance = bookedBalance;
        }

        /**
         * Passes the forty current values by position in constructor order. Consecutive parameters
         * often share a type, so a reordered argument here would compile and silently land in the
         * wrong field. Unset fields stay null and no field is required, so build does not fail on
         * missing data. Two calls with no setter in between give instances that are equal and hash
         * the same.
         */
        @NotNull
        public final ParseError2 build() {
            return new ParseError2(this.getBookedBalance(), this.getPrincipalAmount(), this.getAccruedInterest(), this.getIban(), this.getBban(), this.getCurrency(), this.getUrgentTransferAllowed(), this.getProductNumber(), this.getAccountInterestRate(), this.getStartDate(), this.getTermUnit(), this.getTermNumber(), this.getMaturityDate(), this.getMaturityAmount(), this.getAutoRenewalIndicator(), this.getInterestPaymentFrequencyUnit(), this.getInterestPaymentFrequencyNumber(), this.getInterestSettlementAccount(), this.getValueDateBalance(), this.getAccountHolderNamesValue(), this.getOutstandingPrincipalAmount(), this.getCreditAccount(), this.getDebitAccount(), this.getMinimumRequiredBalance(), this.getAccountId(), this.getName(), this.getExternalTransferAllowed(), this.getCrossCurrencyAllowed(), this.getProductKindName(), this.getProductTypeName(), this.getBankAlias(), this.getSourceId(), this.getAccountOpeningDate(), this.getLastUpdateDate(), this.getUserPreferences(), this.getState(), this.getParentId(), this.getFinancialInstitutionId(), this.getLastSyncDate(), this.getAdditions());
        }
    }
}
