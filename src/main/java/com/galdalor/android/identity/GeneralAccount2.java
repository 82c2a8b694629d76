/*
 * Holds one account record of seventy-eight attributes in final fields, as a value Android can
 * pass between components inside a Parcel. GeneralAccountBuilder collects values through chained
 * calls or through get/set pairs. Its build() passes every value to the constructor, and rejects
 * only a missing debit card set. The constructor stores each argument as given. The outer class
 * then offers getters, value equality over all fields, a hash that matches it, a labelled
 * toString, and writeToParcel, which writes the fields in one fixed order. CREATOR supplies the
 * reverse path from a Parcel back to an instance.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.product_summary_dtos.common.TimeUnit;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralAccount2 implements ParcelableMarker2 {
    private final @NotNull Set<DebitCardItem2> debitCardItems;
    /**
     * The balance and limit amounts here are Strings, not BigDecimals, so equals compares their
     * exact text: "10.0" and "10.00" make two accounts unequal. They go to the Parcel through
     * writeString, which accepts null by itself.
     */
    private final @Nullable String bookedBalance;
    private final @Nullable String availableBalance;
    private final @Nullable String creditLimit;
    /**
     * These identifiers are plain text. toString prints them under the upper-case labels IBAN=,
     * BBAN= and BIC= rather than under the field names.
     */
    private final @Nullable String iban;
    private final @Nullable String bban;
    private final @Nullable String bic;
    /**
     * In the Parcel this travels as a present marker followed by each element's name() string, not
     * as the element objects. The field is typed Set<MaskableAttribute> although the constructor
     * accepts Set<? extends MaskableAttribute>, and the cast between them is unchecked under
     * erasure.
     */
    private final @Nullable Set<MaskableAttribute> unMaskableAttributes;
    private final @Nullable String currency;
    /**
     * The Boolean fields have three states: null, TRUE and FALSE. Null never equals a present
     * value. In hashCode a null contributes 0, while TRUE contributes 1231 and FALSE 1237, so each
     * state changes the hash differently.
     */
    private final @Nullable Boolean urgentTransferAllowed;
    private final @Nullable String bankBranchCode;
    private final @Nullable String bankBranchCode2;
    /**
     * BigDecimal amounts and rates use BigDecimal.equals, which also compares scale, so 1.5 and
     * 1.50 make two accounts unequal, and their hashes differ to match. They are written to the
     * Parcel with writeSerializable, which keeps that scale.
     */
    private final @Nullable BigDecimal accountInterestRate;
    private final @Nullable BigDecimal valueDateBalance;
    private final @Nullable BigDecimal creditLimitUsage;
    private final @Nullable BigDecimal creditLimitInterestRate;
    /**
     * OffsetDateTime values compare by local date-time and offset together. The same instant
     * written as 12:00+00:00 and as 13:00+01:00 therefore makes two accounts unequal. They are
     * written with writeSerializable.
     */
    private final @Nullable OffsetDateTime creditLimitExpiryDate;
    private final @Nullable BigDecimal accruedInterest;
    private final @Nullable OffsetDateTime startDate;
    private final @Nullable BigDecimal minimumRequiredBalance;
    /**
     * The eight address and holder text fields from here through accountHolderCountry are written
     * to the Parcel back to back with writeString, in declaration order.
     */
    private final @Nullable String accountHolderAddressLine1;
    private final @Nullable String accountHolderAddressLine2;
    private final @Nullable String accountHolderStreetName;
    private final @Nullable String town;
    private final @Nullable String postCode;
    private final @Nullable String countrySubDivision;
    private final @Nullable String accountHolderNames;
    private final @Nullable String accountHolderCountry;
    /**
     * This is text, unlike cardNumber just below, which is a BigDecimal and so is written with
     * writeSerializable and compared by numeric value and scale.
     */
    private final @Nullable String number;
    /**
     * A BigDecimal keeps no leading zeros: new BigDecimal("0123") holds 123 with scale 0, so a
     * leading zero cannot be stored in this field.
     */
    private final @Nullable BigDecimal cardNumber;
    private final @Nullable String creditCardAccountNumber;
    private final @Nullable OffsetDateTime validThru;
    private final @Nullable BigDecimal applicableInterestRate;
    private final @Nullable BigDecimal remainingCredit;
    private final @Nullable BigDecimal outstandingPayment;
    private final @Nullable BigDecimal minimumPayment;
    private final @Nullable OffsetDateTime minimumPaymentDueDate;
    private final @Nullable String currentInvestmentValue;
    private final @Nullable String productNumber;
    private final @Nullable BigDecimal principalAmount;
    /**
     * termUnit and interestPaymentFrequencyUnit are the two TimeUnit fields. equals compares them
     * with != instead of areEqual. writeToParcel writes an int 1 followed by the unit's name(), or
     * a lone 0 when the unit is null.
     */
    private final @Nullable TimeUnit termUnit;
    /**
     * The constructor stores this number and termUnit independently, so either may be set while
     * the other is null. The same holds for the interest payment frequency pair.
     */
    private final @Nullable BigDecimal termNumber;
    private final @Nullable BigDecimal outstandingPrincipalAmount;
    private final @Nullable BigDecimal monthlyInstalmentAmount;
    private final @Nullable BigDecimal amountInArrear;
    private final @Nullable String interestSettlementAccount;
    private final @Nullable OffsetDateTime maturityDate;
    private final @Nullable BigDecimal maturityAmount;
    private final @Nullable Boolean autoRenewalIndicator;
    private final @Nullable TimeUnit interestPaymentFrequencyUnit;
    private final @Nullable BigDecimal interestPaymentFrequencyNumber;
    private final @Nullable Boolean creditAccount;
    private final @Nullable Boolean debitAccount;
    private final @Nullable String accountId;
    private final @Nullable String name;
    private final @Nullable Boolean externalTransferAllowed;
    private final @Nullable Boolean crossCurrencyAllowed;
    private final @Nullable String productKindName;
    private final @Nullable String productTypeName;
    private final @Nullable String bankAlias;
    private final @Nullable String sourceId;
    private final @Nullable OffsetDateTime accountOpeningDate;
    private final @Nullable OffsetDateTime lastUpdateDate;
    /**
     * The UserPreferences2, ProductState, ProductDetails and InterestDetails2 fields each write
     * themselves into the Parcel after an int 1 marker, or leave a lone 0 when null. This class
     * only calls their equals, hashCode, toString and writeToParcel.
     */
    private final @Nullable UserPreferences2 userPreferences;
    private final @Nullable ProductState state;
    private final @Nullable String parentId;
    /**
     * Written as a present marker followed by each TransactionItem2 in list order. List equality
     * is order-sensitive, so the same items in another order make two accounts unequal.
     */
    private final @Nullable List<TransactionItem2> subArrangements;
    /**
     * This is a boxed Long so that it can be absent. A present value is written through
     * ParcelFieldWriter.writeFlagAndLong with marker 1.
     */
    private final @Nullable Long financialInstitutionId;
    private final @Nullable OffsetDateTime lastSyncDate;
    /**
     * Holds free-form string pairs. They are written after a marker as a key string and then a
     * value string for each entry, in the map's iteration order. Map.equals ignores order, so two
     * maps holding the same pairs compare equal.
     */
    private final @Nullable Map<String, String> additions;
    private final @Nullable String displayName;
    private final @Nullable ProductDetails cardDetails;
    private final @Nullable InterestDetails2 interestDetails;
    private final @Nullable BigDecimal reservedAmount;
    private final @Nullable BigDecimal remainingPeriodicTransfers;
    /**
     * The two LocalDate fields carry no time and no offset, unlike the OffsetDateTime fields. Both
     * are written with writeSerializable near the end of the layout.
     */
    private final @Nullable LocalDate nextClosingDate;
    private final @Nullable LocalDate overdueSince;
    /**
     * This is the last field written to the Parcel and the last in toString, where it alone is
     * followed by the closing parenthesis instead of a comma.
     */
    private final @Nullable String externalAccountStatus;

    /**
     * Mutable builder for {@link GeneralAccount2}; {@link #build()} requires the debit card items to be set.
     */
    public static final class GeneralAccountBuilder {
        /**
         * Every builder field starts null and stays null until a fluent method or a setter assigns
         * it. These fields are declared in a different order from the outer class. That has no
         * effect, because build() passes them to the constructor in the constructor's own
         * parameter order.
         */
        private @Nullable String accountHolderNames;
        private @Nullable String accountHolderCountry;
        private @Nullable String number;
        private @Nullable BigDecimal cardNumber;
        private @Nullable String creditCardAccountNumber;
        private @Nullable OffsetDateTime validThru;
        private @Nullable BigDecimal applicableInterestRate;
        private @Nullable BigDecimal remainingCredit;
        private @Nullable BigDecimal outstandingPayment;
        private @Nullable BigDecimal minimumPayment;
        private @Nullable OffsetDateTime minimumPaymentDueDate;
        private @Nullable String currentInvestmentValue;
        private @Nullable String productNumber;
        private @Nullable String interestSettlementAccount;
        private @Nullable BigDecimal principalAmount;
        private @Nullable BigDecimal termNumber;
        private @Nullable BigDecimal outstandingPrincipalAmount;
        private @Nullable BigDecimal monthlyInstalmentAmount;
        private @Nullable BigDecimal amountInArrear;
        private @Nullable BigDecimal maturityAmount;
        private @Nullable TimeUnit termUnit;
        private @Nullable TimeUnit interestPaymentFrequencyUnit;
        private @Nullable Boolean autoRenewalIndicator;
        private @Nullable Boolean creditAccount;
        private @Nullable Boolean debitAccount;
        private @Nullable Boolean externalTransferAllowed;
        /**
         * This is the only value build() checks. If it is left null, build() throws
         * IllegalArgumentException with the message "Required value was null.".
         */
        private @Nullable Set<DebitCardItem2> debitCardItems;
        private @Nullable Boolean crossCurrencyAllowed;
        private @Nullable String bookedBalance;
        private @Nullable String accountId;
        private @Nullable String availableBalance;
        private @Nullable String name;
        private @Nullable String creditLimit;
        private @Nullable String productKindName;
        private @Nullable String iban;
        private @Nullable String productTypeName;
        private @Nullable String bban;
        private @Nullable String bankAlias;
        private @Nullable String bic;
        private @Nullable String sourceId;
        /**
         * Kept with the wildcard type that the fluent method accepts. getUnMaskableAttributes
         * casts it back to Set<MaskableAttribute>.
         */
        private @Nullable Set<? extends MaskableAttribute> unMaskableAttributes;
        private @Nullable String parentId;
        private @Nullable String currency;
        private @Nullable List<TransactionItem2> subArrangements;
        private @Nullable Boolean urgentTransferAllowed;
        private @Nullable OffsetDateTime maturityDate;
        private @Nullable String bankBranchCode;
        private @Nullable OffsetDateTime accountOpeningDate;
        private @Nullable String bankBranchCode2;
        private @Nullable OffsetDateTime lastUpdateDate;
        private @Nullable BigDecimal accountInterestRate;
        private @Nullable OffsetDateTime lastSyncDate;
        private @Nullable BigDecimal valueDateBalance;
        private @Nullable BigDecimal interestPaymentFrequencyNumber;
        private @Nullable BigDecimal creditLimitUsage;
        private @Nullable UserPreferences2 userPreferences;
        private @Nullable BigDecimal creditLimitInterestRate;
        private @Nullable ProductState state;
        private @Nullable OffsetDateTime creditLimitExpiryDate;
        private @Nullable Long financialInstitutionId;
        private @Nullable BigDecimal accruedInterest;
        private @Nullable Map<String, String> additions;
        private @Nullable OffsetDateTime startDate;
        private @Nullable String displayName;
        private @Nullable BigDecimal minimumRequiredBalance;
        private @Nullable ProductDetails cardDetails;
        private @Nullable String accountHolderAddressLine1;
        private @Nullable InterestDetails2 interestDetails;
        private @Nullable String accountHolderAddressLine2;
        private @Nullable BigDecimal reservedAmount;
        private @Nullable String accountHolderStreetName;
        private @Nullable BigDecimal remainingPeriodicTransfers;
        private @Nullable String town;
        private @Nullable LocalDate nextClosingDate;
        private @Nullable String postCode;
        private @Nullable LocalDate overdueSince;
        private @Nullable String countrySubDivision;
        private @Nullable String externalAccountStatus;

        /**
         * A builder getter returns whatever was last assigned to its field, or null when nothing
         * was. Reading a value never changes the builder.
         */
        public final @Nullable OffsetDateTime getCreditLimitExpiryDate() {
            return creditLimitExpiryDate;
        }

        public final @Nullable BigDecimal getValueDateBalance() {
            return valueDateBalance;
        }

        /**
         * The void setters write the same fields as the fluent methods but return nothing, so they
         * cannot be chained. Setters and fluent calls can be mixed on one builder, and the latest
         * assignment to a field is the one build() uses.
         */
        public final void setCreditLimitExpiryDate(OffsetDateTime creditLimitExpiryDate) {
            this.creditLimitExpiryDate = creditLimitExpiryDate;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setValueDateBalance(BigDecimal valueDateBalance) {
            this.valueDateBalance = valueDateBalance;
        }

        public final @Nullable BigDecimal getCreditLimitInterestRate() {
            return creditLimitInterestRate;
        }

        /**
         * Each fluent method overwrites its field and returns this builder, so calls chain and the
         * last call for a field wins. For example, number("A").number("B") leaves "B".
         */
        public final @NotNull GeneralAccountBuilder accountHolderAddressLine1(@Nullable String accountHolderAddressLine1) {
            this.accountHolderAddressLine1 = accountHolderAddressLine1;
            return this;
        }

        public final @NotNull GeneralAccountBuilder creditLimitInterestRate(@Nullable BigDecimal creditLimitInterestRate) {
            this.creditLimitInterestRate = creditLimitInterestRate;
            return this;
        }

        public final @NotNull GeneralAccountBuilder nextClosingDate(@Nullable LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
            return this;
        }

        public final @Nullable BigDecimal getCreditLimitUsage() {
            return creditLimitUsage;
        }

        public final void setAccountHolderAddressLine1(String accountHolderAddressLine1) {
            this.accountHolderAddressLine1 = accountHolderAddressLine1;
        }

        public final void setCreditLimitInterestRate(BigDecimal creditLimitInterestRate) {
            this.creditLimitInterestRate = creditLimitInterestRate;
        }

        public final void setNextClosingDate(LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
        }

        public final @Nullable Boolean getCrossCurrencyAllowed() {
            return crossCurrencyAllowed;
        }

        public final @NotNull GeneralAccountBuilder accountHolderAddressLine2(@Nullable String accountHolderAddressLine2) {
            this.accountHolderAddressLine2 = accountHolderAddressLine2;
            return this;
        }

        public final @NotNull GeneralAccountBuilder creditLimitUsage(@Nullable BigDecimal creditLimitUsage) {
            this.creditLimitUsage = creditLimitUsage;
            return this;
        }

        public final @NotNull GeneralAccountBuilder number(@Nullable String number) {
            this.number = number;
            return this;
        }

        public final @Nullable String getCurrency() {
            return currency;
        }

        public final void setAccountHolderAddressLine2(String accountHolderAddressLine2) {
            this.accountHolderAddressLine2 = accountHolderAddressLine2;
        }

        public final void setCreditLimitUsage(BigDecimal creditLimitUsage) {
            this.creditLimitUsage = creditLimitUsage;
        }

        public final void setNumber(String number) {
            this.number = number;
        }

        public final @Nullable String getCurrentInvestmentValue() {
            return currentInvestmentValue;
        }

        public final @NotNull GeneralAccountBuilder accountHolderCountry(@Nullable String accountHolderCountry) {
            this.accountHolderCountry = accountHolderCountry;
            return this;
        }

        public final @NotNull GeneralAccountBuilder crossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
            return this;
        }

        public final @NotNull GeneralAccountBuilder outstandingPayment(@Nullable BigDecimal outstandingPayment) {
            this.outstandingPayment = outstandingPayment;
            return this;
        }

        public final @Nullable Boolean getDebitAccount() {
            return debitAccount;
        }

        public final void setAccountHolderCountry(String accountHolderCountry) {
            this.accountHolderCountry = accountHolderCountry;
        }

        public final void setCrossCurrencyAllowed(Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
        }

        public final void setOutstandingPayment(BigDecimal outstandingPayment) {
            this.outstandingPayment = outstandingPayment;
        }

        /**
         * Unlike the outer class's getter, this one may return null, because nothing requires the
         * set until build() runs.
         */
        public final @Nullable Set<DebitCardItem2> getDebitCardItems() {
            return debitCardItems;
        }

        public final @NotNull GeneralAccountBuilder accountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
            return this;
        }

        public final @NotNull GeneralAccountBuilder currency(@Nullable String currency) {
            this.currency = currency;
            return this;
        }

        public final @NotNull GeneralAccountBuilder outstandingPrincipalAmount(@Nullable BigDecimal outstandingPrincipalAmount) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount;
            return this;
        }

        public final @Nullable String getDisplayName() {
            return displayName;
        }

        public final void setAccountHolderNames(String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
        }

        public final void setCurrency(String currency) {
            this.currency = currency;
        }

        public final void setOutstandingPrincipalAmount(BigDecimal outstandingPrincipalAmount) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount;
        }

        public final @Nullable String getExternalAccountStatus() {
            return externalAccountStatus;
        }

        public final @NotNull GeneralAccountBuilder accountHolderStreetName(@Nullable String accountHolderStreetName) {
            this.accountHolderStreetName = accountHolderStreetName;
            return this;
        }

        public final @NotNull GeneralAccountBuilder currentInvestmentValue(@Nullable String currentInvestmentValue) {
            this.currentInvestmentValue = currentInvestmentValue;
            return this;
        }

        public final @NotNull GeneralAccountBuilder overdueSince(@Nullable LocalDate overdueSince) {
            this.overdueSince = overdueSince;
            return this;
        }

        public final @Nullable Boolean getExternalTransferAllowed() {
            return externalTransferAllowed;
        }

        public final void setAccountHolderStreetName(String accountHolderStreetName) {
            this.accountHolderStreetName = accountHolderStreetName;
        }

        public final void setCurrentInvestmentValue(String currentInvestmentValue) {
            this.currentInvestmentValue = currentInvestmentValue;
        }

        public final void setOverdueSince(LocalDate overdueSince) {
            this.overdueSince = overdueSince;
        }

        public final @Nullable Long getFinancialInstitutionId() {
            return financialInstitutionId;
        }

        public final @NotNull GeneralAccountBuilder accountInterestRate(@Nullable BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
            return this;
        }

        public final @NotNull GeneralAccountBuilder debitAccount(@Nullable Boolean debitAccount) {
            this.debitAccount = debitAccount;
            return this;
        }

        public final @NotNull GeneralAccountBuilder parentId(@Nullable String parentId) {
            this.parentId = parentId;
            return this;
        }

        public final @Nullable String getIban() {
            return iban;
        }

        public final void setAccountInterestRate(BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
        }

        public final void setDebitAccount(Boolean debitAccount) {
            this.debitAccount = debitAccount;
        }

        public final void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public final @Nullable String getAccountId() {
            return accountId;
        }

        public final @NotNull GeneralAccountBuilder accountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
            return this;
        }

        /**
         * This setter takes a raw Set, so element types are not checked here. An element that is
         * not a DebitCardItem2 would only fail, with ClassCastException, when writeToParcel
         * iterates the items. Passing null here makes a later build() throw.
         */
        public final void setDebitCardItems(Set debitCardItems) {
            this.debitCardItems = debitCardItems;
        }

        public final @NotNull GeneralAccountBuilder postCode(@Nullable String postCode) {
            this.postCode = postCode;
            return this;
        }

        public final @Nullable InterestDetails2 getInterestDetails() {
            return interestDetails;
        }

        public final void setAccountOpeningDate(OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
        }

        /**
         * The argument is non-null by annotation only. Nothing here rejects null, and a null only
         * shows up when build() runs its check.
         */
        public final @NotNull GeneralAccountBuilder debitCardItems(@NotNull Set<DebitCardItem2> debitCardItems) {
            this.debitCardItems = debitCardItems;
            return this;
        }

        public final void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public final @Nullable BigDecimal getInterestPaymentFrequencyNumber() {
            return interestPaymentFrequencyNumber;
        }

        public final @NotNull GeneralAccountBuilder accruedInterest(@Nullable BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
            return this;
        }

        public final @NotNull GeneralAccountBuilder displayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        public final @NotNull GeneralAccountBuilder principalAmount(@Nullable BigDecimal principalAmount) {
            this.principalAmount = principalAmount;
            return this;
        }

        public final @Nullable TimeUnit getInterestPaymentFrequencyUnit() {
            return interestPaymentFrequencyUnit;
        }

        public final void setAccruedInterest(BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
        }

        public final void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public final void setPrincipalAmount(BigDecimal principalAmount) {
            this.principalAmount = principalAmount;
        }

        public final @Nullable String getInterestSettlementAccount() {
            return interestSettlementAccount;
        }

        /**
         * The map reference is stored as given. The builder, and any account built from it, hold
         * that same map object, so later changes to it show in both.
         */
        public final @NotNull GeneralAccountBuilder additions(@Nullable Map<String, String> additions) {
            this.additions = additions;
            return this;
        }

        public final @NotNull GeneralAccountBuilder externalAccountStatus(@Nullable String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
            return this;
        }

        public final @NotNull GeneralAccountBuilder productKindName(@Nullable String productKindName) {
            this.productKindName = productKindName;
            return this;
        }

        public final @Nullable OffsetDateTime getLastSyncDate() {
            return lastSyncDate;
        }

        /**
         * This setter takes a raw Map. Keys and values are used as String, but nothing checks them
         * here. writeToParcel passes each key and value to writeString, so a non-String key or
         * value fails there with ClassCastException.
         */
        public final void setAdditions(Map additions) {
            this.additions = additions;
        }

        public final void setExternalAccountStatus(String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
        }

        public final void setProductKindName(String productKindName) {
            this.productKindName = productKindName;
        }

        public final @Nullable OffsetDateTime getLastUpdateDate() {
            return lastUpdateDate;
        }

        public final @NotNull GeneralAccountBuilder amountInArrear(@Nullable BigDecimal amountInArrear) {
            this.amountInArrear = amountInArrear;
            return this;
        }

        public final @NotNull GeneralAccountBuilder externalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
            return this;
        }

        public final @NotNull GeneralAccountBuilder productNumber(@Nullable String productNumber) {
            this.productNumber = productNumber;
            return this;
        }

        public final @Nullable BigDecimal getMaturityAmount() {
            return maturityAmount;
        }

        public final void setAmountInArrear(BigDecimal amountInArrear) {
            this.amountInArrear = amountInArrear;
        }

        public final void setExternalTransferAllowed(Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
        }

        public final void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        public final @Nullable OffsetDateTime getMaturityDate() {
            return maturityDate;
        }

        public final @NotNull GeneralAccountBuilder applicableInterestRate(@Nullable BigDecimal applicableInterestRate) {
            this.applicableInterestRate = applicableInterestRate;
            return this;
        }

        public final @NotNull GeneralAccountBuilder financialInstitutionId(@Nullable Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
            return this;
        }

        public final @NotNull GeneralAccountBuilder productTypeName(@Nullable String productTypeName) {
            this.productTypeName = productTypeName;
            return this;
        }

        public final @Nullable BigDecimal getMinimumPayment() {
            return minimumPayment;
        }

        public final void setApplicableInterestRate(BigDecimal applicableInterestRate) {
            this.applicableInterestRate = applicableInterestRate;
        }

        public final void setFinancialInstitutionId(Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
        }

        public final void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public final @Nullable OffsetDateTime getMinimumPaymentDueDate() {
            return minimumPaymentDueDate;
        }

        public final @NotNull GeneralAccountBuilder autoRenewalIndicator(@Nullable Boolean autoRenewalIndicator) {
            this.autoRenewalIndicator = autoRenewalIndicator;
            return this;
        }

        public final @NotNull GeneralAccountBuilder iban(@Nullable String iban) {
            this.iban = iban;
            return this;
        }

        public final @NotNull GeneralAccountBuilder remainingCredit(@Nullable BigDecimal remainingCredit) {
            this.remainingCredit = remainingCredit;
            return this;
        }

        public final @Nullable BigDecimal getMinimumRequiredBalance() {
            return minimumRequiredBalance;
        }

        public final void setAutoRenewalIndicator(Boolean autoRenewalIndicator) {
            this.autoRenewalIndicator = autoRenewalIndicator;
        }

        public final void setIban(String iban) {
            this.iban = iban;
        }

        public final void setRemainingCredit(BigDecimal remainingCredit) {
            this.remainingCredit = remainingCredit;
        }

        public final @Nullable BigDecimal getMonthlyInstalmentAmount() {
            return monthlyInstalmentAmount;
        }

        public final @NotNull GeneralAccountBuilder availableBalance(@Nullable String availableBalance) {
            this.availableBalance = availableBalance;
            return this;
        }

        public final @NotNull GeneralAccountBuilder accountId(@Nullable String accountId) {
            this.accountId = accountId;
            return this;
        }

        public final @NotNull GeneralAccountBuilder remainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
            return this;
        }

        /**
         * The debit card set is read into a local so that the null check and the constructor call
         * see the same reference. Every other field, null or not, is passed through unchecked.
         * Building twice from one builder gives two accounts that share the same collection
         * objects.
         */
        public final @NotNull GeneralAccount2 build() {
            Set<DebitCardItem2> items = debitCardItems;
            if (items == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The arguments follow the constructor's parameter order, not the builder's field
            // order. Many neighbouring parameters share a type, so swapping two of them, for
            // example iban and bban, would still compile. Keep this list aligned with the
            // constructor's parameters.
            return new GeneralAccount2(items, bookedBalance, availableBalance, creditLimit, iban, bban, bic,
                    unMaskableAttributes, currency, urgentTransferAllowed, bankBranchCode, bankBranchCode2,
                    accountInterestRate, valueDateBalance, creditLimitUsage, creditLimitInterestRate,
                    creditLimitExpiryDate, accruedInterest, startDate, minimumRequiredBalance,
                    accountHolderAddressLine1, accountHolderAddressLine2, accountHolderStreetName, town, postCode,
                    countrySubDivision, accountHolderNames, accountHolderCountry, number, cardNumber,
                    creditCardAccountNumber, validThru, applicableInterestRate, remainingCredit, outstandingPayment,
                    minimumPayment, minimumPaymentDueDate, currentInvestmentValue, productNumber, principalAmount,
                    termUnit, termNumber, outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear,
                    interestSettlementAccount, maturityDate, maturityAmount, autoRenewalIndicator,
                    interestPaymentFrequencyUnit, interestPaymentFrequencyNumber, creditAccount, debitAccount,
                    accountId, name, externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName,
                    bankAlias, sourceId, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId,
                    subArrangements, financialInstitutionId, lastSyncDate, additions, displayName, cardDetails,
                    interestDetails, reservedAmount, remainingPeriodicTransfers, nextClosingDate, overdueSince,
                    externalAccountStatus);
        }

        public final @Nullable String getName() {
            return name;
        }

        public final void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public final void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public final void setRemainingPeriodicTransfers(BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
        }

        public final @Nullable String getAccountHolderAddressLine1() {
            return accountHolderAddressLine1;
        }

        public final @Nullable LocalDate getNextClosingDate() {
            return nextClosingDate;
        }

        public final @NotNull GeneralAccountBuilder bban(@Nullable String bban) {
            this.bban = bban;
            return this;
        }

        public final @NotNull GeneralAccountBuilder interestDetails(@Nullable InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
            return this;
        }

        public final @NotNull GeneralAccountBuilder reservedAmount(@Nullable BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
            return this;
        }

        public final @Nullable String getAccountHolderAddressLine2() {
            return accountHolderAddressLine2;
        }

        public final @Nullable String getNumber() {
            return number;
        }

        public final void setBban(String bban) {
            this.bban = bban;
        }

        public final void setInterestDetails(InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
        }

        public final void setReservedAmount(BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
        }

        public final @Nullable String getAccountHolderCountry() {
            return accountHolderCountry;
        }

        public final @Nullable BigDecimal getOutstandingPayment() {
            return outstandingPayment;
        }

        public final @NotNull GeneralAccountBuilder bic(@Nullable String bic) {
            this.bic = bic;
            return this;
        }

        public final @NotNull GeneralAccountBuilder interestPaymentFrequencyNumber(@Nullable BigDecimal interestPaymentFrequencyNumber) {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber;
            return this;
        }

        public final @NotNull GeneralAccountBuilder sourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public final @Nullable String getAccountHolderNames() {
            return accountHolderNames;
        }

        public final @Nullable BigDecimal getOutstandingPrincipalAmount() {
            return outstandingPrincipalAmount;
        }

        public final void setBic(String bic) {
            this.bic = bic;
        }

        public final void setInterestPaymentFrequencyNumber(BigDecimal interestPaymentFrequencyNumber) {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber;
        }

        public final void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public final @Nullable String getAccountHolderStreetName() {
            return accountHolderStreetName;
        }

        public final @Nullable LocalDate getOverdueSince() {
            return overdueSince;
        }

        public final @NotNull GeneralAccountBuilder bankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
            return this;
        }

        public final @NotNull GeneralAccountBuilder interestPaymentFrequencyUnit(@Nullable TimeUnit interestPaymentFrequencyUnit) {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit;
            return this;
        }

        public final @NotNull GeneralAccountBuilder startDate(@Nullable OffsetDateTime startDate) {
            this.startDate = startDate;
            return this;
        }

        public final @Nullable BigDecimal getAccountInterestRate() {
            return accountInterestRate;
        }

        public final @Nullable String getParentId() {
            return parentId;
        }

        public final void setBankAlias(String bankAlias) {
            this.bankAlias = bankAlias;
        }

        public final void setInterestPaymentFrequencyUnit(TimeUnit interestPaymentFrequencyUnit) {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit;
        }

        public final void setStartDate(OffsetDateTime startDate) {
            this.startDate = startDate;
        }

        public final @Nullable OffsetDateTime getAccountOpeningDate() {
            return accountOpeningDate;
        }

        public final @Nullable String getPostCode() {
            return postCode;
        }

        public final @NotNull GeneralAccountBuilder bankBranchCode(@Nullable String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
            return this;
        }

        public final @NotNull GeneralAccountBuilder interestSettlementAccount(@Nullable String interestSettlementAccount) {
            this.interestSettlementAccount = interestSettlementAccount;
            return this;
        }

        public final @NotNull GeneralAccountBuilder state(@Nullable ProductState state) {
            this.state = state;
            return this;
        }

        public final @Nullable BigDecimal getAccruedInterest() {
            return accruedInterest;
        }

        public final @Nullable BigDecimal getPrincipalAmount() {
            return principalAmount;
        }

        public final void setBankBranchCode(String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public final void setInterestSettlementAccount(String interestSettlementAccount) {
            this.interestSettlementAccount = interestSettlementAccount;
        }

        public final void setState(ProductState state) {
            this.state = state;
        }

        public final @Nullable Map<String, String> getAdditions() {
            return additions;
        }

        public final @Nullable String getProductKindName() {
            return productKindName;
        }

        public final @NotNull GeneralAccountBuilder bankBranchCode2(@Nullable String bankBranchCode2) {
            this.bankBranchCode2 = bankBranchCode2;
            return this;
        }

        public final @NotNull GeneralAccountBuilder lastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
            return this;
        }

        public final @NotNull GeneralAccountBuilder subArrangements(@Nullable List<TransactionItem2> subArrangements) {
            this.subArrangements = subArrangements;
            return this;
        }

        public final @Nullable BigDecimal getAmountInArrear() {
            return amountInArrear;
        }

        public final @Nullable String getProductNumber() {
            return productNumber;
        }

        public final void setBankBranchCode2(String bankBranchCode2) {
            this.bankBranchCode2 = bankBranchCode2;
        }

        public final void setLastSyncDate(OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
        }

        /**
         * Takes a raw List, so the elements must be TransactionItem2 even though the compiler does
         * not check them.
         */
        public final void setSubArrangements(List subArrangements) {
            this.subArrangements = subArrangements;
        }

        public final @Nullable BigDecimal getApplicableInterestRate() {
            return applicableInterestRate;
        }

        public final @Nullable String getProductTypeName() {
            return productTypeName;
        }

        public final @NotNull GeneralAccountBuilder bookedBalance(@Nullable String bookedBalance) {
            this.bookedBalance = bookedBalance;
            return this;
        }

        public final @NotNull GeneralAccountBuilder lastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
            return this;
        }

        public final @NotNull GeneralAccountBuilder termNumber(@Nullable BigDecimal termNumber) {
            this.termNumber = termNumber;
            return this;
        }

        public final @Nullable Boolean getAutoRenewalIndicator() {
            return autoRenewalIndicator;
        }

        public final @Nullable BigDecimal getRemainingCredit() {
            return remainingCredit;
        }

        public final void setBookedBalance(String bookedBalance) {
            this.bookedBalance = bookedBalance;
        }

        public final void setLastUpdateDate(OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public final void setTermNumber(BigDecimal termNumber) {
            this.termNumber = termNumber;
        }

        public final @Nullable String getAvailableBalance() {
            return availableBalance;
        }

        public final @Nullable BigDecimal getRemainingPeriodicTransfers() {
            return remainingPeriodicTransfers;
        }

        public final @NotNull GeneralAccountBuilder cardDetails(@Nullable ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
            return this;
        }

        public final @NotNull GeneralAccountBuilder maturityAmount(@Nullable BigDecimal maturityAmount) {
            this.maturityAmount = maturityAmount;
            return this;
        }

        public final @NotNull GeneralAccountBuilder termUnit(@Nullable TimeUnit termUnit) {
            this.termUnit = termUnit;
            return this;
        }

        public final @Nullable String getBban() {
            return bban;
        }

        public final @Nullable BigDecimal getReservedAmount() {
            return reservedAmount;
        }

        public final void setCardDetails(ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
        }

        public final void setMaturityAmount(BigDecimal maturityAmount) {
            this.maturityAmount = maturityAmount;
        }

        public final void setTermUnit(TimeUnit termUnit) {
            this.termUnit = termUnit;
        }

        public final @Nullable String getBic() {
            return bic;
        }

        public final @Nullable String getSourceId() {
            return sourceId;
        }

        public final @NotNull GeneralAccountBuilder cardNumber(@Nullable BigDecimal cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public final @NotNull GeneralAccountBuilder maturityDate(@Nullable OffsetDateTime maturityDate) {
            this.maturityDate = maturityDate;
            return this;
        }

        public final @NotNull GeneralAccountBuilder town(@Nullable String town) {
            this.town = town;
            return this;
        }

        public final @Nullable String getBankAlias() {
            return bankAlias;
        }

        public final @Nullable OffsetDateTime getStartDate() {
            return startDate;
        }

        public final void setCardNumber(BigDecimal cardNumber) {
            this.cardNumber = cardNumber;
        }

        public final void setMaturityDate(OffsetDateTime maturityDate) {
            this.maturityDate = maturityDate;
        }

        public final void setTown(String town) {
            this.town = town;
        }

        public final @Nullable String getBankBranchCode() {
            return bankBranchCode;
        }

        public final @Nullable ProductState getState() {
            return state;
        }

        public final @NotNull GeneralAccountBuilder countrySubDivision(@Nullable String countrySubDivision) {
            this.countrySubDivision = countrySubDivision;
            return this;
        }

        public final @NotNull GeneralAccountBuilder minimumPayment(@Nullable BigDecimal minimumPayment) {
            this.minimumPayment = minimumPayment;
            return this;
        }

        public final @NotNull GeneralAccountBuilder unMaskableAttributes(@Nullable Set<? extends MaskableAttribute> unMaskableAttributes) {
            this.unMaskableAttributes = unMaskableAttributes;
            return this;
        }

        public final @Nullable String getBankBranchCode2() {
            return bankBranchCode2;
        }

        /**
         * Returns the same list object that build() will pass on, not a copy.
         */
        public final @Nullable List<TransactionItem2> getSubArrangements() {
            return subArrangements;
        }

        public final void setCountrySubDivision(String countrySubDivision) {
            this.countrySubDivision = countrySubDivision;
        }

        public final void setMinimumPayment(BigDecimal minimumPayment) {
            this.minimumPayment = minimumPayment;
        }

        /**
         * This setter takes a raw Set. writeToParcel later calls MaskableAttribute.name() on each
         * element, so an element of another type fails there with ClassCastException.
         */
        public final void setUnMaskableAttributes(Set unMaskableAttributes) {
            this.unMaskableAttributes = unMaskableAttributes;
        }

        public final @Nullable String getBookedBalance() {
            return bookedBalance;
        }

        public final @Nullable BigDecimal getTermNumber() {
            return termNumber;
        }

        public final @NotNull GeneralAccountBuilder creditAccount(@Nullable Boolean creditAccount) {
            this.creditAccount = creditAccount;
            return this;
        }

        public final @NotNull GeneralAccountBuilder minimumPaymentDueDate(@Nullable OffsetDateTime minimumPaymentDueDate) {
            this.minimumPaymentDueDate = minimumPaymentDueDate;
            return this;
        }

        public final @NotNull GeneralAccountBuilder urgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
            return this;
        }

        public final @Nullable ProductDetails getCardDetails() {
            return cardDetails;
        }

        public final @Nullable TimeUnit getTermUnit() {
            return termUnit;
        }

        public final void setCreditAccount(Boolean creditAccount) {
            this.creditAccount = creditAccount;
        }

        public final void setMinimumPaymentDueDate(OffsetDateTime minimumPaymentDueDate) {
            this.minimumPaymentDueDate = minimumPaymentDueDate;
        }

        public final void setUrgentTransferAllowed(Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        public final @Nullable BigDecimal getCardNumber() {
            return cardNumber;
        }

        public final @Nullable String getTown() {
            return town;
        }

        public final @NotNull GeneralAccountBuilder creditCardAccountNumber(@Nullable String creditCardAccountNumber) {
            this.creditCardAccountNumber = creditCardAccountNumber;
            return this;
        }

        public final @NotNull GeneralAccountBuilder minimumRequiredBalance(@Nullable BigDecimal minimumRequiredBalance) {
            this.minimumRequiredBalance = minimumRequiredBalance;
            return this;
        }

        public final @NotNull GeneralAccountBuilder userPreferences(@Nullable UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
            return this;
        }

        public final @Nullable String getCountrySubDivision() {
            return countrySubDivision;
        }

        /**
         * This cast from the wildcard set is unchecked. Under erasure no check runs, and the
         * caller gets the same set object typed as Set<MaskableAttribute>.
         */
        public final @Nullable Set<MaskableAttribute> getUnMaskableAttributes() {
            return (Set<MaskableAttribute>) unMaskableAttributes;
        }

        public final void setCreditCardAccountNumber(String creditCardAccountNumber) {
            this.creditCardAccountNumber = creditCardAccountNumber;
        }

        public final void setMinimumRequiredBalance(BigDecimal minimumRequiredBalance) {
            this.minimumRequiredBalance = minimumRequiredBalance;
        }

        public final void setUserPreferences(UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
        }

        public final @Nullable Boolean getCreditAccount() {
            return creditAccount;
        }

        public final @Nullable Boolean getUrgentTransferAllowed() {
            return urgentTransferAllowed;
        }

        public final @NotNull GeneralAccountBuilder creditLimit(@Nullable String creditLimit) {
            this.creditLimit = creditLimit;
            return this;
        }

        public final @NotNull GeneralAccountBuilder monthlyInstalmentAmount(@Nullable BigDecimal monthlyInstalmentAmount) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount;
            return this;
        }

        public final @NotNull GeneralAccountBuilder validThru(@Nullable OffsetDateTime validThru) {
            this.validThru = validThru;
            return this;
        }

        public final @Nullable String getCreditCardAccountNumber() {
            return creditCardAccountNumber;
        }

        public final @Nullable UserPreferences2 getUserPreferences() {
            return userPreferences;
        }

        public final void setCreditLimit(String creditLimit) {
            this.creditLimit = creditLimit;
        }

        public final void setMonthlyInstalmentAmount(BigDecimal monthlyInstalmentAmount) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        }

        public final void setValidThru(OffsetDateTime validThru) {
            this.validThru = validThru;
        }

        public final @Nullable String getCreditLimit() {
            return creditLimit;
        }

        public final @Nullable OffsetDateTime getValidThru() {
            return validThru;
        }

        public final @NotNull GeneralAccountBuilder creditLimitExpiryDate(@Nullable OffsetDateTime creditLimitExpiryDate) {
            this.creditLimitExpiryDate = creditLimitExpiryDate;
            return this;
        }

        /**
         * Assigns the same field as setName. Whichever of the two runs later decides the name that
         * build() passes on.
         */
        public final @NotNull GeneralAccountBuilder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        public final @NotNull GeneralAccountBuilder valueDateBalance(@Nullable BigDecimal valueDateBalance) {
            this.valueDateBalance = valueDateBalance;
            return this;
        }
    }

    /**
     * The constructor is public, so callers can invoke it directly with all seventy-eight
     * arguments in this order and bypass the builder's check. Callers who do so must supply a
     * non-null debitCardItems themselves, because hashCode relies on it.
     */
    public GeneralAccount2(
            @NotNull Set<DebitCardItem2> debitCardItems,
            @Nullable String bookedBalance,
            @Nullable String availableBalance,
            @Nullable String creditLimit,
            @Nullable String iban,
            @Nullable String bban,
            @Nullable String bic,
            @Nullable Set<? extends MaskableAttribute> unMaskableAttributes,
            @Nullable String currency,
            @Nullable Boolean urgentTransferAllowed,
            @Nullable String bankBranchCode,
            @Nullable String bankBranchCode2,
            @Nullable BigDecimal accountInterestRate,
            @Nullable BigDecimal valueDateBalance,
            @Nullable BigDecimal creditLimitUsage,
            @Nullable BigDecimal creditLimitInterestRate,
            @Nullable OffsetDateTime creditLimitExpiryDate,
            @Nullable BigDecimal accruedInterest,
            @Nullable OffsetDateTime startDate,
            @Nullable BigDecimal minimumRequiredBalance,
            @Nullable String accountHolderAddressLine1,
            @Nullable String accountHolderAddressLine2,
            @Nullable String accountHolderStreetName,
            @Nullable String town,
            @Nullable String postCode,
            @Nullable String countrySubDivision,
            @Nullable String accountHolderNames,
            @Nullable String accountHolderCountry,
            @Nullable String number,
            @Nullable BigDecimal cardNumber,
            @Nullable String creditCardAccountNumber,
            @Nullable OffsetDateTime validThru,
            @Nullable BigDecimal applicableInterestRate,
            @Nullable BigDecimal remainingCredit,
            @Nullable BigDecimal outstandingPayment,
            @Nullable BigDecimal minimumPayment,
            @Nullable OffsetDateTime minimumPaymentDueDate,
            @Nullable String currentInvestmentValue,
            @Nullable String productNumber,
            @Nullable BigDecimal principalAmount,
            @Nullable TimeUnit termUnit,
            @Nullable BigDecimal termNumber,
            @Nullable BigDecimal outstandingPrincipalAmount,
            @Nullable BigDecimal monthlyInstalmentAmount,
            @Nullable BigDecimal amountInArrear,
            @Nullable String interestSettlementAccount,
            @Nullable OffsetDateTime maturityDate,
            @Nullable BigDecimal maturityAmount,
            @Nullable Boolean autoRenewalIndicator,
            @Nullable TimeUnit interestPaymentFrequencyUnit,
            @Nullable BigDecimal interestPaymentFrequencyNumber,
            @Nullable Boolean creditAccount,
            @Nullable Boolean debitAccount,
            @Nullable String accountId,
            @Nullable String name,
            @Nullable Boolean externalTransferAllowed,
            @Nullable Boolean crossCurrencyAllowed,
            @Nullable String productKindName,
            @Nullable String productTypeName,
            @Nullable String bankAlias,
            @Nullable String sourceId,
            @Nullable OffsetDateTime accountOpeningDate,
            @Nullable OffsetDateTime lastUpdateDate,
            @Nullable UserPreferences2 userPreferences,
            @Nullable ProductState state,
            @Nullable String parentId,
            @Nullable List<TransactionItem2> subArrangements,
            @Nullable Long financialInstitutionId,
            @Nullable OffsetDateTime lastSyncDate,
            @Nullable Map<String, String> additions,
            @Nullable String displayName,
            @Nullable ProductDetails cardDetails,
            @Nullable InterestDetails2 interestDetails,
            @Nullable BigDecimal reservedAmount,
            @Nullable BigDecimal remainingPeriodicTransfers,
            @Nullable LocalDate nextClosingDate,
            @Nullable LocalDate overdueSince,
            @Nullable String externalAccountStatus) {
        // Each argument is stored as given, with no validation and no copy made here. Nullable
        // arguments simply stay null.
        this.debitCardItems = debitCardItems;
        this.bookedBalance = bookedBalance;
        this.availableBalance = availableBalance;
        this.creditLimit = creditLimit;
        this.iban = iban;
        this.bban = bban;
        this.bic = bic;
        // This unchecked cast only changes the static type from the wildcard set; the same set
        // object is stored.
        this.unMaskableAttributes = (Set<MaskableAttribute>) unMaskableAttributes;
        this.currency = currency;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.bankBranchCode = bankBranchCode;
        this.bankBranchCode2 = bankBranchCode2;
        this.accountInterestRate = accountInterestRate;
        this.valueDateBalance = valueDateBalance;
        this.creditLimitUsage = creditLimitUsage;
        this.creditLimitInterestRate = creditLimitInterestRate;
        this.creditLimitExpiryDate = creditLimitExpiryDate;
        this.accruedInterest = accruedInterest;
        this.startDate = startDate;
        this.minimumRequiredBalance = minimumRequiredBalance;
        this.accountHolderAddressLine1 = accountHolderAddressLine1;
        this.accountHolderAddressLine2 = accountHolderAddressLine2;
        this.accountHolderStreetName = accountHolderStreetName;
        this.town = town;
        this.postCode = postCode;
        this.countrySubDivision = countrySubDivision;
        this.accountHolderNames = accountHolderNames;
        this.accountHolderCountry = accountHolderCountry;
        this.number = number;
        this.cardNumber = cardNumber;
        this.creditCardAccountNumber = creditCardAccountNumber;
        this.validThru = validThru;
        this.applicableInterestRate = applicableInterestRate;
        this.remainingCredit = remainingCredit;
        this.outstandingPayment = outstandingPayment;
        this.minimumPayment = minimumPayment;
        this.minimumPaymentDueDate = minimumPaymentDueDate;
        this.currentInvestmentValue = currentInvestmentValue;
        this.productNumber = productNumber;
        this.principalAmount = principalAmount;
        this.termUnit = termUnit;
        this.termNumber = termNumber;
        this.outstandingPrincipalAmount = outstandingPrincipalAmount;
        this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        this.amountInArrear = amountInArrear;
        this.interestSettlementAccount = interestSettlementAccount;
        this.maturityDate = maturityDate;
        this.maturityAmount = maturityAmount;
        this.autoRenewalIndicator = autoRenewalIndicator;
        this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit;
        this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber;
        this.creditAccount = creditAccount;
        this.debitAccount = debitAccount;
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
        this.subArrangements = subArrangements;
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        this.additions = additions;
        this.displayName = displayName;
        this.cardDetails = cardDetails;
        this.interestDetails = interestDetails;
        this.reservedAmount = reservedAmount;
        this.remainingPeriodicTransfers = remainingPeriodicTransfers;
        this.nextClosingDate = nextClosingDate;
        this.overdueSince = overdueSince;
        this.externalAccountStatus = externalAccountStatus;
    }

    public final @Nullable Boolean getCrossCurrencyAllowed() {
        return crossCurrencyAllowed;
    }

    public final @Nullable String getCurrency() {
        return currency;
    }

    public final @Nullable String getAccountHolderCountry() {
        return accountHolderCountry;
    }

    public final @Nullable String getCurrentInvestmentValue() {
        return currentInvestmentValue;
    }

    /**
     * Returns one of three states. Null here means no value was supplied, which is distinct from
     * FALSE in equals, in hashCode (0 versus 1237) and in the Parcel layout.
     */
    public final @Nullable Boolean getDebitAccount() {
        return debitAccount;
    }

    /**
     * Never null on an account made through build(). The returned set is the object the account
     * holds, not a copy.
     */
    public final @NotNull Set<DebitCardItem2> getDebitCardItems() {
        return debitCardItems;
    }

    /**
     * Kept separately from getName. Nothing in this class falls back from one to the other when
     * either is null.
     */
    public final @Nullable String getDisplayName() {
        return displayName;
    }

    public final @Nullable String getExternalAccountStatus() {
        return externalAccountStatus;
    }

    public final @Nullable Boolean getExternalTransferAllowed() {
        return externalTransferAllowed;
    }

    /**
     * Returns null when no id was supplied. Callers that unbox the result to long must check for
     * null first, or they get a NullPointerException.
     */
    public final @Nullable Long getFinancialInstitutionId() {
        return financialInstitutionId;
    }

    public final @Nullable String getIban() {
        return iban;
    }

    public final @Nullable String getAccountId() {
        return accountId;
    }

    public final @Nullable InterestDetails2 getInterestDetails() {
        return interestDetails;
    }

    /**
     * This number and getInterestPaymentFrequencyUnit are stored independently, so a caller may
     * find one set while the other is null.
     */
    public final @Nullable BigDecimal getInterestPaymentFrequencyNumber() {
        return interestPaymentFrequencyNumber;
    }

    public final @Nullable TimeUnit getInterestPaymentFrequencyUnit() {
        return interestPaymentFrequencyUnit;
    }

    public final @Nullable String getInterestSettlementAccount() {
        return interestSettlementAccount;
    }

    public final @Nullable OffsetDateTime getLastSyncDate() {
        return lastSyncDate;
    }

    public final @Nullable OffsetDateTime getLastUpdateDate() {
        return lastUpdateDate;
    }

    public final @Nullable BigDecimal getMaturityAmount() {
        return maturityAmount;
    }

    public final @Nullable OffsetDateTime getMaturityDate() {
        return maturityDate;
    }

    public final @Nullable BigDecimal getMinimumPayment() {
        return minimumPayment;
    }

    public final @Nullable OffsetDateTime getMinimumPaymentDueDate() {
        return minimumPaymentDueDate;
    }

    public final @Nullable BigDecimal getMinimumRequiredBalance() {
        return minimumRequiredBalance;
    }

    public final @Nullable BigDecimal getMonthlyInstalmentAmount() {
        return monthlyInstalmentAmount;
    }

    public final @Nullable String getName() {
        return name;
    }

    /**
     * A LocalDate with no time or offset, so equals on it compares only year, month and day.
     */
    public final @Nullable LocalDate getNextClosingDate() {
        return nextClosingDate;
    }

    public final @Nullable BigDecimal getOutstandingPayment() {
        return outstandingPayment;
    }

    public final @Nullable String getAccountHolderAddressLine1() {
        return accountHolderAddressLine1;
    }

    public final @Nullable BigDecimal getOutstandingPrincipalAmount() {
        return outstandingPrincipalAmount;
    }

    public final @Nullable LocalDate getOverdueSince() {
        return overdueSince;
    }

    public final @Nullable String getParentId() {
        return parentId;
    }

    public final @Nullable String getAccountHolderNames() {
        return accountHolderNames;
    }

    public final @Nullable String getPostCode() {
        return postCode;
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshaled representation.
     *
     * @return always return `0`
     */
    @Override
    public int describeContents() {
        // Returning 0 flags no file descriptors. None of the values that writeToParcel writes
        // directly is a file descriptor.
        return 0;
    }

    public final @Nullable String getAccountHolderStreetName() {
        return accountHolderStreetName;
    }

    public final @Nullable BigDecimal getPrincipalAmount() {
        return principalAmount;
    }

    /**
     * Two accounts are equal only when all seventy-eight fields match. The fields are checked in
     * declaration order, and the method stops at the first difference. Intrinsics.areEqual treats
     * two nulls as equal, null against a value as unequal, and otherwise calls equals. The class
     * is final, so instanceof here admits only GeneralAccount2 itself.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        // Comparing an account with itself returns at once, without checking any fields.
        if (this == other) return true;
        // Also returns false for a null argument, because null is never an instance of any class.
        if (!(other instanceof GeneralAccount2)) return false;
        GeneralAccount2 that = (GeneralAccount2) other;

        // Set equality ignores order, so two sets holding the same cards in different iteration
        // orders match.
        if (!Intrinsics.areEqual(debitCardItems, that.debitCardItems)) return false;
        if (!Intrinsics.areEqual(bookedBalance, that.bookedBalance)) return false;
        if (!Intrinsics.areEqual(availableBalance, that.availableBalance)) return false;
        if (!Intrinsics.areEqual(creditLimit, that.creditLimit)) return false;
        if (!Intrinsics.areEqual(iban, that.iban)) return false;
        if (!Intrinsics.areEqual(bban, that.bban)) return false;
        if (!Intrinsics.areEqual(bic, that.bic)) return false;
        if (!Intrinsics.areEqual(unMaskableAttributes, that.unMaskableAttributes)) return false;
        if (!Intrinsics.areEqual(currency, that.currency)) return false;
        if (!Intrinsics.areEqual(urgentTransferAllowed, that.urgentTransferAllowed)) return false;
        if (!Intrinsics.areEqual(bankBranchCode, that.bankBranchCode)) return false;
        if (!Intrinsics.areEqual(bankBranchCode2, that.bankBranchCode2)) return false;
        if (!Intrinsics.areEqual(accountInterestRate, that.accountInterestRate)) return false;
        if (!Intrinsics.areEqual(valueDateBalance, that.valueDateBalance)) return false;
        if (!Intrinsics.areEqual(creditLimitUsage, that.creditLimitUsage)) return false;
        if (!Intrinsics.areEqual(creditLimitInterestRate, that.creditLimitInterestRate)) return false;
        if (!Intrinsics.areEqual(creditLimitExpiryDate, that.creditLimitExpiryDate)) return false;
        if (!Intrinsics.areEqual(accruedInterest, that.accruedInterest)) return false;
        if (!Intrinsics.areEqual(startDate, that.startDate)) return false;
        if (!Intrinsics.areEqual(minimumRequiredBalance, that.minimumRequiredBalance)) return false;
        if (!Intrinsics.areEqual(accountHolderAddressLine1, that.accountHolderAddressLine1)) return false;
        if (!Intrinsics.areEqual(accountHolderAddressLine2, that.accountHolderAddressLine2)) return false;
        if (!Intrinsics.areEqual(accountHolderStreetName, that.accountHolderStreetName)) return false;
        if (!Intrinsics.areEqual(town, that.town)) return false;
        if (!Intrinsics.areEqual(postCode, that.postCode)) return false;
        if (!Intrinsics.areEqual(countrySubDivision, that.countrySubDivision)) return false;
        if (!Intrinsics.areEqual(accountHolderNames, that.accountHolderNames)) return false;
        if (!Intrinsics.areEqual(accountHolderCountry, that.accountHolderCountry)) return false;
        if (!Intrinsics.areEqual(number, that.number)) return false;
        if (!Intrinsics.areEqual(cardNumber, that.cardNumber)) return false;
        if (!Intrinsics.areEqual(creditCardAccountNumber, that.creditCardAccountNumber)) return false;
        if (!Intrinsics.areEqual(validThru, that.validThru)) return false;
        if (!Intrinsics.areEqual(applicableInterestRate, that.applicableInterestRate)) return false;
        if (!Intrinsics.areEqual(remainingCredit, that.remainingCredit)) return false;
        if (!Intrinsics.areEqual(outstandingPayment, that.outstandingPayment)) return false;
        if (!Intrinsics.areEqual(minimumPayment, that.minimumPayment)) return false;
        if (!Intrinsics.areEqual(minimumPaymentDueDate, that.minimumPaymentDueDate)) return false;
        if (!Intrinsics.areEqual(currentInvestmentValue, that.currentInvestmentValue)) return false;
        if (!Intrinsics.areEqual(productNumber, that.productNumber)) return false;
        if (!Intrinsics.areEqual(principalAmount, that.principalAmount)) return false;
        // Compared by reference with != instead of areEqual. Two nulls match, and non-null units
        // match only when they are the same object.
        if (termUnit != that.termUnit) return false;
        if (!Intrinsics.areEqual(termNumber, that.termNumber)) return false;
        if (!Intrinsics.areEqual(outstandingPrincipalAmount, that.outstandingPrincipalAmount)) return false;
        if (!Intrinsics.areEqual(monthlyInstalmentAmount, that.monthlyInstalmentAmount)) return false;
        if (!Intrinsics.areEqual(amountInArrear, that.amountInArrear)) return false;
        if (!Intrinsics.areEqual(interestSettlementAccount, that.interestSettlementAccount)) return false;
        if (!Intrinsics.areEqual(maturityDate, that.maturityDate)) return false;
        if (!Intrinsics.areEqual(maturityAmount, that.maturityAmount)) return false;
        if (!Intrinsics.areEqual(autoRenewalIndicator, that.autoRenewalIndicator)) return false;
        if (interestPaymentFrequencyUnit != that.interestPaymentFrequencyUnit) return false;
        if (!Intrinsics.areEqual(interestPaymentFrequencyNumber, that.interestPaymentFrequencyNumber)) return false;
        if (!Intrinsics.areEqual(creditAccount, that.creditAccount)) return false;
        if (!Intrinsics.areEqual(debitAccount, that.debitAccount)) return false;
        if (!Intrinsics.areEqual(accountId, that.accountId)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(externalTransferAllowed, that.externalTransferAllowed)) return false;
        if (!Intrinsics.areEqual(crossCurrencyAllowed, that.crossCurrencyAllowed)) return false;
        if (!Intrinsics.areEqual(productKindName, that.productKindName)) return false;
        if (!Intrinsics.areEqual(productTypeName, that.productTypeName)) return false;
        if (!Intrinsics.areEqual(bankAlias, that.bankAlias)) return false;
        if (!Intrinsics.areEqual(sourceId, that.sourceId)) return false;
        if (!Intrinsics.areEqual(accountOpeningDate, that.accountOpeningDate)) return false;
        if (!Intrinsics.areEqual(lastUpdateDate, that.lastUpdateDate)) return false;
        if (!Intrinsics.areEqual(userPreferences, that.userPreferences)) return false;
        // ProductState goes through areEqual, so it is compared by its own equals, unlike the two
        // TimeUnit fields.
        if (!Intrinsics.areEqual(state, that.state)) return false;
        if (!Intrinsics.areEqual(parentId, that.parentId)) return false;
        // List equality is order-sensitive: sub-arrangements [a, b] and [b, a] make two accounts
        // unequal.
        if (!Intrinsics.areEqual(subArrangements, that.subArrangements)) return false;
        if (!Intrinsics.areEqual(financialInstitutionId, that.financialInstitutionId)) return false;
        if (!Intrinsics.areEqual(lastSyncDate, that.lastSyncDate)) return false;
        // Map equality ignores entry order but requires the same keys mapped to equal values. A
        // null value under a key differs from the key being absent.
        if (!Intrinsics.areEqual(additions, that.additions)) return false;
        if (!Intrinsics.areEqual(displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(cardDetails, that.cardDetails)) return false;
        if (!Intrinsics.areEqual(interestDetails, that.interestDetails)) return false;
        if (!Intrinsics.areEqual(reservedAmount, that.reservedAmount)) return false;
        if (!Intrinsics.areEqual(remainingPeriodicTransfers, that.remainingPeriodicTransfers)) return false;
        if (!Intrinsics.areEqual(nextClosingDate, that.nextClosingDate)) return false;
        if (!Intrinsics.areEqual(overdueSince, that.overdueSince)) return false;
        if (!Intrinsics.areEqual(externalAccountStatus, that.externalAccountStatus)) return false;

        return true;
    }

    public final @Nullable BigDecimal getAccountInterestRate() {
        return accountInterestRate;
    }

    public final @Nullable String getProductKindName() {
        return productKindName;
    }

    public final @Nullable OffsetDateTime getAccountOpeningDate() {
        return accountOpeningDate;
    }

    public final @Nullable String getProductNumber() {
        return productNumber;
    }

    public final @Nullable Map<String, String> getAdditions() {
        return additions;
    }

    public final @Nullable String getCountrySubDivision() {
        return countrySubDivision;
    }

    public final @Nullable String getNumber() {
        return number;
    }

    public final @Nullable BigDecimal getAccruedInterest() {
        return accruedInterest;
    }

    public final @Nullable String getProductTypeName() {
        return productTypeName;
    }

    /**
     * Returns a hash code value for the object, combining all fields with a factor of 31.
     *
     * @return a hash code value for this object.
     * @see Object#equals(Object)
     */
    @Override
    public int hashCode() {
        // Starts from the set's hash, since that field is never null. By the Set contract an empty
        // set hashes to 0, so an account with no cards and every other field null hashes to 0
        // overall.
        int result = debitCardItems.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash, or 0 for
        // null. Overflow wraps silently in int arithmetic. For example, an empty card set with
        // bookedBalance "a" gives 31*0+97 = 97 after this step.
        result = 31 * result + (bookedBalance != null ? bookedBalance.hashCode() : 0);
        result = 31 * result + (availableBalance != null ? availableBalance.hashCode() : 0);
        result = 31 * result + (creditLimit != null ? creditLimit.hashCode() : 0);
        result = 31 * result + (iban != null ? iban.hashCode() : 0);
        result = 31 * result + (bban != null ? bban.hashCode() : 0);
        result = 31 * result + (bic != null ? bic.hashCode() : 0);
        result = 31 * result + (unMaskableAttributes != null ? unMaskableAttributes.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (urgentTransferAllowed != null ? urgentTransferAllowed.hashCode() : 0);
        result = 31 * result + (bankBranchCode != null ? bankBranchCode.hashCode() : 0);
        result = 31 * result + (bankBranchCode2 != null ? bankBranchCode2.hashCode() : 0);
        result = 31 * result + (accountInterestRate != null ? accountInterestRate.hashCode() : 0);
        result = 31 * result + (valueDateBalance != null ? valueDateBalance.hashCode() : 0);
        result = 31 * result + (creditLimitUsage != null ? creditLimitUsage.hashCode() : 0);
        result = 31 * result + (creditLimitInterestRate != null ? creditLimitInterestRate.hashCode() : 0);
        result = 31 * result + (creditLimitExpiryDate != null ? creditLimitExpiryDate.hashCode() : 0);
        result = 31 * result + (accruedInterest != null ? accruedInterest.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (minimumRequiredBalance != null ? minimumRequiredBalance.hashCode() : 0);
        result = 31 * result + (accountHolderAddressLine1 != null ? accountHolderAddressLine1.hashCode() : 0);
        result = 31 * result + (accountHolderAddressLine2 != null ? accountHolderAddressLine2.hashCode() : 0);
        result = 31 * result + (accountHolderStreetName != null ? accountHolderStreetName.hashCode() : 0);
        result = 31 * result + (town != null ? town.hashCode() : 0);
        result = 31 * result + (postCode != null ? postCode.hashCode() : 0);
        result = 31 * result + (countrySubDivision != null ? countrySubDivision.hashCode() : 0);
        result = 31 * result + (accountHolderNames != null ? accountHolderNames.hashCode() : 0);
        result = 31 * result + (accountHolderCountry != null ? accountHolderCountry.hashCode() : 0);
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (cardNumber != null ? cardNumber.hashCode() : 0);
        result = 31 * result + (creditCardAccountNumber != null ? creditCardAccountNumber.hashCode() : 0);
        result = 31 * result + (validThru != null ? validThru.hashCode() : 0);
        result = 31 * result + (applicableInterestRate != null ? applicableInterestRate.hashCode() : 0);
        result = 31 * result + (remainingCredit != null ? remainingCredit.hashCode() : 0);
        result = 31 * result + (outstandingPayment != null ? outstandingPayment.hashCode() : 0);
        result = 31 * result + (minimumPayment != null ? minimumPayment.hashCode() : 0);
        result = 31 * result + (minimumPaymentDueDate != null ? minimumPaymentDueDate.hashCode() : 0);
        result = 31 * result + (currentInvestmentValue != null ? currentInvestmentValue.hashCode() : 0);
        result = 31 * result + (productNumber != null ? productNumber.hashCode() : 0);
        result = 31 * result + (principalAmount != null ? principalAmount.hashCode() : 0);
        result = 31 * result + (termUnit != null ? termUnit.hashCode() : 0);
        result = 31 * result + (termNumber != null ? termNumber.hashCode() : 0);
        result = 31 * result + (outstandingPrincipalAmount != null ? outstandingPrincipalAmount.hashCode() : 0);
        result = 31 * result + (monthlyInstalmentAmount != null ? monthlyInstalmentAmount.hashCode() : 0);
        result = 31 * result + (amountInArrear != null ? amountInArrear.hashCode() : 0);
        result = 31 * result + (interestSettlementAccount != null ? interestSettlementAccount.hashCode() : 0);
        result = 31 * result + (maturityDate != null ? maturityDate.hashCode() : 0);
        result = 31 * result + (maturityAmount != null ? maturityAmount.hashCode() : 0);
        result = 31 * result + (autoRenewalIndicator != null ? autoRenewalIndicator.hashCode() : 0);
        result = 31 * result + (interestPaymentFrequencyUnit != null ? interestPaymentFrequencyUnit.hashCode() : 0);
        result = 31 * result + (interestPaymentFrequencyNumber != null ? interestPaymentFrequencyNumber.hashCode() : 0);
        result = 31 * result + (creditAccount != null ? creditAccount.hashCode() : 0);
        result = 31 * result + (debitAccount != null ? debitAccount.hashCode() : 0);
        result = 31 * result + (accountId != null ? accountId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (externalTransferAllowed != null ? externalTransferAllowed.hashCode() : 0);
        result = 31 * result + (crossCurrencyAllowed != null ? crossCurrencyAllowed.hashCode() : 0);
        result = 31 * result + (productKindName != null ? productKindName.hashCode() : 0);
        result = 31 * result + (productTypeName != null ? productTypeName.hashCode() : 0);
        result = 31 * result + (bankAlias != null ? bankAlias.hashCode() : 0);
        result = 31 * result + (sourceId != null ? sourceId.hashCode() : 0);
        result = 31 * result + (accountOpeningDate != null ? accountOpeningDate.hashCode() : 0);
        result = 31 * result + (lastUpdateDate != null ? lastUpdateDate.hashCode() : 0);
        result = 31 * result + (userPreferences != null ? userPreferences.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        result = 31 * result + (subArrangements != null ? subArrangements.hashCode() : 0);
        result = 31 * result + (financialInstitutionId != null ? financialInstitutionId.hashCode() : 0);
        result = 31 * result + (lastSyncDate != null ? lastSyncDate.hashCode() : 0);
        result = 31 * result + (additions != null ? additions.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (cardDetails != null ? cardDetails.hashCode() : 0);
        result = 31 * result + (interestDetails != null ? interestDetails.hashCode() : 0);
        result = 31 * result + (reservedAmount != null ? reservedAmount.hashCode() : 0);
        result = 31 * result + (remainingPeriodicTransfers != null ? remainingPeriodicTransfers.hashCode() : 0);
        result = 31 * result + (nextClosingDate != null ? nextClosingDate.hashCode() : 0);
        result = 31 * result + (overdueSince != null ? overdueSince.hashCode() : 0);
        result = 31 * result + (externalAccountStatus != null ? externalAccountStatus.hashCode() : 0);
        // This stays consistent with equals because the same seventy-eight fields feed both.
        // Hashes of BigDecimal and OffsetDateTime are sensitive to scale and offset, just as their
        // equals is.
        return result;
    }

    public final @Nullable String getAccountHolderAddressLine2() {
        return accountHolderAddressLine2;
    }

    public final @Nullable BigDecimal getAmountInArrear() {
        return amountInArrear;
    }

    public final @Nullable BigDecimal getRemainingCredit() {
        return remainingCredit;
    }

    public final @Nullable BigDecimal getApplicableInterestRate() {
        return applicableInterestRate;
    }

    public final @Nullable BigDecimal getRemainingPeriodicTransfers() {
        return remainingPeriodicTransfers;
    }

    public final @Nullable Boolean getAutoRenewalIndicator() {
        return autoRenewalIndicator;
    }

    public final @Nullable BigDecimal getReservedAmount() {
        return reservedAmount;
    }

    public final @Nullable String getAvailableBalance() {
        return availableBalance;
    }

    public final @Nullable String getSourceId() {
        return sourceId;
    }

    public final @Nullable String getBban() {
        return bban;
    }

    public final @Nullable OffsetDateTime getStartDate() {
        return startDate;
    }

    public final @Nullable String getBic() {
        return bic;
    }

    public final @Nullable ProductState getState() {
        return state;
    }

    public final @Nullable String getBankAlias() {
        return bankAlias;
    }

    public final @Nullable List<TransactionItem2> getSubArrangements() {
        return subArrangements;
    }

    public final @Nullable String getBankBranchCode() {
        return bankBranchCode;
    }

    public final @Nullable BigDecimal getTermNumber() {
        return termNumber;
    }

    public final @Nullable String getBankBranchCode2() {
        return bankBranchCode2;
    }

    public final @Nullable TimeUnit getTermUnit() {
        return termUnit;
    }

    public final @Nullable String getBookedBalance() {
        return bookedBalance;
    }

    public final @Nullable String getTown() {
        return town;
    }

    public final @Nullable ProductDetails getCardDetails() {
        return cardDetails;
    }

    public final @Nullable Set<MaskableAttribute> getUnMaskableAttributes() {
        return unMaskableAttributes;
    }

    public final @Nullable BigDecimal getCardNumber() {
        return cardNumber;
    }

    public final @Nullable Boolean getUrgentTransferAllowed() {
        return urgentTransferAllowed;
    }

    @NotNull
    @Override
    public String toString() {
        // Every field is appended in declaration order as label=value, separated by a comma and a
        // space. A null value prints as the text null through string concatenation.
        StringBuilder stringBuilder = new StringBuilder();
        // The printed prefix is GeneralAccount, not the class name GeneralAccount2.
        stringBuilder.append("GeneralAccount(");
        stringBuilder.append("debitCardItems=" + debitCardItems + ", ");
        stringBuilder.append("bookedBalance=" + bookedBalance + ", ");
        stringBuilder.append("availableBalance=" + availableBalance + ", ");
        stringBuilder.append("creditLimit=" + creditLimit + ", ");
        // These three use upper-case labels, unlike every other camelCase label in this output.
        stringBuilder.append("IBAN=" + iban + ", ");
        stringBuilder.append("BBAN=" + bban + ", ");
        stringBuilder.append("BIC=" + bic + ", ");
        stringBuilder.append("unMaskableAttributes=" + unMaskableAttributes + ", ");
        stringBuilder.append("currency=" + currency + ", ");
        stringBuilder.append("urgentTransferAllowed=" + urgentTransferAllowed + ", ");
        stringBuilder.append("bankBranchCode=" + bankBranchCode + ", ");
        stringBuilder.append("bankBranchCode2=" + bankBranchCode2 + ", ");
        stringBuilder.append("accountInterestRate=" + accountInterestRate + ", ");
        stringBuilder.append("valueDateBalance=" + valueDateBalance + ", ");
        stringBuilder.append("creditLimitUsage=" + creditLimitUsage + ", ");
        stringBuilder.append("creditLimitInterestRate=" + creditLimitInterestRate + ", ");
        stringBuilder.append("creditLimitExpiryDate=" + creditLimitExpiryDate + ", ");
        stringBuilder.append("accruedInterest=" + accruedInterest + ", ");
        stringBuilder.append("startDate=" + startDate + ", ");
        stringBuilder.append("minimumRequiredBalance=" + minimumRequiredBalance + ", ");
        stringBuilder.append("accountHolderAddressLine1=" + accountHolderAddressLine1 + ", ");
        stringBuilder.append("accountHolderAddressLine2=" + accountHolderAddressLine2 + ", ");
        stringBuilder.append("accountHolderStreetName=" + accountHolderStreetName + ", ");
        stringBuilder.append("town=" + town + ", ");
        stringBuilder.append("postCode=" + postCode + ", ");
        stringBuilder.append("countrySubDivision=" + countrySubDivision + ", ");
        stringBuilder.append("accountHolderNames=" + accountHolderNames + ", ");
        stringBuilder.append("accountHolderCountry=" + accountHolderCountry + ", ");
        stringBuilder.append("number=" + number + ", ");
        stringBuilder.append("cardNumber=" + cardNumber + ", ");
        stringBuilder.append("creditCardAccountNumber=" + creditCardAccountNumber + ", ");
        stringBuilder.append("validThru=" + validThru + ", ");
        stringBuilder.append("applicableInterestRate=" + applicableInterestRate + ", ");
        stringBuilder.append("remainingCredit=" + remainingCredit + ", ");
        stringBuilder.append("outstandingPayment=" + outstandingPayment + ", ");
        stringBuilder.append("minimumPayment=" + minimumPayment + ", ");
        stringBuilder.append("minimumPaymentDueDate=" + minimumPaymentDueDate + ", ");
        stringBuilder.append("currentInvestmentValue=" + currentInvestmentValue + ", ");
        stringBuilder.append("productNumber=" + productNumber + ", ");
        stringBuilder.append("principalAmount=" + principalAmount + ", ");
        stringBuilder.append("termUnit=" + termUnit + ", ");
        stringBuilder.append("termNumber=" + termNumber + ", ");
        stringBuilder.append("outstandingPrincipalAmount=" + outstandingPrincipalAmount + ", ");
        stringBuilder.append("monthlyInstalmentAmount=" + monthlyInstalmentAmount + ", ");
        stringBuilder.append("amountInArrear=" + amountInArrear + ", ");
        stringBuilder.append("interestSettlementAccount=" + interestSettlementAccount + ", ");
        stringBuilder.append("maturityDate=" + maturityDate + ", ");
        stringBuilder.append("maturityAmount=" + maturityAmount + ", ");
        stringBuilder.append("autoRenewalIndicator=" + autoRenewalIndicator + ", ");
        stringBuilder.append("interestPaymentFrequencyUnit=" + interestPaymentFrequencyUnit + ", ");
        stringBuilder.append("interestPaymentFrequencyNumber=" + interestPaymentFrequencyNumber + ", ");
        stringBuilder.append("creditAccount=" + creditAccount + ", ");
        stringBuilder.append("debitAccount=" + debitAccount + ", ");
        // accountId is printed under the shorter label id, so searching the output for accountId
        // finds nothing.
        stringBuilder.append("id=" + accountId + ", ");
        stringBuilder.append("name=" + name + ", ");
        stringBuilder.append("externalTransferAllowed=" + externalTransferAllowed + ", ");
        stringBuilder.append("crossCurrencyAllowed=" + crossCurrencyAllowed + ", ");
        stringBuilder.append("productKindName=" + productKindName + ", ");
        stringBuilder.append("productTypeName=" + productTypeName + ", ");
        stringBuilder.append("bankAlias=" + bankAlias + ", ");
        stringBuilder.append("sourceId=" + sourceId + ", ");
        stringBuilder.append("accountOpeningDate=" + accountOpeningDate + ", ");
        stringBuilder.append("lastUpdateDate=" + lastUpdateDate + ", ");
        stringBuilder.append("userPreferences=" + userPreferences + ", ");
        stringBuilder.append("state=" + state + ", ");
        stringBuilder.append("parentId=" + parentId + ", ");
        stringBuilder.append("subArrangements=" + subArrangements + ", ");
        stringBuilder.append("financialInstitutionId=" + financialInstitutionId + ", ");
        stringBuilder.append("lastSyncDate=" + lastSyncDate + ", ");
        stringBuilder.append("additions=" + additions + ", ");
        stringBuilder.append("displayName=" + displayName + ", ");
        stringBuilder.append("cardDetails=" + cardDetails + ", ");
        stringBuilder.append("interestDetails=" + interestDetails + ", ");
        stringBuilder.append("reservedAmount=" + reservedAmount + ", ");
        stringBuilder.append("remainingPeriodicTransfers=" + remainingPeriodicTransfers + ", ");
        stringBuilder.append("nextClosingDate=" + nextClosingDate + ", ");
        stringBuilder.append("overdueSince=" + overdueSince + ", ");
        // The last entry ends with a closing parenthesis instead of a trailing comma and space.
        stringBuilder.append("externalAccountStatus=" + externalAccountStatus + ")");
        return stringBuilder.toString();
    }

    public final @Nullable Boolean getCreditAccount() {
        return creditAccount;
    }

    public final @Nullable UserPreferences2 getUserPreferences() {
        return userPreferences;
    }

    public final @Nullable String getCreditCardAccountNumber() {
        return creditCardAccountNumber;
    }

    public final @Nullable OffsetDateTime getValidThru() {
        return validThru;
    }

    public final @Nullable String getCreditLimit() {
        return creditLimit;
    }

    public final @Nullable BigDecimal getValueDateBalance() {
        return valueDateBalance;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // A Parcel is read back in the order it was written, so this sequence is the wire layout.
        // Adding, removing or moving any write shifts every later value for whatever reads it. The
        // helper receives the card set and the Parcel and returns an iterator, after which each
        // DebitCardItem2 appends its own data with the same flags.
        Iterator<DebitCardItem2> iterator = ParcelFieldWriter.writeSizeAndIterate(debitCardItems, out);
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags);
        }

        // writeString accepts null and records it itself, so the plain string fields need no
        // separate presence marker.
        out.writeString(bookedBalance);
        out.writeString(availableBalance);
        out.writeString(creditLimit);
        out.writeString(iban);
        out.writeString(bban);
        out.writeString(bic);
        // A null set writes only int 0. A present set passes marker 1 to the helper and is then
        // followed by each element's name() as a string, so an empty set writes no names.
        if (unMaskableAttributes == null) {
            out.writeInt(0);
        } else {
            Iterator<MaskableAttribute> iterator1 = ParcelFieldWriter.writeFlagAndIterate(out, 1, unMaskableAttributes);
            while (iterator1.hasNext()) {
                out.writeString(iterator1.next().name());
            }
        }
        out.writeString(currency);
        if (urgentTransferAllowed == null) {
            out.writeInt(0);
        } else {
            // Boolean fields have no writeString form. The null branch writes a lone 0, and the
            // present branch passes 1 together with the value to ParcelFieldWriter.writeFlagAndBoolean.
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, urgentTransferAllowed);
        }
        out.writeString(bankBranchCode);
        out.writeString(bankBranchCode2);
        // writeSerializable accepts null and writes each BigDecimal or date through Java
        // serialization, which keeps the exact scale or offset the value had.
        out.writeSerializable(accountInterestRate);
        out.writeSerializable(valueDateBalance);
        out.writeSerializable(creditLimitUsage);
        out.writeSerializable(creditLimitInterestRate);
        out.writeSerializable(creditLimitExpiryDate);
        out.writeSerializable(accruedInterest);
        out.writeSerializable(startDate);
        out.writeSerializable(minimumRequiredBalance);
        out.writeString(accountHolderAddressLine1);
        out.writeString(accountHolderAddressLine2);
        out.writeString(accountHolderStreetName);
        out.writeString(town);
        out.writeString(postCode);
        out.writeString(countrySubDivision);
        out.writeString(accountHolderNames);
        out.writeString(accountHolderCountry);
        out.writeString(number);
        // cardNumber is serialized as a BigDecimal, between the string fields number and
        // creditCardAccountNumber.
        out.writeSerializable(cardNumber);
        out.writeString(creditCardAccountNumber);
        out.writeSerializable(validThru);
        out.writeSerializable(applicableInterestRate);
        out.writeSerializable(remainingCredit);
        out.writeSerializable(outstandingPayment);
        out.writeSerializable(minimumPayment);
        out.writeSerializable(minimumPaymentDueDate);
        out.writeString(currentInvestmentValue);
        out.writeString(productNumber);
        out.writeSerializable(principalAmount);
        // A present unit travels by name: int 1 and then termUnit.name(). The string written
        // therefore depends on the constant's name, not on its position.
        if (termUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(termUnit.name());
        }

        out.writeSerializable(termNumber);
        out.writeSerializable(outstandingPrincipalAmount);
        out.writeSerializable(monthlyInstalmentAmount);
        out.writeSerializable(amountInArrear);
        out.writeString(interestSettlementAccount);
        out.writeSerializable(maturityDate);
        out.writeSerializable(maturityAmount);
        // On null only an int 0 is written, so whatever reads this layout must branch on that int
        // before it reads a Boolean value.
        if (autoRenewalIndicator == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, autoRenewalIndicator);
        }
        // Uses the same int-then-name() form as termUnit, written just before the matching
        // frequency number.
        if (interestPaymentFrequencyUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(interestPaymentFrequencyUnit.name());
        }

        out.writeSerializable(interestPaymentFrequencyNumber);
        // creditAccount and debitAccount are written as two separate three-state entries. Every
        // combination, including one null and one set, survives the Parcel as it was.
        if (creditAccount == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, creditAccount);
        }
        if (debitAccount == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, debitAccount);
        }
        // accountId and name are written next to each other as plain strings, between the two
        // account-type flags and the two transfer flags.
        out.writeString(accountId);
        out.writeString(name);
        if (externalTransferAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, externalTransferAllowed);
        }
        if (crossCurrencyAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, crossCurrencyAllowed);
        }
        out.writeString(productKindName);
        out.writeString(productTypeName);
        out.writeString(bankAlias);
        out.writeString(sourceId);
        out.writeSerializable(accountOpeningDate);
        out.writeSerializable(lastUpdateDate);
        // A nested object writes itself after marker 1 with the same flags. userPreferences comes
        // before state, and that order is part of the layout.
        if (userPreferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userPreferences.writeToParcel(out, flags);
        }
        if (state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            state.writeToParcel(out, flags);
        }
        // parentId is written as a string between state and the sub-arrangement list.
        out.writeString(parentId);
        // A null list writes a lone int 0. An empty list still goes through the helper with marker
        // 1 and then writes no items.
        if (subArrangements == null) {
            out.writeInt(0);
        } else {
            // Each sub-arrangement writes itself inline in list order, after the present marker
            // passed to ParcelFieldWriter.writeFlagAndIterate.
            Iterator<TransactionItem2> iterator2 = ParcelFieldWriter.writeFlagAndIterate(out, 1, subArrangements);
            while (iterator2.hasNext()) {
                iterator2.next().writeToParcel(out, flags);
            }
        }
        // The Long is passed with marker 1 to writeFlagAndLong. A null id becomes a lone 0 instead
        // of any default id value.
        if (financialInstitutionId == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndLong(out, 1, financialInstitutionId);
        }
        // lastSyncDate is serialized between the institution id and the additions map.
        out.writeSerializable(lastSyncDate);
        // additions goes through ParcelMapWriter rather than ParcelFieldWriter, again with marker
        // 1. Each entry then writes its key string followed by its value string, and a null value
        // is passed to writeString as it is.
        if (additions == null) {
            out.writeInt(0);
        } else {
            Iterator<Map.Entry<String, String>> iterator3 = ParcelMapWriter.writeMapIterator(out, 1, additions);
            while (iterator3.hasNext()) {
                Map.Entry<String, String> entry = iterator3.next();
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
        // displayName is written as a string ahead of the two nested detail objects.
        out.writeString(displayName);
        // cardDetails and interestDetails follow the same marker-then-writeToParcel form as
        // userPreferences and state.
        if (cardDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            cardDetails.writeToParcel(out, flags);
        }
        if (interestDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            interestDetails.writeToParcel(out, flags);
        }
        // The final five values close the layout: two BigDecimals and two LocalDates through
        // writeSerializable, then externalAccountStatus as a string.
        out.writeSerializable(reservedAmount);
        out.writeSerializable(remainingPeriodicTransfers);
        out.writeSerializable(nextClosingDate);
        out.writeSerializable(overdueSince);
        out.writeString(externalAccountStatus);
    }

    public final @Nullable OffsetDateTime getCreditLimitExpiryDate() {
        return creditLimitExpiryDate;
    }

    public final @Nullable BigDecimal getCreditLimitInterestRate() {
        return creditLimitInterestRate;
    }

    public final @Nullable BigDecimal getCreditLimitUsage() {
        return creditLimitUsage;
    }

    /**
     * Android looks up a public static field named CREATOR on a Parcelable class to rebuild
     * instances from a Parcel. This field's name, modifiers and
     * Parcelable.Creator<GeneralAccount2> type must therefore stay as they are.
     */
    public static final @NotNull Parcelable.Creator<GeneralAccount2> CREATOR = new GeneralAccountCreator();
}
