/*
 * Carries one product record of balances, amounts, rates, dates, transfer flags, identifiers and
 * nested preference, state, card and interest objects, with all 56 fields final and nullable.
 * Values come in through the constructor, usually by way of the nested Builder, whose build()
 * forwards its own fields by position, and go out through getters, equals, hashCode, toString and
 * writeToParcel. The constructor, build(), equals, hashCode, toString and writeToParcel all list
 * the fields in the same declaration order. writeToParcel flattens the record into an Android
 * Parcel in a fixed sequence, so whatever reads it back through CREATOR must consume exactly that
 * sequence.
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

/**
 * Represents a Term Deposit product.
 */
public final class SearchResultDetails implements ParcelableMarker2 {
    /**
     * The parcelable creator.
     */
    @NotNull
    public static final Parcelable.Creator<SearchResultDetails> CREATOR = new SearchResultCreator();

    /**
     * The booked balance.
     */
    @Nullable
    private final String bookedBalance;

    /**
     * The principal amount.
     */
    @Nullable
    private final BigDecimal principalAmount;

    /**
     * The accrued interest.
     */
    @Nullable
    private final BigDecimal accruedInterest;

    /**
     * The IBAN.
     */
    @Nullable
    private final String IBAN;

    /**
     * The BBAN.
     */
    @Nullable
    private final String BBAN;

    /**
     * The unmaskable attributes.
     */
    @Nullable
    private final Set<MaskableAttribute> unMaskableAttributes;

    /**
     * The currency.
     */
    @Nullable
    private final String currency;

    /**
     * The flag to indicate if urgent transfers are allowed.
     */
    @Nullable
    private final Boolean urgentTransferAllowed;

    /**
     * The product number.
     */
    @Nullable
    private final String productNumber;

    /**
     * The account interest rate.
     */
    @Nullable
    private final BigDecimal accountInterestRate;

    /**
     * The Start Date.
     */
    @Nullable
    private final OffsetDateTime startDate;

    /**
     * The time unit.
     */
    @Nullable
    private final TimeUnit termUnit;

    /**
     * The term number.
     */
    @Nullable
    private final BigDecimal termNumber;

    /**
     * The maturity date.
     */
    @Nullable
    private final OffsetDateTime maturityDate;

    /**
     * The maturity amount.
     */
    @Nullable
    private final BigDecimal maturityAmount;

    /**
     * The automatic renewal indicator.
     */
    @Nullable
    private final Boolean autoRenewalIndicator;

    /**
     * The interest payment frequency unit.
     */
    @Nullable
    private final TimeUnit interestPaymentFrequencyUnit;

    /**
     * The interest payment frequency number.
     */
    @Nullable
    private final BigDecimal interestPaymentFrequencyNumber;

    /**
     * The interest settlement account.
     */
    @Nullable
    private final String interestSettlementAccount;

    /**
     * The value date balance.
     */
    @Nullable
    private final BigDecimal valueDateBalance;

    /**
     * The account holder names.
     */
    @Nullable
    private final String accountHolderNames;

    /**
     * The outstanding principal amount.
     */
    @Nullable
    private final BigDecimal outstandingPrincipalAmount;

    /**
     * The flag to indicate if the product can be credited.
     */
    @Nullable
    private final Boolean creditAccount;

    /**
     * the flag to indicate if the product can be debited.
     */
    @Nullable
    private final Boolean debitAccount;

    /**
     * The minimum required balance.
     */
    @Nullable
    private final BigDecimal minimumRequiredBalance;

    /**
     * The product ID.
     */
    @Nullable
    private final String id;

    /**
     * The product name.
     */
    @Nullable
    private final String name;

    /**
     * The flag to indicate if external transfers are allowed.
     */
    @Nullable
    private final Boolean externalTransferAllowed;

    /**
     * The flag to indicate if cross currency transfers are allowed.
     */
    @Nullable
    private final Boolean crossCurrencyAllowed;

    /**
     * The product kind name.
     */
    @Nullable
    private final String productKindName;

    /**
     * The product type name.
     */
    @Nullable
    private final String productTypeName;

    /**
     * The bank alias.
     */
    @Nullable
    private final String bankAlias;

    /**
     * The source ID.
     */
    @Nullable
    private final String sourceId;

    /**
     * The account opening date.
     */
    @Nullable
    private final OffsetDateTime accountOpeningDate;

    /**
     * The last update date.
     */
    @Nullable
    private final OffsetDateTime lastUpdateDate;

    /**
     * The user preferences.
     */
    @Nullable
    private final UserPreferences2 userPreferences;

    /**
     * The state.
     */
    @Nullable
    private final ProductState state;

    /**
     * The list of sub-arrangements.
     */
    @Nullable
    private final List<TransactionItem2> subArrangements;

    /**
     * The parent ID.
     */
    @Nullable
    private final String parentId;

    /**
     * The financial institute ID.
     */
    @Nullable
    private final Long financialInstitutionId;

    /**
     * The last synchronise date.
     */
    @Nullable
    private final OffsetDateTime lastSyncDate;

    /**
     * The map of additional fields
     */
    @Nullable
    private final Map<String, String> additions;

    /**
     * The display name.
     */
    @Nullable
    private final String displayName;

    /**
     * The card details.
     */
    @Nullable
    private final ProductDetails cardDetails;

    /**
     * The interest details.
     */
    @Nullable
    private final InterestDetails2 interestDetails;

    /**
     * The reserved amount
     */
    @Nullable
    private final BigDecimal reservedAmount;

    /**
     * The remaining periodic transfers.
     */
    @Nullable
    private final BigDecimal remainingPeriodicTransfers;

    /**
     * The next closing date.
     */
    @Nullable
    private final LocalDate nextClosingDate;

    /**
     * The overdue since date.
     */
    @Nullable
    private final LocalDate overdueSince;

    /**
     * The external account status.
     */
    @Nullable
    private final String externalAccountStatus;

    /**
     * The bank branch code.
     */
    @Nullable
    private final String bankBranchCode;

    /**
     * The bank branch code number 2.
     */
    @Nullable
    private final String bankBranchCode2;

    /**
     * The available balance.
     */
    @Nullable
    private final String availableBalance;

    /**
     * The credit limit.
     */
    @Nullable
    private final String creditLimit;

    /**
     * THe minimum payment.
     */
    @Nullable
    private final BigDecimal minimumPayment;

    /**
     * The minimum payment due date.
     */
    @Nullable
    private final OffsetDateTime minimumPaymentDueDate;

    /**
     * Stores each argument unchanged in the field of the same name. Nothing is validated,
     * defaulted or copied, so any argument may be null, and lists, sets, maps and nested objects
     * stay shared with whoever passed them in. Many neighbouring parameters share a type (String,
     * BigDecimal, OffsetDateTime, Boolean), so a call that swaps two of them still compiles and
     * silently puts values in the wrong fields. Builder.build() relies on this exact parameter
     * order.
     */
    public SearchResultDetails(@Nullable String bookedBalance,
                                @Nullable BigDecimal principalAmount,
                                @Nullable BigDecimal accruedInterest,
                                @Nullable String IBAN,
                                @Nullable String BBAN,
                                @Nullable Set<? extends MaskableAttribute> unMaskableAttributes,
                                @Nullable String currency,
                                @Nullable Boolean urgentTransferAllowed,
                                @Nullable String productNumber,
                                @Nullable BigDecimal accountInterestRate,
                                @Nullable OffsetDateTime startDate,
                                @Nullable TimeUnit termUnit,
                                @Nullable BigDecimal termNumber,
                                @Nullable OffsetDateTime maturityDate,
                                @Nullable BigDecimal maturityAmount,
                                @Nullable Boolean autoRenewalIndicator,
                                @Nullable TimeUnit interestPaymentFrequencyUnit,
                                @Nullable BigDecimal interestPaymentFrequencyNumber,
                                @Nullable String interestSettlementAccount,
                                @Nullable BigDecimal valueDateBalance,
                                @Nullable String accountHolderNames,
                                @Nullable BigDecimal outstandingPrincipalAmount,
                                @Nullable Boolean creditAccount,
                                @Nullable Boolean debitAccount,
                                @Nullable BigDecimal minimumRequiredBalance,
                                @Nullable String id,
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
                                @Nullable List<TransactionItem2> subArrangements,
                                @Nullable String parentId,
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
                                @Nullable String externalAccountStatus,
                                @Nullable String bankBranchCode,
                                @Nullable String bankBranchCode2,
                                @Nullable String availableBalance,
                                @Nullable String creditLimit,
                                @Nullable BigDecimal minimumPayment,
                                @Nullable OffsetDateTime minimumPaymentDueDate) {
        // Assignments follow declaration order only for readability; because every field is final,
        // each one must be assigned exactly once here for the class to compile.
        this.bookedBalance = bookedBalance;
        this.principalAmount = principalAmount;
        this.accruedInterest = accruedInterest;
        this.IBAN = IBAN;
        this.BBAN = BBAN;
        // The wildcard-typed set is narrowed to Set<MaskableAttribute> by an unchecked cast of the
        // same object, so no new set is built. An empty set therefore stays empty rather than
        // turning into null, which matters because writeToParcel encodes null and empty
        // differently.
        this.unMaskableAttributes = (Set<MaskableAttribute>) unMaskableAttributes;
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
        this.id = id;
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
        // The list is kept by reference. If the caller keeps its own reference and changes the
        // list later, what equals, hashCode, toString and writeToParcel see here changes too. A
        // changed hash can leave this object unreachable when it is used as a HashSet element or
        // HashMap key.
        this.subArrangements = subArrangements;
        this.parentId = parentId;
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        // The additions map is held the same way as subArrangements. The map's own iteration
        // order, whatever the implementation passed in gives, later decides the order in which
        // writeToParcel emits its key and value strings.
        this.additions = additions;
        this.displayName = displayName;
        this.cardDetails = cardDetails;
        this.interestDetails = interestDetails;
        this.reservedAmount = reservedAmount;
        this.remainingPeriodicTransfers = remainingPeriodicTransfers;
        this.nextClosingDate = nextClosingDate;
        this.overdueSince = overdueSince;
        this.externalAccountStatus = externalAccountStatus;
        this.bankBranchCode = bankBranchCode;
        this.bankBranchCode2 = bankBranchCode2;
        this.availableBalance = availableBalance;
        this.creditLimit = creditLimit;
        this.minimumPayment = minimumPayment;
        this.minimumPaymentDueDate = minimumPaymentDueDate;
    }

    /**
     * Returns the stored reference with no defaulting. Null means null was passed to the
     * constructor, or the Builder field was never set.
     */
    @Nullable
    public final OffsetDateTime getAccountOpeningDate() {
        return this.accountOpeningDate;
    }

    @Nullable
    public final OffsetDateTime getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    /**
     * Retrieves the maturity amount property.
     *
     * @return The current maturity amount, optional.
     */
    @Nullable
    public final BigDecimal getMaturityAmount() {
        return this.maturityAmount;
    }

    /**
     * Retrieves the maturity date property.
     *
     * @return The current maturity date, optional.
     */
    @Nullable
    public final OffsetDateTime getMaturityDate() {
        return this.maturityDate;
    }

    /**
     * Retrieves the name property.
     *
     * @return The current name, optional.
     */
    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Retrieves the next closing date property.
     *
     * @return The next closing date, optional.
     */
    @Nullable
    public final LocalDate getNextClosingDate() {
        return this.nextClosingDate;
    }

    /**
     * Retrieves the outstanding principal amount property.
     *
     * @return The current outstanding principal amount, optional.
     */
    @Nullable
    public final BigDecimal getOutstandingPrincipalAmount() {
        return this.outstandingPrincipalAmount;
    }

    /**
     * Retrieves the overdue since property.
     *
     * @return The current overdue since, optional.
     */
    @Nullable
    public final LocalDate getOverdueSince() {
        return this.overdueSince;
    }

    /**
     * Retrieves the parent ID property.
     *
     * @return The current parent ID, optional.
     */
    @Nullable
    public final String getParentId() {
        return this.parentId;
    }

    /**
     * Retrieves the principal amount property.
     *
     * @return The current principal amount, optional.
     */
    @Nullable
    public final BigDecimal getPrincipalAmount() {
        return this.principalAmount;
    }

    /**
     * Retrieves the product kind name property.
     *
     * @return The current product kind name, optional.
     */
    @Nullable
    public final String getProductKindName() {
        return this.productKindName;
    }

    /**
     * Retrieves the product number property.
     *
     * @return The current product number, optional.
     */
    @Nullable
    public final String getProductNumber() {
        return this.productNumber;
    }

    /**
     * Retrieves the product type name property.
     *
     * @return The current product type name, optional.
     */
    @Nullable
    public final String getProductTypeName() {
        return this.productTypeName;
    }

    /**
     * Retrieves the remaining periodic transfers property.
     *
     * @return The current remaining periodic transfers, optional.
     */
    @Nullable
    public final BigDecimal getRemainingPeriodicTransfers() {
        return this.remainingPeriodicTransfers;
    }

    /**
     * Retrieves the reserved amount property.
     *
     * @return The current reserved amount, optional.
     */
    @Nullable
    public final BigDecimal getReservedAmount() {
        return this.reservedAmount;
    }

    /**
     * Retrieves the source ID property.
     *
     * @return The current source ID, optional.
     */
    @Nullable
    public final String getSourceId() {
        return this.sourceId;
    }

    /**
     * Retrieves the start date property.
     *
     * @return The current start date, optional.
     */
    @Nullable
    public final OffsetDateTime getStartDate() {
        return this.startDate;
    }

    /**
     * Retrieves the current state of the account.
     *
     * @return The current state of the account, optional.
     */
    @Nullable
    public final ProductState getState() {
        return this.state;
    }

    /**
     * Retrieves the sub-arrangements property.
     *
     * @return The current sub-arrangements, optional.
     */
    @Nullable
    public final List<TransactionItem2> getSubArrangements() {
        // Hands out the list held by this object itself, not a copy, so whether callers can modify
        // it depends on the list that was passed in. Any change made through it alters later
        // equals, hashCode and parcel output of this instance.
        return this.subArrangements;
    }

    /**
     * Retrieves the term number property.
     *
     * @return The current term number, optional.
     */
    @Nullable
    public final BigDecimal getTermNumber() {
        return this.termNumber;
    }

    /**
     * Retrieves the term unit property.
     *
     * @return The current term unit, optional.
     */
    @Nullable
    public final TimeUnit getTermUnit() {
        return this.termUnit;
    }

    /**
     * Retrieves the unmaskable attributes.
     *
     * @return The current unmaskable attributes, optional.
     */
    @Nullable
    public final Set<MaskableAttribute> getUnMaskableAttributes() {
        // Returns the same set object that was stored. Its iteration order is the order in which
        // writeToParcel emits the attribute names.
        return this.unMaskableAttributes;
    }

    /**
     * Retrieves the flag to indicate if urgent transfers are allowed.
     *
     * @return The current flag value, optional.
     */
    @Nullable
    public final Boolean getUrgentTransferAllowed() {
        return this.urgentTransferAllowed;
    }

    /**
     * Retrieves the user preferences.
     *
     * @return The user preferences, optional.
     */
    @Nullable
    public final UserPreferences2 getUserPreferences() {
        return this.userPreferences;
    }

    /**
     * Retrieves the value date balance property.
     *
     * @return The current value date balance, optional.
     */
    @Nullable
    public final BigDecimal getValueDateBalance() {
        return this.valueDateBalance;
    }

    /**
     * Retrieves the current account holder names.
     *
     * @return The current account holder names, optional.
     */
    @Nullable
    public final String getAccountHolderNames() {
        return this.accountHolderNames;
    }

    /**
     * Retrieves the current accrued interest.
     *
     * @return The current accrued interest, optional.
     */
    @Nullable
    public final BigDecimal getAccruedInterest() {
        return this.accruedInterest;
    }

    /**
     * Retrieves the auto renewal indicator.
     *
     * @return The current auto renewal indicator, optional.
     */
    @Nullable
    public final Boolean getAutoRenewalIndicator() {
        return this.autoRenewalIndicator;
    }

    /**
     * Retrieves the current available balance.
     *
     * @return The current available balance, optional.
     */
    @Nullable
    public final String getAvailableBalance() {
        return this.availableBalance;
    }

    /**
     * Retrieves the current BBAN number.
     *
     * @return The current BBAN number, optional.
     */
    @Nullable
    public final String getBBAN() {
        return this.BBAN;
    }

    /**
     * Retrieves the map of additional fields.
     *
     * @return The additional fields, optional.
     */
    @Nullable
    public final Map<String, String> getAdditions() {
        // Returns the stored map directly. A null map and an empty map are distinct states here:
        // writeToParcel writes only a 0 marker for null, but passes an empty map to the map helper
        // with marker 1.
        return this.additions;
    }

    /**
     * Retrieves the current bank alias.
     *
     * @return The current bank alias, optional.
     */
    @Nullable
    public final String getBankAlias() {
        return this.bankAlias;
    }

    /**
     * Retrieves the current account interest rate.
     *
     * @return The current account interest rate, optional.
     */
    @Nullable
    public final BigDecimal getAccountInterestRate() {
        return this.accountInterestRate;
    }

    /**
     * Retrieves the account bank branch code.
     *
     * @return The bank branch code, optional.
     */
    @Nullable
    public final String getBankBranchCode() {
        return this.bankBranchCode;
    }

    /**
     * Retrieves the account second bank branch code.
     *
     * @return The second bank branch code, optional.
     */
    @Nullable
    public final String getBankBranchCode2() {
        return this.bankBranchCode2;
    }

    /**
     * Retrieves the account booked balance.
     *
     * @return The account booked balance, optional.
     */
    @Nullable
    public final String getBookedBalance() {
        return this.bookedBalance;
    }

    /**
     * Retrieves the account card details.
     *
     * @return The information regarding the account card, optional.
     */
    @Nullable
    public final ProductDetails getCardDetails() {
        return this.cardDetails;
    }

    /**
     * Retrieves the value that indicates if the account is a credit account.
     *
     * @return True if it is a credit account, false if it isn't, null otherwise.
     */
    @Nullable
    public final Boolean getCreditAccount() {
        return this.creditAccount;
    }

    /**
     * Retrieves the account credit limit.
     *
     * @return The current credit limit, optional.
     */
    @Nullable
    public final String getCreditLimit() {
        return this.creditLimit;
    }

    /**
     * Retrieves the flag about cross currency
     *
     * @return The current cross currency allowed flag, optional.
     */
    @Nullable
    public final Boolean getCrossCurrencyAllowed() {
        return this.crossCurrencyAllowed;
    }

    /**
     * Retrieves the currency.
     *
     * @return The currency, optional.
     */
    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    /**
     * Retrieves the account debit account flag.
     *
     * @return The account debit account flag, optional.
     */
    @Nullable
    public final Boolean getDebitAccount() {
        return this.debitAccount;
    }

    /**
     * Retrieves the display name.
     *
     * @return The display name, optional.
     */
    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * Retrieves the external transfer allowed property.
     *
     * @return The external transfer allowed flag, optional.
     */
    @Nullable
    public final Boolean getExternalTransferAllowed() {
        return this.externalTransferAllowed;
    }

    /**
     * Retrieves the external account status.
     *
     * @return The external account status, optional.
     */
    @Nullable
    public final String getExternalAccountStatus() {
        return this.externalAccountStatus;
    }

    /**
     * Retrieves the financial institution identifier.
     *
     * @return The financial institution identifier, optional.
     */
    @Nullable
    public final Long getFinancialInstitutionId() {
        return this.financialInstitutionId;
    }

    /**
     * Retrieves the IBAN number associated with the account.
     *
     * @return the IBAN number, optional.
     */
    @Nullable
    public final String getIBAN() {
        return this.IBAN;
    }

    /**
     * Retrieves the interest details of the account.
     *
     * @return The interest details, optional.
     */
    @Nullable
    public final InterestDetails2 getInterestDetails() {
        return this.interestDetails;
    }

    /**
     * Retrieves the interest payment frequency number.
     *
     * @return The interest payment frequency number, optional.
     */
    @Nullable
    public final BigDecimal getInterestPaymentFrequencyNumber() {
        return this.interestPaymentFrequencyNumber;
    }

    /**
     * Retrieves the interest payment frequency unit.
     *
     * @return The interest payment frequency unit, optional.
     */
    @Nullable
    public final TimeUnit getInterestPaymentFrequencyUnit() {
        return this.interestPaymentFrequencyUnit;
    }

    /**
     * Retrieves the interest settlement account.
     *
     * @return The interest settlement account, optional.
     */
    @Nullable
    public final String getInterestSettlementAccount() {
        return this.interestSettlementAccount;
    }

    /**
     * Retrieves the last synchronization date.
     *
     * @return The last synchronization date, optional.
     */
    @Nullable
    public final OffsetDateTime getLastSyncDate() {
        return this.lastSyncDate;
    }

    /**
     * Retrieves the minimum payment.
     *
     * @return The minimum payment, optional.
     */
    @Nullable
    public final BigDecimal getMinimumPayment() {
        return this.minimumPayment;
    }

    /**
     * Retrieves the minimum payment due date.
     *
     * @return The minimum payment due date, optional.
     */
    @Nullable
    public final OffsetDateTime getMinimumPaymentDueDate() {
        return this.minimumPaymentDueDate;
    }

    /**
     * Retrieves the minimum required balance.
     *
     * @return The minimum required balance, optional.
     */
    @Nullable
    public final BigDecimal getMinimumRequiredBalance() {
        return this.minimumRequiredBalance;
    }

    /**
     * Retrieves the product ID.
     *
     * @return The product ID, optional.
     */
    @Nullable
    public final String getId() {
        return this.id;
    }

    /**
     * Reports no special contents to Android's Parcelable machinery. A bitmask of 0 means none of
     * the written values is flagged as a file descriptor, nested objects included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal only when all 56 fields match. Identity short-circuits first, and
     * anything that is not a SearchResultDetails is unequal. The fields are then compared in
     * declaration order, and the first mismatch returns false. Intrinsics.areEqual treats two
     * nulls as equal and null versus non-null as unequal; otherwise it defers to the left value's
     * equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            // The same reference is equal to itself without checking any field, which also spares
            // the 56 comparisons on self-comparison.
            return true;
        } else if (!(obj instanceof SearchResultDetails)) {
            // Also covers a null argument, because instanceof is false for null, so the cast below
            // is never reached with null.
            return false;
        } else {
            // The instanceof test above guarantees this cast succeeds. Because the class is final,
            // no subclass can add fields that would make the comparison asymmetric.
            SearchResultDetails other = (SearchResultDetails) obj;
            if (!Intrinsics.areEqual(this.bookedBalance, other.bookedBalance)) {
                // The first mismatch ends the method, and later fields are not examined. The order
                // of the checks therefore affects only how quickly a difference is found, never
                // the result.
                return false;
            } else if (!Intrinsics.areEqual(this.principalAmount, other.principalAmount)) {
                // Reached when the principal amounts differ. BigDecimal equality includes scale,
                // so 100.0 and 100.00 count as different and make the whole objects unequal, even
                // though compareTo would report them numerically equal. The same applies to every
                // BigDecimal field below.
                return false;
            } else if (!Intrinsics.areEqual(this.accruedInterest, other.accruedInterest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.IBAN, other.IBAN)) {
                return false;
            } else if (!Intrinsics.areEqual(this.BBAN, other.BBAN)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unMaskableAttributes, other.unMaskableAttributes)) {
                // Reached when the attribute sets differ. Set equality ignores iteration order, so
                // two sets holding the same attributes in different orders are equal here, even
                // though writeToParcel would emit their names in different sequences.
                return false;
            } else if (!Intrinsics.areEqual(this.currency, other.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.urgentTransferAllowed, other.urgentTransferAllowed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productNumber, other.productNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountInterestRate, other.accountInterestRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
                // Reached when the start dates differ. OffsetDateTime equality compares both the
                // local date-time and the offset, so 10:00+01:00 and 09:00Z, the same instant, are
                // unequal here. The same applies to every OffsetDateTime field below.
                return false;
            } else if (this.termUnit != other.termUnit) {
                // termUnit is compared by reference with != rather than through areEqual. Two null
                // units are ==, while a null unit against a non-null one is not, so null is
                // handled by the same test.
                return false;
            } else if (!Intrinsics.areEqual(this.termNumber, other.termNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maturityDate, other.maturityDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maturityAmount, other.maturityAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.autoRenewalIndicator, other.autoRenewalIndicator)) {
                return false;
            } else if (this.interestPaymentFrequencyUnit != other.interestPaymentFrequencyUnit) {
                return false;
            } else if (!Intrinsics.areEqual(this.interestPaymentFrequencyNumber, other.interestPaymentFrequencyNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interestSettlementAccount, other.interestSettlementAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valueDateBalance, other.valueDateBalance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountHolderNames, other.accountHolderNames)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outstandingPrincipalAmount, other.outstandingPrincipalAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.creditAccount, other.creditAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.debitAccount, other.debitAccount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minimumRequiredBalance, other.minimumRequiredBalance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalTransferAllowed, other.externalTransferAllowed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.crossCurrencyAllowed, other.crossCurrencyAllowed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productKindName, other.productKindName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productTypeName, other.productTypeName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bankAlias, other.bankAlias)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceId, other.sourceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountOpeningDate, other.accountOpeningDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastUpdateDate, other.lastUpdateDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userPreferences, other.userPreferences)) {
                // For userPreferences, state, cardDetails and interestDetails, the result rests on
                // each nested type's own equals. If one of them keeps Object identity equality,
                // two separately built but identical records compare unequal.
                return false;
            } else if (!Intrinsics.areEqual(this.state, other.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subArrangements, other.subArrangements)) {
                // List equality goes element by element in order. The same sub-arrangements in a
                // different order make the objects unequal, and each element pair is compared with
                // TransactionItem2's equals.
                return false;
            } else if (!Intrinsics.areEqual(this.parentId, other.parentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.financialInstitutionId, other.financialInstitutionId)) {
                // Long.equals compares values, so two separately boxed 5L values are equal here,
                // where a plain == on the boxes might not be.
                return false;
            } else if (!Intrinsics.areEqual(this.lastSyncDate, other.lastSyncDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.additions, other.additions)) {
                // Map equality needs the same key set and an equal value for each key, regardless
                // of iteration order. A map that maps a key to null differs from one that lacks
                // the key.
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardDetails, other.cardDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interestDetails, other.interestDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reservedAmount, other.reservedAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remainingPeriodicTransfers, other.remainingPeriodicTransfers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextClosingDate, other.nextClosingDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.overdueSince, other.overdueSince)) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalAccountStatus, other.externalAccountStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bankBranchCode, other.bankBranchCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bankBranchCode2, other.bankBranchCode2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.availableBalance, other.availableBalance)) {
                // availableBalance and creditLimit are Strings, so they are compared character by
                // character; "100" and "100.00" are unequal here even if they denote the same
                // amount.
                return false;
            } else if (!Intrinsics.areEqual(this.creditLimit, other.creditLimit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minimumPayment, other.minimumPayment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minimumPaymentDueDate, other.minimumPaymentDueDate)) {
                return false;
            }
            // Reached only after all 56 comparisons pass.
            return true;
        }
    }

    /**
     * Combines the fields in the same order equals compares them, so equal objects get equal
     * hashes. A null field contributes 0, and each step computes result * 31 + fieldHash with
     * silent int wraparound. Example: with only creditLimit set and its hashCode equal to 7, every
     * earlier step stays 0. creditLimit's step gives 7, and the two later null fields turn it into
     * 7 * 31 * 31 = 6727.
     */
    @Override
    public int hashCode() {
        // The first field seeds the result directly. That is the same as 0 * 31 + hash, so the
        // sequence matches the later lines.
        int result = this.bookedBalance == null ? 0 : this.bookedBalance.hashCode();
        // BigDecimal.hashCode depends on scale, just like its equals, so 100.0 and 100.00 hash
        // differently here and stay consistent with the unequal result from equals.
        result = result * 31 + (this.principalAmount == null ? 0 : this.principalAmount.hashCode());
        result = result * 31 + (this.accruedInterest == null ? 0 : this.accruedInterest.hashCode());
        result = result * 31 + (this.IBAN == null ? 0 : this.IBAN.hashCode());
        result = result * 31 + (this.BBAN == null ? 0 : this.BBAN.hashCode());
        // Set and Map hash codes are sums over their elements or entries. They do not depend on
        // iteration order, which keeps them consistent with the order-insensitive equality used
        // for unMaskableAttributes and additions.
        result = result * 31 + (this.unMaskableAttributes == null ? 0 : this.unMaskableAttributes.hashCode());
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
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.externalTransferAllowed == null ? 0 : this.externalTransferAllowed.hashCode());
        result = result * 31 + (this.crossCurrencyAllowed == null ? 0 : this.crossCurrencyAllowed.hashCode());
        result = result * 31 + (this.productKindName == null ? 0 : this.productKindName.hashCode());
        result = result * 31 + (this.productTypeName == null ? 0 : this.productTypeName.hashCode());
        result = result * 31 + (this.bankAlias == null ? 0 : this.bankAlias.hashCode());
        result = result * 31 + (this.sourceId == null ? 0 : this.sourceId.hashCode());
        result = result * 31 + (this.accountOpeningDate == null ? 0 : this.accountOpeningDate.hashCode());
        result = result * 31 + (this.lastUpdateDate == null ? 0 : this.lastUpdateDate.hashCode());
        // Nested objects contribute whatever their own hashCode returns. It must agree with their
        // equals for this method to stay consistent with the equals above.
        result = result * 31 + (this.userPreferences == null ? 0 : this.userPreferences.hashCode());
        result = result * 31 + (this.state == null ? 0 : this.state.hashCode());
        // List hash codes depend on element order, so reordering subArrangements changes this
        // hash, just as it changes the result of equals.
        result = result * 31 + (this.subArrangements == null ? 0 : this.subArrangements.hashCode());
        result = result * 31 + (this.parentId == null ? 0 : this.parentId.hashCode());
        result = result * 31 + (this.financialInstitutionId == null ? 0 : this.financialInstitutionId.hashCode());
        result = result * 31 + (this.lastSyncDate == null ? 0 : this.lastSyncDate.hashCode());
        result = result * 31 + (this.additions == null ? 0 : this.additions.hashCode());
        result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
        result = result * 31 + (this.cardDetails == null ? 0 : this.cardDetails.hashCode());
        result = result * 31 + (this.interestDetails == null ? 0 : this.interestDetails.hashCode());
        result = result * 31 + (this.reservedAmount == null ? 0 : this.reservedAmount.hashCode());
        result = result * 31 + (this.remainingPeriodicTransfers == null ? 0 : this.remainingPeriodicTransfers.hashCode());
        result = result * 31 + (this.nextClosingDate == null ? 0 : this.nextClosingDate.hashCode());
        result = result * 31 + (this.overdueSince == null ? 0 : this.overdueSince.hashCode());
        result = result * 31 + (this.externalAccountStatus == null ? 0 : this.externalAccountStatus.hashCode());
        result = result * 31 + (this.bankBranchCode == null ? 0 : this.bankBranchCode.hashCode());
        result = result * 31 + (this.bankBranchCode2 == null ? 0 : this.bankBranchCode2.hashCode());
        result = result * 31 + (this.availableBalance == null ? 0 : this.availableBalance.hashCode());
        result = result * 31 + (this.creditLimit == null ? 0 : this.creditLimit.hashCode());
        result = result * 31 + (this.minimumPayment == null ? 0 : this.minimumPayment.hashCode());
        result = result * 31 + (this.minimumPaymentDueDate == null ? 0 : this.minimumPaymentDueDate.hashCode());
        // Returned without further mixing; an instance with every field null hashes to 0.
        return result;
    }

    /**
     * Builds a single line listing every field as name=value in declaration order, inside a
     * TermDeposit(...) wrapper. Nested objects, lists, sets and maps print through their own
     * toString.
     */
    @NotNull
    @Override
    public String toString() {
        // String concatenation converts each field as String.valueOf would, so a null field yields
        // the text null and no exception is thrown. BigDecimal fields print through
        // BigDecimal.toString, which may use exponent notation for some scales.
        return "TermDeposit(bookedBalance="
                + this.bookedBalance
                + ", principalAmount="
                + this.principalAmount
                + ", accruedInterest="
                + this.accruedInterest
                + ", IBAN="
                + this.IBAN
                + ", BBAN="
                + this.BBAN
                + ", unMaskableAttributes="
                + this.unMaskableAttributes
                + ", currency="
                + this.currency
                + ", urgentTransferAllowed="
                + this.urgentTransferAllowed
                + ", productNumber="
                + this.productNumber
                + ", accountInterestRate="
                + this.accountInterestRate
                + ", startDate="
                + this.startDate
                + ", termUnit="
                + this.termUnit
                + ", termNumber="
                + this.termNumber
                + ", maturityDate="
                + this.maturityDate
                + ", maturityAmount="
                + this.maturityAmount
                + ", autoRenewalIndicator="
                + this.autoRenewalIndicator
                + ", interestPaymentFrequencyUnit="
                + this.interestPaymentFrequencyUnit
                + ", interestPaymentFrequencyNumber="
                + this.interestPaymentFrequencyNumber
                + ", interestSettlementAccount="
                + this.interestSettlementAccount
                + ", valueDateBalance="
                + this.valueDateBalance
                + ", accountHolderNames="
                + this.accountHolderNames
                + ", outstandingPrincipalAmount="
                + this.outstandingPrincipalAmount
                + ", creditAccount="
                + this.creditAccount
                + ", debitAccount="
                + this.debitAccount
                + ", minimumRequiredBalance="
                + this.minimumRequiredBalance
                + ", id="
                + this.id
                + ", name="
                + this.name
                + ", externalTransferAllowed="
                + this.externalTransferAllowed
                + ", crossCurrencyAllowed="
                + this.crossCurrencyAllowed
                + ", productKindName="
                + this.productKindName
                + ", productTypeName="
                + this.productTypeName
                + ", bankAlias="
                + this.bankAlias
                + ", sourceId="
                + this.sourceId
                + ", accountOpeningDate="
                + this.accountOpeningDate
                + ", lastUpdateDate="
                + this.lastUpdateDate
                + ", userPreferences="
                + this.userPreferences
                + ", state="
                + this.state
                + ", subArrangements="
                + this.subArrangements
                + ", parentId="
                + this.parentId
                + ", financialInstitutionId="
                + this.financialInstitutionId
                + ", lastSyncDate="
                + this.lastSyncDate
                + ", additions="
                + this.additions
                + ", displayName="
                + this.displayName
                + ", cardDetails="
                + this.cardDetails
                + ", interestDetails="
                + this.interestDetails
                + ", reservedAmount="
                + this.reservedAmount
                + ", remainingPeriodicTransfers="
                + this.remainingPeriodicTransfers
                + ", nextClosingDate="
                + this.nextClosingDate
                + ", overdueSince="
                + this.overdueSince
                + ", externalAccountStatus="
                + this.externalAccountStatus
                + ", bankBranchCode="
                + this.bankBranchCode
                + ", bankBranchCode2="
                + this.bankBranchCode2
                + ", availableBalance="
                + this.availableBalance
                + ", creditLimit="
                + this.creditLimit
                + ", minimumPayment="
                + this.minimumPayment
                + ", minimumPaymentDueDate="
                + this.minimumPaymentDueDate
                + ')';

    }

    /**
     * Writes every field in declaration order. Strings and values sent through writeSerializable
     * get no marker. Each Boolean, the Long, both TimeUnit fields, the set, list and map, and the
     * four nested objects get 0 written for null, or else marker 1, written directly or handed to
     * a ParcelFieldWriter or ParcelMapWriter helper, before the value. Parcel is read back
     * sequentially, so adding, removing or reordering any write here shifts every later field and
     * needs the same change in the reading code.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Throws at once with an exception naming out if the parcel is null, before anything is
        // written, so no partial write begins.
        Intrinsics.checkNotNullParameter(out, "out");
        // A string field is written with writeString and no marker of its own; Parcel.writeString
        // records null in its own way.
        out.writeString(this.bookedBalance);
        // BigDecimal values go through Java serialization rather than a field-by-field form, so
        // these entries carry no 0/1 marker of their own and read back through the matching
        // serializable read.
        out.writeSerializable(this.principalAmount);
        out.writeSerializable(this.accruedInterest);
        out.writeString(this.IBAN);
        out.writeString(this.BBAN);

        // Null and empty differ in the written data. Null writes only the 0 marker, while an empty
        // set goes to the helper with 1 and then adds no name strings in the loop.
        if (this.unMaskableAttributes == null) {
            out.writeInt(0);
        } else {
            // The helper receives the marker value 1 and the set and returns an iterator over it.
            // Anything the helper writes ahead of the names is part of the layout the reader must
            // mirror.
            Iterator iterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, this.unMaskableAttributes);

            while (iterator.hasNext()) {
                MaskableAttribute attribute = (MaskableAttribute) iterator.next();
                // Each attribute is written as the string returned by name(), one string per
                // element, in the set's iteration order. Renaming a MaskableAttribute member
                // changes the parcel text.
                out.writeString(attribute.name());
            }
        }

        out.writeString(this.currency);
        // A Boolean has three states here. Null writes only 0, while true and false both go
        // through the helper with marker 1, so the reader can tell null apart from false.
        if (this.urgentTransferAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, this.urgentTransferAllowed);
        }

        out.writeString(this.productNumber);
        out.writeSerializable(this.accountInterestRate);
        out.writeSerializable(this.startDate);
        // termUnit follows the marker rule with explicit writes: the int 1 then the string from
        // name(), or only 0 when it is null.
        if (this.termUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The name() string, not a position, identifies the unit. Renaming a TimeUnit member
            // changes the parcel text.
            out.writeString(this.termUnit.name());
        }

        out.writeSerializable(this.termNumber);
        out.writeSerializable(this.maturityDate);
        out.writeSerializable(this.maturityAmount);
        if (this.autoRenewalIndicator == null) {
            out.writeInt(0);
        } else {
            // autoRenewalIndicator uses the same three-state encoding as urgentTransferAllowed: 0
            // for null, otherwise the helper with 1 and the value.
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, this.autoRenewalIndicator);
        }

        if (this.interestPaymentFrequencyUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // interestPaymentFrequencyUnit is written exactly like termUnit, marker 1 followed by
            // its name() string, so the two units can be read back by the same logic.
            out.writeString(this.interestPaymentFrequencyUnit.name());
        }

        // The frequency number and the settlement account that follow carry no markers. The reader
        // must take them right after the unit block, whichever branch it wrote.
        out.writeSerializable(this.interestPaymentFrequencyNumber);
        out.writeString(this.interestSettlementAccount);
        out.writeSerializable(this.valueDateBalance);
        out.writeString(this.accountHolderNames);
        out.writeSerializable(this.outstandingPrincipalAmount);
        // Example of the marker sequence: with creditAccount false and debitAccount null, this
        // block hands marker 1 and false to the helper, and the next block writes a single 0. The
        // reader sees the 1 first and then the helper's value, then a lone 0 for the null.
        if (this.creditAccount == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, this.creditAccount);
        }

        if (this.debitAccount == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, this.debitAccount);
        }

        // minimumRequiredBalance, id and name are written back to back with no markers, one
        // serializable then two strings.
        out.writeSerializable(this.minimumRequiredBalance);
        out.writeString(this.id);
        out.writeString(this.name);
        if (this.externalTransferAllowed == null) {
            out.writeInt(0);
        } else {
            // externalTransferAllowed and crossCurrencyAllowed are the last two Booleans in the
            // sequence and use the same 0-or-helper encoding as the earlier ones.
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, this.externalTransferAllowed);
        }

        if (this.crossCurrencyAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, this.crossCurrencyAllowed);
        }

        // Four plain strings and then the two serializable dates follow with no markers, ahead of
        // the nested userPreferences block.
        out.writeString(this.productKindName);
        out.writeString(this.productTypeName);
        out.writeString(this.bankAlias);
        out.writeString(this.sourceId);
        // OffsetDateTime serializes both its local date-time and its offset, so a round trip keeps
        // the offset, and the restored value still compares equal under equals.
        out.writeSerializable(this.accountOpeningDate);
        out.writeSerializable(this.lastUpdateDate);
        // A nested object writes itself directly after its 1 marker, and the same flags are passed
        // through. Its own write order therefore becomes part of this parcel, and changing
        // UserPreferences2.writeToParcel moves every field written after userPreferences.
        if (this.userPreferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.userPreferences.writeToParcel(out, flags);
        }

        if (this.state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Follows the same marker-then-object rule as userPreferences. The layout of
            // ProductState's own writes becomes part of this parcel.
            this.state.writeToParcel(out, flags);
        }

        // Like the attribute set, a null list writes only 0, while a non-null list, even an empty
        // one, goes to the helper with 1.
        if (this.subArrangements == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, this.subArrangements);

            while (iterator.hasNext()) {
                TransactionItem2 subArrangement = (TransactionItem2) iterator.next();
                // Each element writes itself with the same flags, in list order, so
                // TransactionItem2's write layout is embedded here once per element. Every element
                // must be non-null, since each one is asked to write itself.
                subArrangement.writeToParcel(out, flags);
            }
        }

        out.writeString(this.parentId);
        // The 0 marker keeps null apart from any number, including 0L. A non-null value goes to
        // the helper with marker 1.
        if (this.financialInstitutionId == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndLong(out, 1, this.financialInstitutionId);
        }

        // lastSyncDate carries no marker, so it sits directly between the financialInstitutionId
        // block and the additions block.
        out.writeSerializable(this.lastSyncDate);
        if (this.additions == null) {
            out.writeInt(0);
        } else {
            // The map helper receives marker 1 and the map and returns an iterator over its
            // entries. Each entry then adds its key string followed by its value string, in the
            // map's iteration order.
            Iterator iterator = ParcelMapWriter.writeMapIterator(out, 1, this.additions);

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // The key is always written before the value; swapping these two writes would swap
                // keys and values for the reader. The casts match the Map<String, String> field
                // type.
                out.writeString((String) entry.getKey());
                out.writeString((String) entry.getValue());
            }
        }

        // displayName is a plain string with no marker, placed between the additions block and the
        // cardDetails block.
        out.writeString(this.displayName);
        if (this.cardDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // cardDetails writes itself right after its 1 marker with the same flags, so
            // ProductDetails' own write order becomes part of this layout.
            this.cardDetails.writeToParcel(out, flags);
        }

        // Follows the same marker-then-object rule as cardDetails, for the InterestDetails2 value.
        if (this.interestDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.interestDetails.writeToParcel(out, flags);
        }

        // From here to the end no value has a marker. The BigDecimal and LocalDate fields go
        // through writeSerializable and the strings through writeString, so the tail is always
        // eleven writes.
        out.writeSerializable(this.reservedAmount);
        out.writeSerializable(this.remainingPeriodicTransfers);
        // LocalDate serializes only a date, with no time or offset, so nextClosingDate and
        // overdueSince come back as the same calendar dates.
        out.writeSerializable(this.nextClosingDate);
        out.writeSerializable(this.overdueSince);
        out.writeString(this.externalAccountStatus);
        out.writeString(this.bankBranchCode);
        out.writeString(this.bankBranchCode2);
        out.writeString(this.availableBalance);
        out.writeString(this.creditLimit);
        out.writeSerializable(this.minimumPayment);
        // This is the final write, and nothing follows. Any field added to the class must also be
        // appended to, or inserted into, this sequence and to the matching read order.
        out.writeSerializable(this.minimumPaymentDueDate);
    }

    /**
     * The builder that is used to build a TermDeposit.
     */
    public static final class Builder {
        /**
         * Each builder field mirrors the field of the same name in the outer class and starts as
         * null. Nothing is required before build(), so an untouched builder yields an instance
         * whose 56 fields are all null.
         */
        @Nullable
        private String bookedBalance;
        @Nullable
        private BigDecimal principalAmount;
        @Nullable
        private BigDecimal accruedInterest;
        @Nullable
        private String IBAN;
        @Nullable
        private String BBAN;
        /**
         * Kept with the same wildcard type the constructor accepts; the getter narrows it with an
         * unchecked cast of the same object.
         */
        @Nullable
        private Set<? extends MaskableAttribute> unMaskableAttributes;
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
        private String id;
        @Nullable
        private String name;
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
        private UserPreferences2 userPreferences;
        @Nullable
        private ProductState state;
        @Nullable
        private List<TransactionItem2> subArrangements;
        @Nullable
        private String parentId;
        @Nullable
        private Long financialInstitutionId;
        @Nullable
        private OffsetDateTime lastSyncDate;
        @Nullable
        private Map<String, String> additions;
        @Nullable
        private String displayName;
        @Nullable
        private ProductDetails cardDetails;
        @Nullable
        private InterestDetails2 interestDetails;
        @Nullable
        private BigDecimal reservedAmount;
        @Nullable
        private BigDecimal remainingPeriodicTransfers;
        @Nullable
        private LocalDate nextClosingDate;
        @Nullable
        private LocalDate overdueSince;
        @Nullable
        private String externalAccountStatus;
        @Nullable
        private String bankBranchCode;
        @Nullable
        private String bankBranchCode2;
        @Nullable
        private String availableBalance;
        @Nullable
        private String creditLimit;
        @Nullable
        private BigDecimal minimumPayment;
        @Nullable
        private OffsetDateTime minimumPaymentDueDate;

        /**
         * Builder getters return the value set so far, or null if it was never set. They let code
         * read back partial state before build() without creating an instance.
         */
        @Nullable
        public final BigDecimal getInterestPaymentFrequencyNumber() {
            return this.interestPaymentFrequencyNumber;
        }

        /**
         * Plain setters like this one assign a value and return nothing, while the matching
         * with-methods assign it and return the builder for chaining. Both write the same field,
         * so the last call of either wins.
         */
        public final void setBankBranchCode2(String bankBranchCode2) {
            this.bankBranchCode2 = bankBranchCode2;
        }

        public final void setNextClosingDate(LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
        }

        @Nullable
        public final TimeUnit getInterestPaymentFrequencyUnit() {
            return this.interestPaymentFrequencyUnit;
        }

        /**
         * Returns this same builder rather than a copy, so every call in a chain changes one
         * shared object.
         */
        @NotNull
        public final Builder withBookedBalance(@Nullable String bookedBalance) {
            this.bookedBalance = bookedBalance;
            return this;
        }

        @NotNull
        public final Builder withOutstandingPrincipalAmount(@Nullable BigDecimal outstandingPrincipalAmount) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount;
            return this;
        }

        @Nullable
        public final String getInterestSettlementAccount() {
            return this.interestSettlementAccount;
        }

        /**
         * setBookedBalance writes the same field as withBookedBalance; it exists for callers that
         * set properties one statement at a time rather than chaining.
         */
        public final void setBookedBalance(String bookedBalance) {
            this.bookedBalance = bookedBalance;
        }

        public final void setOutstandingPrincipalAmount(BigDecimal outstandingPrincipalAmount) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount;
        }

        @Nullable
        public final OffsetDateTime getLastSyncDate() {
            return this.lastSyncDate;
        }

        @NotNull
        public final Builder withCardDetails(@Nullable ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
            return this;
        }

        @NotNull
        public final Builder withOverdueSince(@Nullable LocalDate overdueSince) {
            this.overdueSince = overdueSince;
            return this;
        }

        @Nullable
        public final OffsetDateTime getLastUpdateDate() {
            return this.lastUpdateDate;
        }

        public final void setCardDetails(ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
        }

        public final void setOverdueSince(LocalDate overdueSince) {
            this.overdueSince = overdueSince;
        }

        @Nullable
        public final BigDecimal getMaturityAmount() {
            return this.maturityAmount;
        }

        /**
         * Passing null clears any value set earlier, which later makes writeToParcel write only
         * the 0 marker for creditAccount.
         */
        @NotNull
        public final Builder withCreditAccount(@Nullable Boolean creditAccount) {
            this.creditAccount = creditAccount;
            return this;
        }

        @NotNull
        public final Builder withParentId(@Nullable String parentId) {
            this.parentId = parentId;
            return this;
        }

        @Nullable
        public final OffsetDateTime getMaturityDate() {
            return this.maturityDate;
        }

        public final void setCreditAccount(Boolean creditAccount) {
            this.creditAccount = creditAccount;
        }

        public final void setParentId(String parentId) {
            this.parentId = parentId;
        }

        @Nullable
        public final BigDecimal getMinimumPayment() {
            return this.minimumPayment;
        }

        @NotNull
        public final Builder withCreditLimit(@Nullable String creditLimit) {
            this.creditLimit = creditLimit;
            return this;
        }

        @NotNull
        public final Builder withPrincipalAmount(@Nullable BigDecimal principalAmount) {
            this.principalAmount = principalAmount;
            return this;
        }

        @Nullable
        public final OffsetDateTime getMinimumPaymentDueDate() {
            return this.minimumPaymentDueDate;
        }

        public final void setCreditLimit(String creditLimit) {
            this.creditLimit = creditLimit;
        }

        public final void setPrincipalAmount(BigDecimal principalAmount) {
            this.principalAmount = principalAmount;
        }

        @Nullable
        public final BigDecimal getMinimumRequiredBalance() {
            return this.minimumRequiredBalance;
        }

        @NotNull
        public final Builder withCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
            return this;
        }

        @NotNull
        public final Builder withProductKindName(@Nullable String productKindName) {
            this.productKindName = productKindName;
            return this;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final void setCrossCurrencyAllowed(Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
        }

        public final void setProductKindName(String productKindName) {
            this.productKindName = productKindName;
        }

        @Nullable
        public final LocalDate getNextClosingDate() {
            return this.nextClosingDate;
        }

        @NotNull
        public final Builder withCurrency(@Nullable String currency) {
            this.currency = currency;
            return this;
        }

        @NotNull
        public final Builder withProductNumber(@Nullable String productNumber) {
            this.productNumber = productNumber;
            return this;
        }

        @Nullable
        public final BigDecimal getOutstandingPrincipalAmount() {
            return this.outstandingPrincipalAmount;
        }

        public final void setCurrency(String currency) {
            this.currency = currency;
        }

        public final void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        @Nullable
        public final LocalDate getOverdueSince() {
            return this.overdueSince;
        }

        @NotNull
        public final Builder withDebitAccount(@Nullable Boolean debitAccount) {
            this.debitAccount = debitAccount;
            return this;
        }

        @NotNull
        public final Builder withProductTypeName(@Nullable String productTypeName) {
            this.productTypeName = productTypeName;
            return this;
        }

        @Nullable
        public final String getParentId() {
            return this.parentId;
        }

        public final void setDebitAccount(Boolean debitAccount) {
            this.debitAccount = debitAccount;
        }

        public final void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        @Nullable
        public final BigDecimal getPrincipalAmount() {
            return this.principalAmount;
        }

        @NotNull
        public final Builder withDisplayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        @NotNull
        public final Builder withRemainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
            return this;
        }

        @Nullable
        public final String getProductKindName() {
            return this.productKindName;
        }

        public final void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public final void setRemainingPeriodicTransfers(BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
        }

        @Nullable
        public final String getProductNumber() {
            return this.productNumber;
        }

        @NotNull
        public final Builder withExternalAccountStatus(@Nullable String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
            return this;
        }

        @NotNull
        public final Builder withReservedAmount(@Nullable BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
            return this;
        }

        @Nullable
        public final String getProductTypeName() {
            return this.productTypeName;
        }

        public final void setExternalAccountStatus(String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
        }

        public final void setReservedAmount(BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
        }

        @Nullable
        public final BigDecimal getRemainingPeriodicTransfers() {
            return this.remainingPeriodicTransfers;
        }

        @NotNull
        public final Builder withExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
            return this;
        }

        @NotNull
        public final Builder withSourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @Nullable
        public final BigDecimal getReservedAmount() {
            return this.reservedAmount;
        }

        public final void setExternalTransferAllowed(Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
        }

        public final void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        @Nullable
        public final String getSourceId() {
            return this.sourceId;
        }

        /**
         * The Long is boxed, so a null here stays distinct from 0L all the way through build() and
         * into the parcel marker.
         */
        @NotNull
        public final Builder withFinancialInstitutionId(@Nullable Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
            return this;
        }

        @NotNull
        public final Builder withStartDate(@Nullable OffsetDateTime startDate) {
            this.startDate = startDate;
            return this;
        }

        @Nullable
        public final OffsetDateTime getStartDate() {
            return this.startDate;
        }

        public final void setFinancialInstitutionId(Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
        }

        public final void setStartDate(OffsetDateTime startDate) {
            this.startDate = startDate;
        }

        @Nullable
        public final ProductState getState() {
            return this.state;
        }

        @NotNull
        public final Builder withIBAN(@Nullable String IBAN) {
            this.IBAN = IBAN;
            return this;
        }

        @NotNull
        public final Builder withState(@Nullable ProductState state) {
            this.state = state;
            return this;
        }

        @Nullable
        public final List<TransactionItem2> getSubArrangements() {
            return this.subArrangements;
        }

        public final void setIBAN(String IBAN) {
            this.IBAN = IBAN;
        }

        public final void setState(ProductState state) {
            this.state = state;
        }

        @Nullable
        public final BigDecimal getTermNumber() {
            return this.termNumber;
        }

        @NotNull
        public final Builder withId(@Nullable String id) {
            this.id = id;
            return this;
        }

        @NotNull
        public final Builder withSubArrangements(@Nullable List<TransactionItem2> subArrangements) {
            this.subArrangements = subArrangements;
            return this;
        }

        /**
         * Creates a new SearchResultDetails from the current builder state on each call. The
         * builder stays usable and keeps its values, so two builds in a row give equal but
         * separate instances. Lists, sets, maps and nested objects are passed by reference, so
         * those instances and the builder then share them.
         */
        @NotNull
        public final SearchResultDetails build() {
            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Many neighbouring parameters share a type, so a misplaced one still compiles and
            // simply lands in the wrong field.
            return new SearchResultDetails(
                    this.bookedBalance,
                    this.principalAmount,
                    this.accruedInterest,
                    this.IBAN,
                    this.BBAN,
                    this.unMaskableAttributes,
                    this.currency,
                    this.urgentTransferAllowed,
                    this.productNumber,
                    this.accountInterestRate,
                    this.startDate,
                    this.termUnit,
                    this.termNumber,
                    this.maturityDate,
                    this.maturityAmount,
                    this.autoRenewalIndicator,
                    this.interestPaymentFrequencyUnit,
                    this.interestPaymentFrequencyNumber,
                    this.interestSettlementAccount,
                    this.valueDateBalance,
                    this.accountHolderNames,
                    this.outstandingPrincipalAmount,
                    this.creditAccount,
                    this.debitAccount,
                    this.minimumRequiredBalance,
                    this.id,
                    this.name,
                    this.externalTransferAllowed,
                    this.crossCurrencyAllowed,
                    this.productKindName,
                    this.productTypeName,
                    this.bankAlias,
                    this.sourceId,
                    this.accountOpeningDate,
                    this.lastUpdateDate,
                    this.userPreferences,
                    this.state,
                    this.subArrangements,
                    this.parentId,
                    this.financialInstitutionId,
                    this.lastSyncDate,
                    this.additions,
                    this.displayName,
                    this.cardDetails,
                    this.interestDetails,
                    this.reservedAmount,
                    this.remainingPeriodicTransfers,
                    this.nextClosingDate,
                    this.overdueSince,
                    this.externalAccountStatus,
                    this.bankBranchCode,
                    this.bankBranchCode2,
                    this.availableBalance,
                    this.creditLimit,
                    this.minimumPayment,
                    this.minimumPaymentDueDate
            );
        }

        @Nullable
        public final TimeUnit getTermUnit() {
            return this.termUnit;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setSubArrangements(List subArrangements) {
            this.subArrangements = subArrangements;
        }

        @Nullable
        public final String getAccountHolderNames() {
            return this.accountHolderNames;
        }

        @Nullable
        public final Set<MaskableAttribute> getUnMaskableAttributes() {
            // Narrows the stored wildcard set with an unchecked cast. The same object is returned,
            // not a copy.
            return (Set<MaskableAttribute>) this.unMaskableAttributes;
        }

        @NotNull
        public final Builder withInterestDetails(@Nullable InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
            return this;
        }

        @NotNull
        public final Builder withTermNumber(@Nullable BigDecimal termNumber) {
            this.termNumber = termNumber;
            return this;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate() {
            return this.accountInterestRate;
        }

        @Nullable
        public final Boolean getUrgentTransferAllowed() {
            return this.urgentTransferAllowed;
        }

        public final void setInterestDetails(InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
        }

        public final void setTermNumber(BigDecimal termNumber) {
            this.termNumber = termNumber;
        }

        @Nullable
        public final OffsetDateTime getAccountOpeningDate() {
            return this.accountOpeningDate;
        }

        @Nullable
        public final UserPreferences2 getUserPreferences() {
            return this.userPreferences;
        }

        @NotNull
        public final Builder withInterestPaymentFrequencyNumber(@Nullable BigDecimal interestPaymentFrequencyNumber) {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber;
            return this;
        }

        @NotNull
        public final Builder withTermUnit(@Nullable TimeUnit termUnit) {
            this.termUnit = termUnit;
            return this;
        }

        @Nullable
        public final BigDecimal getAccruedInterest() {
            return this.accruedInterest;
        }

        @Nullable
        public final BigDecimal getValueDateBalance() {
            return this.valueDateBalance;
        }

        public final void setInterestPaymentFrequencyNumber(BigDecimal interestPaymentFrequencyNumber) {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber;
        }

        public final void setTermUnit(TimeUnit termUnit) {
            this.termUnit = termUnit;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        @NotNull
        public final Builder withAccountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
            return this;
        }

        @NotNull
        public final Builder withInterestPaymentFrequencyUnit(@Nullable TimeUnit interestPaymentFrequencyUnit) {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit;
            return this;
        }

        @NotNull
        public final Builder withUnMaskableAttributes(@Nullable Set<? extends MaskableAttribute> unMaskableAttributes) {
            // Accepts a set of any MaskableAttribute subtype, matching the constructor parameter,
            // and stores it without copying.
            this.unMaskableAttributes = unMaskableAttributes;
            return this;
        }

        @Nullable
        public final Boolean getAutoRenewalIndicator() {
            return this.autoRenewalIndicator;
        }

        public final void setAccountHolderNames(String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
        }

        public final void setInterestPaymentFrequencyUnit(TimeUnit interestPaymentFrequencyUnit) {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit;
        }

        public final void setUnMaskableAttributes(Set unMaskableAttributes) {
            this.unMaskableAttributes = unMaskableAttributes;
        }

        @Nullable
        public final String getAvailableBalance() {
            return this.availableBalance;
        }

        @NotNull
        public final Builder withAccountInterestRate(@Nullable BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
            return this;
        }

        @NotNull
        public final Builder withInterestSettlementAccount(@Nullable String interestSettlementAccount) {
            this.interestSettlementAccount = interestSettlementAccount;
            return this;
        }

        @NotNull
        public final Builder withUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
            return this;
        }

        @Nullable
        public final String getBBAN() {
            return this.BBAN;
        }

        public final void setAccountInterestRate(BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
        }

        public final void setInterestSettlementAccount(String interestSettlementAccount) {
            this.interestSettlementAccount = interestSettlementAccount;
        }

        public final void setUrgentTransferAllowed(Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        @Nullable
        public final String getBankAlias() {
            return this.bankAlias;
        }

        @NotNull
        public final Builder withAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
            return this;
        }

        @NotNull
        public final Builder withLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
            return this;
        }

        @NotNull
        public final Builder withUserPreferences(@Nullable UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
            return this;
        }

        @Nullable
        public final String getBankBranchCode() {
            return this.bankBranchCode;
        }

        public final void setAccountOpeningDate(OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
        }

        public final void setLastSyncDate(OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
        }

        public final void setUserPreferences(UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
        }

        @Nullable
        public final String getBankBranchCode2() {
            return this.bankBranchCode2;
        }

        @NotNull
        public final Builder withAccruedInterest(@Nullable BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
            return this;
        }

        @NotNull
        public final Builder withLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
            return this;
        }

        @NotNull
        public final Builder withValueDateBalance(@Nullable BigDecimal valueDateBalance) {
            this.valueDateBalance = valueDateBalance;
            return this;
        }

        @Nullable
        public final String getBookedBalance() {
            return this.bookedBalance;
        }

        public final void setAccruedInterest(BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
        }

        public final void setLastUpdateDate(OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public final void setValueDateBalance(BigDecimal valueDateBalance) {
            this.valueDateBalance = valueDateBalance;
        }

        @Nullable
        public final ProductDetails getCardDetails() {
            return this.cardDetails;
        }

        /**
         * The map is stored by reference. Changes made to it after this call show up in whatever
         * build() later produces, and changes after build() show up in both the builder and the
         * built instance.
         */
        @NotNull
        public final Builder withAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
            return this;
        }

        @NotNull
        public final Builder withMaturityAmount(@Nullable BigDecimal maturityAmount) {
            this.maturityAmount = maturityAmount;
            return this;
        }

        @Nullable
        public final Boolean getCreditAccount() {
            return this.creditAccount;
        }

        public final void setAdditions(Map additions) {
            this.additions = additions;
        }

        public final void setMaturityAmount(BigDecimal maturityAmount) {
            this.maturityAmount = maturityAmount;
        }

        @Nullable
        public final String getCreditLimit() {
            return this.creditLimit;
        }

        @NotNull
        public final Builder withAutoRenewalIndicator(@Nullable Boolean autoRenewalIndicator) {
            this.autoRenewalIndicator = autoRenewalIndicator;
            return this;
        }

        @NotNull
        public final Builder withMaturityDate(@Nullable OffsetDateTime maturityDate) {
            this.maturityDate = maturityDate;
            return this;
        }

        @Nullable
        public final Boolean getCrossCurrencyAllowed() {
            return this.crossCurrencyAllowed;
        }

        public final void setAutoRenewalIndicator(Boolean autoRenewalIndicator) {
            this.autoRenewalIndicator = autoRenewalIndicator;
        }

        public final void setMaturityDate(OffsetDateTime maturityDate) {
            this.maturityDate = maturityDate;
        }

        @Nullable
        public final String getCurrency() {
            return this.currency;
        }

        @NotNull
        public final Builder withAvailableBalance(@Nullable String availableBalance) {
            this.availableBalance = availableBalance;
            return this;
        }

        @NotNull
        public final Builder withMinimumPayment(@Nullable BigDecimal minimumPayment) {
            this.minimumPayment = minimumPayment;
            return this;
        }

        @Nullable
        public final Boolean getDebitAccount() {
            return this.debitAccount;
        }

        public final void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public final void setMinimumPayment(BigDecimal minimumPayment) {
            this.minimumPayment = minimumPayment;
        }

        @Nullable
        public final String getDisplayName() {
            return this.displayName;
        }

        @NotNull
        public final Builder withBBAN(@Nullable String BBAN) {
            this.BBAN = BBAN;
            return this;
        }

        @NotNull
        public final Builder withMinimumPaymentDueDate(@Nullable OffsetDateTime minimumPaymentDueDate) {
            this.minimumPaymentDueDate = minimumPaymentDueDate;
            return this;
        }

        @Nullable
        public final String getExternalAccountStatus() {
            return this.externalAccountStatus;
        }

        public final void setBBAN(String BBAN) {
            this.BBAN = BBAN;
        }

        public final void setMinimumPaymentDueDate(OffsetDateTime minimumPaymentDueDate) {
            this.minimumPaymentDueDate = minimumPaymentDueDate;
        }

        @Nullable
        public final Boolean getExternalTransferAllowed() {
            return this.externalTransferAllowed;
        }

        @NotNull
        public final Builder withBankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
            return this;
        }

        @NotNull
        public final Builder withMinimumRequiredBalance(@Nullable BigDecimal minimumRequiredBalance) {
            this.minimumRequiredBalance = minimumRequiredBalance;
            return this;
        }

        @Nullable
        public final Long getFinancialInstitutionId() {
            return this.financialInstitutionId;
        }

        public final void setBankAlias(String bankAlias) {
            this.bankAlias = bankAlias;
        }

        public final void setMinimumRequiredBalance(BigDecimal minimumRequiredBalance) {
            this.minimumRequiredBalance = minimumRequiredBalance;
        }

        @Nullable
        public final String getIBAN() {
            return this.IBAN;
        }

        @NotNull
        public final Builder withBankBranchCode(@Nullable String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
            return this;
        }

        @NotNull
        public final Builder withName(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        public final void setBankBranchCode(String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public final void setName(String name) {
            this.name = name;
        }

        @Nullable
        public final InterestDetails2 getInterestDetails() {
            return this.interestDetails;
        }

        @NotNull
        public final Builder withBankBranchCode2(@Nullable String bankBranchCode2) {
            this.bankBranchCode2 = bankBranchCode2;
            return this;
        }

        /**
         * Like every with-method, this overwrites any earlier value for its field, and passing
         * null clears it, so the built instance then holds null for nextClosingDate.
         */
        @NotNull
        public final Builder withNextClosingDate(@Nullable LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
            return this;
        }
    }
}
