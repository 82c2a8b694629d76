/*
 * Holds one product summary as a fixed set of values that the single constructor assigns and the
 * getters hand back unchanged; every field is final and nothing changes them afterwards. The id
 * and the three sets (legal entity ids, debit cards, unmaskable attributes) are expected non-null,
 * while every other value may be null, and that absence is carried through equality, hashing, text
 * output and parceling. equals, hashCode, toString and writeToParcel each visit the fields in the
 * same order as the constructor parameters, so a new field has to be added to all five places.
 * writeToParcel flattens the object into an Android Parcel in a fixed positional sequence, and the
 * CREATOR side must read it back in that exact order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.pockets.arrangements_use_case.response_models.TimeUnit;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class representing the properties of the Product Summary item.
 */
public final class ProductSummaryItem3 implements Parcelable {

    /**
     * Backs getId rather than a getter named after the field, and receives the constructor's id
     * parameter. It has to be set: hashCode calls summaryId.hashCode() directly instead of going
     * through Objects.hashCode, so hashing the object needs a non-null value, and writeToParcel
     * writes it as the very first value.
     */
    @NotNull
    private final String summaryId;

    /**
     * Marked final like the next few getters; because the class itself is final, the modifier has
     * no further effect and later getters without it behave the same.
     */
    @Nullable
    public final String getDisplayName() {
        return displayName;
    }

    @Nullable
    private final String displayName;

    /**
     * Returns the stored set itself rather than a copy, so whatever a caller does to the returned
     * set is seen by this object, including its equals and hashCode results.
     */
    @NotNull
    public final Set<String> getLegalEntityIds() {
        return legalEntityIds;
    }

    /**
     * Kept by reference exactly as passed to the constructor, so this object shares the collection
     * with whoever created it. writeToParcel calls size() on it before writing the elements, and
     * hashCode calls its hashCode() directly, so both need the set to be non-null.
     */
    @NotNull
    private final Set<String> legalEntityIds;

    @NotNull
    public final Set<DebitCardItem> getDebitCards() {
        return debitCards;
    }

    /**
     * When parceled, each card writes its own fields through its own writeToParcel with the same
     * flags, so this object's parcel layout contains every card's layout nested in sequence right
     * after the card count.
     */
    @NotNull
    private final Set<DebitCardItem> debitCards;

    @NotNull
    public final Set<String> getUnmaskableAttributes() {
        return unmaskableAttributes;
    }

    /**
     * Parceled like legalEntityIds, as an int count followed by one string per element in the
     * set's iteration order; an empty set writes only the count 0.
     */
    @NotNull
    private final Set<String> unmaskableAttributes;

    @Nullable
    public final String getExternalArrangementId() {
        return externalArrangementId;
    }

    @Nullable
    private final String externalArrangementId;

    @Nullable
    public final String getExternalLegalEntityId() {
        return externalLegalEntityId;
    }

    @Nullable
    private final String externalLegalEntityId;

    @Nullable
    public final String getExternalProductId() {
        return externalProductId;
    }

    @Nullable
    private final String externalProductId;

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    private final String name;

    /**
     * Not marked final, unlike the getters above, but the final class means it cannot be
     * overridden anyway.
     */
    @Nullable
    public String getBankAlias() {
        return bankAlias;
    }

    @Nullable
    private final String bankAlias;


    /**
     * Returns summaryId; the getter is named after the constructor parameter id, not after the
     * field.
     */
    @NotNull
    public String getId() {
        return summaryId;
    }

    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    @Nullable
    private final String sourceId;


    @Nullable
    public BigDecimal getBookedBalance() {
        return bookedBalance;
    }

    /**
     * Compared through BigDecimal.equals, which also compares scale, so a booked balance of 10.0
     * on one summary and 10.00 on another makes the two unequal even though the amounts are
     * numerically the same; hashCode follows the same scale-sensitive rule, which keeps equals and
     * hashCode consistent with each other. The same holds for every other BigDecimal field below.
     */
    @Nullable
    private final BigDecimal bookedBalance;

    @Nullable
    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    @Nullable
    private final BigDecimal availableBalance;

    @Nullable
    public BigDecimal getCreditLimit() {
        return creditLimit;
    }

    @Nullable
    private final BigDecimal creditLimit;

    @Nullable
    public String getIban() {
        return iban;
    }

    @Nullable
    private final String iban;

    @Nullable
    public String getBban() {
        return bban;
    }

    @Nullable
    private final String bban;

    @Nullable
    public String getCurrency() {
        return currency;
    }

    @Nullable
    private final String currency;


    @Nullable
    public Boolean getExternalTransferAllowed() {
        return externalTransferAllowed;
    }

    /**
     * A Boolean with three distinct states, true, false or null. writeToParcel keeps all three
     * apart by writing a presence int before the value, and equals treats null as different from
     * both true and false.
     */
    @Nullable
    private final Boolean externalTransferAllowed;

    @Nullable
    public Boolean getUrgentTransferAllowed() {
        return urgentTransferAllowed;
    }

    @Nullable
    private final Boolean urgentTransferAllowed;

    @Nullable
    public BigDecimal getAccruedInterest() {
        return accruedInterest;
    }

    @Nullable
    private final BigDecimal accruedInterest;

    @Nullable
    public String getNumber() {
        return number;
    }

    @Nullable
    private final String number;

    @Nullable
    public BigDecimal getPrincipalAmount() {
        return principalAmount;
    }

    @Nullable
    private final BigDecimal principalAmount;

    @Nullable
    public BigDecimal getCurrentInvestmentValue() {
        return currentInvestmentValue;
    }

    @Nullable
    private final BigDecimal currentInvestmentValue;


    @Nullable
    public String getProductId() {
        return productId;
    }

    @Nullable
    private final String productId;

    @Nullable
    public String getProductNumber() {
        return productNumber;
    }

    @Nullable
    private final String productNumber;

    @Nullable
    public String getProductKindName() {
        return productKindName;
    }

    @Nullable
    private final String productKindName;

    @Nullable
    public String getProductTypeName() {
        return productTypeName;
    }

    @Nullable
    private final String productTypeName;

    @Nullable
    public String getBic() {
        return bic;
    }

    @Nullable
    private final String bic;

    @Nullable
    public String getBankBranchCode() {
        return bankBranchCode;
    }

    @Nullable
    private final String bankBranchCode;

    @Nullable
    public OffsetDateTime getAccountOpeningDate() {
        return accountOpeningDate;
    }

    /**
     * OffsetDateTime equality compares the local date-time together with its offset, so the same
     * instant expressed with two different offsets makes two summaries unequal. The same applies
     * to every OffsetDateTime field below.
     */
    @Nullable
    private final OffsetDateTime accountOpeningDate;

    @Nullable
    public BigDecimal getAccountInterestRate() {
        return accountInterestRate;
    }

    @Nullable
    private final BigDecimal accountInterestRate;

    @Nullable
    public BigDecimal getValueDateBalance() {
        return valueDateBalance;
    }

    @Nullable
    private final BigDecimal valueDateBalance;

    @Nullable
    public BigDecimal getCreditLimitUsage() {
        return creditLimitUsage;
    }

    @Nullable
    private final BigDecimal creditLimitUsage;

    @Nullable
    public BigDecimal getCreditLimitInterestRate() {
        return creditLimitInterestRate;
    }

    @Nullable
    private final BigDecimal creditLimitInterestRate;

    @Nullable
    public OffsetDateTime getCreditLimitExpiryDate() {
        return creditLimitExpiryDate;
    }

    @Nullable
    private final OffsetDateTime creditLimitExpiryDate;

    @Nullable
    public OffsetDateTime getStartDate() {
        return startDate;
    }

    @Nullable
    private final OffsetDateTime startDate;

    @Nullable
    public TimeUnit getTermUnit() {
        return termUnit;
    }

    /**
     * Compared with == in equals, which is sufficient for enum constants and for null, and
     * parceled by its constant name; renaming a TimeUnit constant therefore changes the string
     * written into the parcel.
     */
    @Nullable
    private final TimeUnit termUnit;

    @Nullable
    public BigDecimal getTermNumber() {
        return termNumber;
    }

    /**
     * Held independently of termUnit; nothing in this class requires the two to be set together,
     * so either may be null while the other has a value.
     */
    @Nullable
    private final BigDecimal termNumber;

    @Nullable
    public TimeUnit getInterestPaymentFrequencyUnit() {
        return interestPaymentFrequencyUnit;
    }

    @Nullable
    private final TimeUnit interestPaymentFrequencyUnit;

    @Nullable
    public BigDecimal getInterestPaymentFrequencyNumber() {
        return interestPaymentFrequencyNumber;
    }

    @Nullable
    private final BigDecimal interestPaymentFrequencyNumber;

    @Nullable
    public OffsetDateTime getMaturityDate() {
        return maturityDate;
    }

    @Nullable
    private final OffsetDateTime maturityDate;

    @Nullable
    public BigDecimal getMaturityAmount() {
        return maturityAmount;
    }

    @Nullable
    private final BigDecimal maturityAmount;

    @Nullable
    public Boolean getAutoRenewalIndicator() {
        return autoRenewalIndicator;
    }

    @Nullable
    private final Boolean autoRenewalIndicator;

    @Nullable
    public String getInterestSettlementAccount() {
        return interestSettlementAccount;
    }

    @Nullable
    private final String interestSettlementAccount;

    @Nullable
    public BigDecimal getOutstandingPrincipalAmount() {
        return outstandingPrincipalAmount;
    }

    @Nullable
    private final BigDecimal outstandingPrincipalAmount;

    @Nullable
    public BigDecimal getMonthlyInstalmentAmount() {
        return monthlyInstalmentAmount;
    }

    @Nullable
    private final BigDecimal monthlyInstalmentAmount;

    @Nullable
    public BigDecimal getAmountInArrear() {
        return amountInArrear;
    }

    @Nullable
    private final BigDecimal amountInArrear;

    @Nullable
    public BigDecimal getMinimumRequiredBalance() {
        return minimumRequiredBalance;
    }

    @Nullable
    private final BigDecimal minimumRequiredBalance;

    @Nullable
    public String getCreditCardAccountNumber() {
        return creditCardAccountNumber;
    }

    @Nullable
    private final String creditCardAccountNumber;

    @Nullable
    public OffsetDateTime getValidThru() {
        return validThru;
    }

    @Nullable
    private final OffsetDateTime validThru;

    @Nullable
    public BigDecimal getApplicableInterestRate() {
        return applicableInterestRate;
    }

    @Nullable
    private final BigDecimal applicableInterestRate;

    @Nullable
    public BigDecimal getRemainingCredit() {
        return remainingCredit;
    }

    @Nullable
    private final BigDecimal remainingCredit;

    @Nullable
    public BigDecimal getOutstandingPayment() {
        return outstandingPayment;
    }

    @Nullable
    private final BigDecimal outstandingPayment;

    @Nullable
    public BigDecimal getMinimumPayment() {
        return minimumPayment;
    }

    @Nullable
    private final BigDecimal minimumPayment;

    @Nullable
    public OffsetDateTime getMinimumPaymentDueDate() {
        return minimumPaymentDueDate;
    }

    @Nullable
    private final OffsetDateTime minimumPaymentDueDate;

    @Nullable
    public BigDecimal getTotalInvestmentValue() {
        return totalInvestmentValue;
    }

    @Nullable
    private final BigDecimal totalInvestmentValue;

    @Nullable
    public String getAccountHolderAddressLine1() {
        return accountHolderAddressLine1;
    }

    @Nullable
    private final String accountHolderAddressLine1;

    @Nullable
    public String getAccountHolderAddressLine2() {
        return accountHolderAddressLine2;
    }

    @Nullable
    private final String accountHolderAddressLine2;

    @Nullable
    public String getAccountHolderStreetName() {
        return accountHolderStreetName;
    }

    @Nullable
    private final String accountHolderStreetName;

    @Nullable
    public String getTown() {
        return town;
    }

    @Nullable
    private final String town;

    @Nullable
    public String getPostCode() {
        return postCode;
    }

    @Nullable
    private final String postCode;

    @Nullable
    public String getCountrySubDivision() {
        return countrySubDivision;
    }

    @Nullable
    private final String countrySubDivision;

    @Nullable
    public String getAccountHolderNames() {
        return accountHolderNames;
    }

    @Nullable
    private final String accountHolderNames;

    @Nullable
    public String getAccountHolderCountry() {
        return accountHolderCountry;
    }

    @Nullable
    private final String accountHolderCountry;

    @Nullable
    public Boolean getCreditAccount() {
        return creditAccount;
    }

    @Nullable
    private final Boolean creditAccount;

    @Nullable
    public Boolean getDebitAccount() {
        return debitAccount;
    }

    @Nullable
    private final Boolean debitAccount;

    @Nullable
    public OffsetDateTime getLastUpdateDate() {
        return lastUpdateDate;
    }

    @Nullable
    private final OffsetDateTime lastUpdateDate;

    @Nullable
    public UserPreferences getUserPreferences() {
        return userPreferences;
    }

    /**
     * Nested value that writes itself into the parcel through its own writeToParcel; a presence
     * marker precedes it so the reader knows whether a nested block follows at that position.
     */
    @Nullable
    private final UserPreferences userPreferences;

    @Nullable
    public Product getProduct() {
        return product;
    }

    @Nullable
    private final Product product;

    @Nullable
    public ProductState getState() {
        return state;
    }

    @Nullable
    private final ProductState state;

    @Nullable
    public String getParentId() {
        return parentId;
    }

    @Nullable
    private final String parentId;

    @Nullable
    public String getExternalParentId() {
        return externalParentId;
    }

    @Nullable
    private final String externalParentId;

    @Nullable
    public Long getFinancialInstitutionId() {
        return financialInstitutionId;
    }

    /**
     * Boxed so it can be absent. It is parceled as a presence int followed by a long, because
     * writeLong takes a primitive and unboxing null would throw.
     */
    @Nullable
    private final Long financialInstitutionId;

    @Nullable
    public OffsetDateTime getLastSyncDate() {
        return lastSyncDate;
    }

    @Nullable
    private final OffsetDateTime lastSyncDate;


    /**
     * Product Summary item's attributes provided as {@code Additions}.
     * <p>
     * Each addition is key-value pair provided in string format.
     */
    @Nullable
    public Map<String, String> getAdditions() {
        return additions;
    }

    /**
     * Unlike the three sets, this map may be null, and null is kept distinct from empty: in the
     * parcel null writes a single 0 while an empty map writes 1 then 0, and equals treats a null
     * map and an empty map as unequal.
     */
    @Nullable
    private final Map<String, String> additions;

    /**
     * Assigns each argument straight to its field with no validation and no copying; the NotNull
     * annotations are not checked in this body, so callers are responsible for passing a non-null
     * id and non-null sets. Collections passed in remain shared with the caller, so mutating them
     * later changes this object's equality and hash.
     */
    public ProductSummaryItem3(
            @NotNull String id,
            @Nullable String displayName,
            @NotNull Set<String> legalEntityIds,
            @NotNull Set<DebitCardItem> debitCards,
            @NotNull Set<String> unmaskableAttributes,
            @Nullable String externalArrangementId,
            @Nullable String externalLegalEntityId,
            @Nullable String externalProductId,
            @Nullable String name,
            @Nullable String bankAlias,
            @Nullable String sourceId,
            @Nullable BigDecimal bookedBalance,
            @Nullable BigDecimal availableBalance,
            @Nullable BigDecimal creditLimit,
            @Nullable String iban,
            @Nullable String bban,
            @Nullable String currency,
            @Nullable Boolean externalTransferAllowed,
            @Nullable Boolean urgentTransferAllowed,
            @Nullable BigDecimal accruedInterest,
            @Nullable String number,
            @Nullable BigDecimal principalAmount,
            @Nullable BigDecimal currentInvestmentValue,
            @Nullable String productId,
            @Nullable String productNumber,
            @Nullable String productKindName,
            @Nullable String productTypeName,
            @Nullable String bic,
            @Nullable String bankBranchCode,
            @Nullable OffsetDateTime accountOpeningDate,
            @Nullable BigDecimal accountInterestRate,
            @Nullable BigDecimal valueDateBalance,
            @Nullable BigDecimal creditLimitUsage,
            @Nullable BigDecimal creditLimitInterestRate,
            @Nullable OffsetDateTime creditLimitExpiryDate,
            @Nullable OffsetDateTime startDate,
            @Nullable TimeUnit termUnit,
            @Nullable BigDecimal termNumber,
            @Nullable TimeUnit interestPaymentFrequencyUnit,
            @Nullable BigDecimal interestPaymentFrequencyNumber,
            @Nullable OffsetDateTime maturityDate,
            @Nullable BigDecimal maturityAmount,
            @Nullable Boolean autoRenewalIndicator,
            @Nullable String interestSettlementAccount,
            @Nullable BigDecimal outstandingPrincipalAmount,
            @Nullable BigDecimal monthlyInstalmentAmount,
            @Nullable BigDecimal amountInArrear,
            @Nullable BigDecimal minimumRequiredBalance,
            @Nullable String creditCardAccountNumber,
            @Nullable OffsetDateTime validThru,
            @Nullable BigDecimal applicableInterestRate,
            @Nullable BigDecimal remainingCredit,
            @Nullable BigDecimal outstandingPayment,
            @Nullable BigDecimal minimumPayment,
            @Nullable OffsetDateTime minimumPaymentDueDate,
            @Nullable BigDecimal totalInvestmentValue,
            @Nullable String accountHolderAddressLine1,
            @Nullable String accountHolderAddressLine2,
            @Nullable String accountHolderStreetName,
            @Nullable String town,
            @Nullable String postCode,
            @Nullable String countrySubDivision,
            @Nullable String accountHolderNames,
            @Nullable String accountHolderCountry,
            @Nullable Boolean creditAccount,
            @Nullable Boolean debitAccount,
            @Nullable OffsetDateTime lastUpdateDate,
            @Nullable UserPreferences userPreferences,
            @Nullable Product product,
            @Nullable ProductState state,
            @Nullable String parentId,
            @Nullable String externalParentId,
            @Nullable Long financialInstitutionId,
            @Nullable OffsetDateTime lastSyncDate,
            @Nullable Map<String, String> additions
    ) {
        // The id parameter is stored as summaryId, the field getId returns and equals, hashCode
        // and writeToParcel handle first.
        this.summaryId = id;
        this.displayName = displayName;
        this.legalEntityIds = legalEntityIds;
        this.debitCards = debitCards;
        this.unmaskableAttributes = unmaskableAttributes;
        this.externalArrangementId = externalArrangementId;
        this.externalLegalEntityId = externalLegalEntityId;
        this.externalProductId = externalProductId;
        this.name = name;
        this.bankAlias = bankAlias;
        this.sourceId = sourceId;
        this.bookedBalance = bookedBalance;
        this.availableBalance = availableBalance;
        this.creditLimit = creditLimit;
        this.iban = iban;
        this.bban = bban;
        this.currency = currency;
        this.externalTransferAllowed = externalTransferAllowed;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.accruedInterest = accruedInterest;
        this.number = number;
        this.principalAmount = principalAmount;
        this.currentInvestmentValue = currentInvestmentValue;
        this.productId = productId;
        this.productNumber = productNumber;
        this.productKindName = productKindName;
        this.productTypeName = productTypeName;
        this.bic = bic;
        this.bankBranchCode = bankBranchCode;
        this.accountOpeningDate = accountOpeningDate;
        this.accountInterestRate = accountInterestRate;
        this.valueDateBalance = valueDateBalance;
        this.creditLimitUsage = creditLimitUsage;
        this.creditLimitInterestRate = creditLimitInterestRate;
        this.creditLimitExpiryDate = creditLimitExpiryDate;
        this.startDate = startDate;
        this.termUnit = termUnit;
        this.termNumber = termNumber;
        this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit;
        this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber;
        this.maturityDate = maturityDate;
        this.maturityAmount = maturityAmount;
        this.autoRenewalIndicator = autoRenewalIndicator;
        this.interestSettlementAccount = interestSettlementAccount;
        this.outstandingPrincipalAmount = outstandingPrincipalAmount;
        this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        this.amountInArrear = amountInArrear;
        this.minimumRequiredBalance = minimumRequiredBalance;
        this.creditCardAccountNumber = creditCardAccountNumber;
        this.validThru = validThru;
        this.applicableInterestRate = applicableInterestRate;
        this.remainingCredit = remainingCredit;
        this.outstandingPayment = outstandingPayment;
        this.minimumPayment = minimumPayment;
        this.minimumPaymentDueDate = minimumPaymentDueDate;
        this.totalInvestmentValue = totalInvestmentValue;
        this.accountHolderAddressLine1 = accountHolderAddressLine1;
        this.accountHolderAddressLine2 = accountHolderAddressLine2;
        this.accountHolderStreetName = accountHolderStreetName;
        this.town = town;
        this.postCode = postCode;
        this.countrySubDivision = countrySubDivision;
        this.accountHolderNames = accountHolderNames;
        this.accountHolderCountry = accountHolderCountry;
        this.creditAccount = creditAccount;
        this.debitAccount = debitAccount;
        this.lastUpdateDate = lastUpdateDate;
        this.userPreferences = userPreferences;
        this.product = product;
        this.state = state;
        this.parentId = parentId;
        this.externalParentId = externalParentId;
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        this.additions = additions;
    }

    /**
     * Returns 0, the Parcelable bit mask meaning the written parcel carries no special objects
     * such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares every field pairwise and stops at the first mismatch, starting with summaryId, so
     * two summaries with different ids are rejected after a single comparison.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        // Returns early when both references point to the same object, skipping the long
        // field-by-field comparison.
        if (this == o) {
            return true;
        }
        // Also returns false for a null argument, since instanceof is false for null. With the
        // class final, instanceof can only accept this exact class, which keeps equals symmetric.
        if (!(o instanceof ProductSummaryItem3)) {
            return false;
        }
        ProductSummaryItem3 other = (ProductSummaryItem3) o;
        // Objects.equals lets a nullable field match when both sides are null; the two TimeUnit
        // fields use == instead, which gives the same result for enum constants and null.
        // Collections compare by content through their own equals, so two sets holding the same
        // ids match even if they are different instances.
        return Objects.equals(summaryId, other.summaryId)
                && Objects.equals(displayName, other.displayName)
                && Objects.equals(legalEntityIds, other.legalEntityIds)
                && Objects.equals(debitCards, other.debitCards)
                && Objects.equals(unmaskableAttributes, other.unmaskableAttributes)
                && Objects.equals(externalArrangementId, other.externalArrangementId)
                && Objects.equals(externalLegalEntityId, other.externalLegalEntityId)
                && Objects.equals(externalProductId, other.externalProductId)
                && Objects.equals(name, other.name)
                && Objects.equals(bankAlias, other.bankAlias)
                && Objects.equals(sourceId, other.sourceId)
                && Objects.equals(bookedBalance, other.bookedBalance)
                && Objects.equals(availableBalance, other.availableBalance)
                && Objects.equals(creditLimit, other.creditLimit)
                && Objects.equals(iban, other.iban)
                && Objects.equals(bban, other.bban)
                && Objects.equals(currency, other.currency)
                && Objects.equals(externalTransferAllowed, other.externalTransferAllowed)
                && Objects.equals(urgentTransferAllowed, other.urgentTransferAllowed)
                && Objects.equals(accruedInterest, other.accruedInterest)
                && Objects.equals(number, other.number)
                && Objects.equals(principalAmount, other.principalAmount)
                && Objects.equals(currentInvestmentValue, other.currentInvestmentValue)
                && Objects.equals(productId, other.productId)
                && Objects.equals(productNumber, other.productNumber)
                && Objects.equals(productKindName, other.productKindName)
                && Objects.equals(productTypeName, other.productTypeName)
                && Objects.equals(bic, other.bic)
                && Objects.equals(bankBranchCode, other.bankBranchCode)
                && Objects.equals(accountOpeningDate, other.accountOpeningDate)
                && Objects.equals(accountInterestRate, other.accountInterestRate)
                && Objects.equals(valueDateBalance, other.valueDateBalance)
                && Objects.equals(creditLimitUsage, other.creditLimitUsage)
                && Objects.equals(creditLimitInterestRate, other.creditLimitInterestRate)
                && Objects.equals(creditLimitExpiryDate, other.creditLimitExpiryDate)
                && Objects.equals(startDate, other.startDate)
                && termUnit == other.termUnit
                && Objects.equals(termNumber, other.termNumber)
                && interestPaymentFrequencyUnit == other.interestPaymentFrequencyUnit
                && Objects.equals(interestPaymentFrequencyNumber, other.interestPaymentFrequencyNumber)
                && Objects.equals(maturityDate, other.maturityDate)
                && Objects.equals(maturityAmount, other.maturityAmount)
                && Objects.equals(autoRenewalIndicator, other.autoRenewalIndicator)
                && Objects.equals(interestSettlementAccount, other.interestSettlementAccount)
                && Objects.equals(outstandingPrincipalAmount, other.outstandingPrincipalAmount)
                && Objects.equals(monthlyInstalmentAmount, other.monthlyInstalmentAmount)
                && Objects.equals(amountInArrear, other.amountInArrear)
                && Objects.equals(minimumRequiredBalance, other.minimumRequiredBalance)
                && Objects.equals(creditCardAccountNumber, other.creditCardAccountNumber)
                && Objects.equals(validThru, other.validThru)
                && Objects.equals(applicableInterestRate, other.applicableInterestRate)
                && Objects.equals(remainingCredit, other.remainingCredit)
                && Objects.equals(outstandingPayment, other.outstandingPayment)
                && Objects.equals(minimumPayment, other.minimumPayment)
                && Objects.equals(minimumPaymentDueDate, other.minimumPaymentDueDate)
                && Objects.equals(totalInvestmentValue, other.totalInvestmentValue)
                && Objects.equals(accountHolderAddressLine1, other.accountHolderAddressLine1)
                && Objects.equals(accountHolderAddressLine2, other.accountHolderAddressLine2)
                && Objects.equals(accountHolderStreetName, other.accountHolderStreetName)
                && Objects.equals(town, other.town)
                && Objects.equals(postCode, other.postCode)
                && Objects.equals(countrySubDivision, other.countrySubDivision)
                && Objects.equals(accountHolderNames, other.accountHolderNames)
                && Objects.equals(accountHolderCountry, other.accountHolderCountry)
                && Objects.equals(creditAccount, other.creditAccount)
                && Objects.equals(debitAccount, other.debitAccount)
                && Objects.equals(lastUpdateDate, other.lastUpdateDate)
                && Objects.equals(userPreferences, other.userPreferences)
                && Objects.equals(product, other.product)
                && Objects.equals(state, other.state)
                && Objects.equals(parentId, other.parentId)
                && Objects.equals(externalParentId, other.externalParentId)
                && Objects.equals(financialInstitutionId, other.financialInstitutionId)
                && Objects.equals(lastSyncDate, other.lastSyncDate)
                && Objects.equals(additions, other.additions);
    }

    /**
     * Folds each field's hash into an int with the multiply-by-31 scheme, in the same field order
     * as equals, so two objects that are equal by equals produce the same hash as long as each
     * field's own equals and hashCode agree.
     */
    @Override
    public int hashCode() {
        // Called directly instead of through Objects.hashCode, so summaryId must be non-null here,
        // as must the three sets on the next lines.
        int result = summaryId.hashCode();
        // Worked example: if summaryId hashes to 1 and displayName is null, Objects.hashCode
        // returns 0 and result becomes 31 * 1 + 0 = 31; as more fields fold in, int overflow
        // simply wraps around, which only changes the hash value.
        result = 31 * result + Objects.hashCode(displayName);
        result = 31 * result + legalEntityIds.hashCode();
        result = 31 * result + debitCards.hashCode();
        result = 31 * result + unmaskableAttributes.hashCode();
        result = 31 * result + Objects.hashCode(externalArrangementId);
        result = 31 * result + Objects.hashCode(externalLegalEntityId);
        result = 31 * result + Objects.hashCode(externalProductId);
        result = 31 * result + Objects.hashCode(name);
        result = 31 * result + Objects.hashCode(bankAlias);
        result = 31 * result + Objects.hashCode(sourceId);
        result = 31 * result + Objects.hashCode(bookedBalance);
        result = 31 * result + Objects.hashCode(availableBalance);
        result = 31 * result + Objects.hashCode(creditLimit);
        result = 31 * result + Objects.hashCode(iban);
        result = 31 * result + Objects.hashCode(bban);
        result = 31 * result + Objects.hashCode(currency);
        result = 31 * result + Objects.hashCode(externalTransferAllowed);
        result = 31 * result + Objects.hashCode(urgentTransferAllowed);
        result = 31 * result + Objects.hashCode(accruedInterest);
        result = 31 * result + Objects.hashCode(number);
        result = 31 * result + Objects.hashCode(principalAmount);
        result = 31 * result + Objects.hashCode(currentInvestmentValue);
        result = 31 * result + Objects.hashCode(productId);
        result = 31 * result + Objects.hashCode(productNumber);
        result = 31 * result + Objects.hashCode(productKindName);
        result = 31 * result + Objects.hashCode(productTypeName);
        result = 31 * result + Objects.hashCode(bic);
        result = 31 * result + Objects.hashCode(bankBranchCode);
        result = 31 * result + Objects.hashCode(accountOpeningDate);
        result = 31 * result + Objects.hashCode(accountInterestRate);
        result = 31 * result + Objects.hashCode(valueDateBalance);
        result = 31 * result + Objects.hashCode(creditLimitUsage);
        result = 31 * result + Objects.hashCode(creditLimitInterestRate);
        result = 31 * result + Objects.hashCode(creditLimitExpiryDate);
        result = 31 * result + Objects.hashCode(startDate);
        result = 31 * result + Objects.hashCode(termUnit);
        result = 31 * result + Objects.hashCode(termNumber);
        result = 31 * result + Objects.hashCode(interestPaymentFrequencyUnit);
        result = 31 * result + Objects.hashCode(interestPaymentFrequencyNumber);
        result = 31 * result + Objects.hashCode(maturityDate);
        result = 31 * result + Objects.hashCode(maturityAmount);
        result = 31 * result + Objects.hashCode(autoRenewalIndicator);
        result = 31 * result + Objects.hashCode(interestSettlementAccount);
        result = 31 * result + Objects.hashCode(outstandingPrincipalAmount);
        result = 31 * result + Objects.hashCode(monthlyInstalmentAmount);
        result = 31 * result + Objects.hashCode(amountInArrear);
        result = 31 * result + Objects.hashCode(minimumRequiredBalance);
        result = 31 * result + Objects.hashCode(creditCardAccountNumber);
        result = 31 * result + Objects.hashCode(validThru);
        result = 31 * result + Objects.hashCode(applicableInterestRate);
        result = 31 * result + Objects.hashCode(remainingCredit);
        result = 31 * result + Objects.hashCode(outstandingPayment);
        result = 31 * result + Objects.hashCode(minimumPayment);
        result = 31 * result + Objects.hashCode(minimumPaymentDueDate);
        result = 31 * result + Objects.hashCode(totalInvestmentValue);
        result = 31 * result + Objects.hashCode(accountHolderAddressLine1);
        result = 31 * result + Objects.hashCode(accountHolderAddressLine2);
        result = 31 * result + Objects.hashCode(accountHolderStreetName);
        result = 31 * result + Objects.hashCode(town);
        result = 31 * result + Objects.hashCode(postCode);
        result = 31 * result + Objects.hashCode(countrySubDivision);
        result = 31 * result + Objects.hashCode(accountHolderNames);
        result = 31 * result + Objects.hashCode(accountHolderCountry);
        result = 31 * result + Objects.hashCode(creditAccount);
        result = 31 * result + Objects.hashCode(debitAccount);
        result = 31 * result + Objects.hashCode(lastUpdateDate);
        result = 31 * result + Objects.hashCode(userPreferences);
        result = 31 * result + Objects.hashCode(product);
        result = 31 * result + Objects.hashCode(state);
        result = 31 * result + Objects.hashCode(parentId);
        result = 31 * result + Objects.hashCode(externalParentId);
        result = 31 * result + Objects.hashCode(financialInstitutionId);
        result = 31 * result + Objects.hashCode(lastSyncDate);
        // A null map adds 0 here, and an empty map adds its own hash, which the Map contract also
        // fixes at 0, so null and empty additions hash alike even though equals tells them apart.
        result = 31 * result + Objects.hashCode(additions);
        return result;
    }

    /**
     * Builds one string of label=value pairs in field order; null values appear as the text null,
     * and collections and nested objects contribute their own toString output.
     */
    @Override
    @NotNull
    public String toString() {
        // The prefix reads ProductSummaryItem rather than the class name, and the iban, bban and
        // bic values are labelled in upper case, so anything searching this output has to match
        // those labels.
        return "ProductSummaryItem(id=" + summaryId
                + ", displayName=" + displayName
                + ", legalEntityIds=" + legalEntityIds
                + ", debitCards=" + debitCards
                + ", unmaskableAttributes=" + unmaskableAttributes
                + ", externalArrangementId=" + externalArrangementId
                + ", externalLegalEntityId=" + externalLegalEntityId
                + ", externalProductId=" + externalProductId
                + ", name=" + name
                + ", bankAlias=" + bankAlias
                + ", sourceId=" + sourceId
                + ", bookedBalance=" + bookedBalance
                + ", availableBalance=" + availableBalance
                + ", creditLimit=" + creditLimit
                + ", IBAN=" + iban
                + ", BBAN=" + bban
                + ", currency=" + currency
                + ", externalTransferAllowed=" + externalTransferAllowed
                + ", urgentTransferAllowed=" + urgentTransferAllowed
                + ", accruedInterest=" + accruedInterest
                + ", number=" + number
                + ", principalAmount=" + principalAmount
                + ", currentInvestmentValue=" + currentInvestmentValue
                + ", productId=" + productId
                + ", productNumber=" + productNumber
                + ", productKindName=" + productKindName
                + ", productTypeName=" + productTypeName
                + ", BIC=" + bic
                + ", bankBranchCode=" + bankBranchCode
                + ", accountOpeningDate=" + accountOpeningDate
                + ", accountInterestRate=" + accountInterestRate
                + ", valueDateBalance=" + valueDateBalance
                + ", creditLimitUsage=" + creditLimitUsage
                + ", creditLimitInterestRate=" + creditLimitInterestRate
                + ", creditLimitExpiryDate=" + creditLimitExpiryDate
                + ", startDate=" + startDate
                + ", termUnit=" + termUnit
                + ", termNumber=" + termNumber
                + ", interestPaymentFrequencyUnit=" + interestPaymentFrequencyUnit
                + ", interestPaymentFrequencyNumber=" + interestPaymentFrequencyNumber
                + ", maturityDate=" + maturityDate
                + ", maturityAmount=" + maturityAmount
                + ", autoRenewalIndicator=" + autoRenewalIndicator
                + ", interestSettlementAccount=" + interestSettlementAccount
                + ", outstandingPrincipalAmount=" + outstandingPrincipalAmount
                + ", monthlyInstalmentAmount=" + monthlyInstalmentAmount
                + ", amountInArrear=" + amountInArrear
                + ", minimumRequiredBalance=" + minimumRequiredBalance
                + ", creditCardAccountNumber=" + creditCardAccountNumber
                + ", validThru=" + validThru
                + ", applicableInterestRate=" + applicableInterestRate
                + ", remainingCredit=" + remainingCredit
                + ", outstandingPayment=" + outstandingPayment
                + ", minimumPayment=" + minimumPayment
                + ", minimumPaymentDueDate=" + minimumPaymentDueDate
                + ", totalInvestmentValue=" + totalInvestmentValue
                + ", accountHolderAddressLine1=" + accountHolderAddressLine1
                + ", accountHolderAddressLine2=" + accountHolderAddressLine2
                + ", accountHolderStreetName=" + accountHolderStreetName
                + ", town=" + town
                + ", postCode=" + postCode
                + ", countrySubDivision=" + countrySubDivision
                + ", accountHolderNames=" + accountHolderNames
                + ", accountHolderCountry=" + accountHolderCountry
                + ", creditAccount=" + creditAccount
                + ", debitAccount=" + debitAccount
                + ", lastUpdateDate=" + lastUpdateDate
                + ", userPreferences=" + userPreferences
                + ", product=" + product
                + ", state=" + state
                + ", parentId=" + parentId
                + ", externalParentId=" + externalParentId
                + ", financialInstitutionId=" + financialInstitutionId
                + ", lastSyncDate=" + lastSyncDate
                + ", additions=" + additions
                + ")";
    }

    /**
     * Writes every field in a fixed order. A Parcel is read back positionally, so the CREATOR must
     * read the same kinds of values in exactly this order; reordering, adding a field or changing
     * how one value is encoded here needs the same change on the reading side, otherwise every
     * later value is read from the wrong position.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Parcel.writeString and writeSerializable accept null themselves, so nullable strings,
        // BigDecimals and OffsetDateTimes are written directly, while values written with
        // primitive writes or member calls get an explicit 0/1 presence marker further down.
        out.writeString(this.summaryId);
        out.writeString(this.displayName);
        // Each set goes in as an int count followed by that many elements. Example: legal entity
        // ids holding two values write 2 and then the two strings in the set's iteration order.
        out.writeInt(legalEntityIds.size());
        for (String legalEntityId : this.legalEntityIds) {
            out.writeString(legalEntityId);
        }
        // The debit card count comes before the cards so the reader knows how many nested card
        // blocks to consume.
        out.writeInt(debitCards.size());
        for (DebitCardItem debitCard : this.debitCards) {
            // Each card writes its own fields inline here with the flags passed in, so its layout
            // becomes part of this object's layout.
            debitCard.writeToParcel(out, flags);
        }
        out.writeInt(unmaskableAttributes.size());
        for (String unmaskableAttribute : this.unmaskableAttributes) {
            out.writeString(unmaskableAttribute);
        }
        // After the three collections, the remaining values follow in constructor order, with a
        // marker placed in front of any value that needs one.
        out.writeString(this.externalArrangementId);
        out.writeString(this.externalLegalEntityId);
        out.writeString(this.externalProductId);
        out.writeString(this.name);
        out.writeString(this.bankAlias);
        out.writeString(this.sourceId);
        // BigDecimal goes through Java serialization, which keeps both the unscaled value and the
        // scale, so a value read back stays equal under the scale-sensitive equals.
        out.writeSerializable(this.bookedBalance);
        out.writeSerializable(this.availableBalance);
        out.writeSerializable(this.creditLimit);
        out.writeString(this.iban);
        out.writeString(this.bban);
        out.writeString(this.currency);
        // A Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0. The marker is needed because writeInt cannot take null, and the reader must
        // consume the second int only when the first one is 1.
        if (this.externalTransferAllowed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Unboxing cannot meet null at this point because the null case was handled by the
            // branch above.
            out.writeInt(this.externalTransferAllowed ? 1 : 0);
        }
        if (this.urgentTransferAllowed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.urgentTransferAllowed ? 1 : 0);
        }
        out.writeSerializable(this.accruedInterest);
        out.writeString(this.number);
        out.writeSerializable(this.principalAmount);
        out.writeSerializable(this.currentInvestmentValue);
        out.writeString(this.productId);
        out.writeString(this.productNumber);
        out.writeString(this.productKindName);
        out.writeString(this.productTypeName);
        out.writeString(this.bic);
        out.writeString(this.bankBranchCode);
        out.writeSerializable(this.accountOpeningDate);
        out.writeSerializable(this.accountInterestRate);
        out.writeSerializable(this.valueDateBalance);
        out.writeSerializable(this.creditLimitUsage);
        out.writeSerializable(this.creditLimitInterestRate);
        out.writeSerializable(this.creditLimitExpiryDate);
        out.writeSerializable(this.startDate);
        // An enum is written as a marker followed by its name: null writes 0, while a set value
        // writes 1 and then the constant's name, which the reader needs in order to look the
        // constant up again.
        if (this.termUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // name() returns the declared constant name regardless of any toString override on
            // TimeUnit, so the written text stays fixed for each constant.
            out.writeString(this.termUnit.name());
        }
        out.writeSerializable(this.termNumber);
        // Uses the same marker-and-name encoding as termUnit.
        if (this.interestPaymentFrequencyUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.interestPaymentFrequencyUnit.name());
        }
        out.writeSerializable(this.interestPaymentFrequencyNumber);
        out.writeSerializable(this.maturityDate);
        out.writeSerializable(this.maturityAmount);
        // Same three-state encoding as the transfer flags above.
        if (this.autoRenewalIndicator == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.autoRenewalIndicator ? 1 : 0);
        }
        out.writeString(this.interestSettlementAccount);
        out.writeSerializable(this.outstandingPrincipalAmount);
        out.writeSerializable(this.monthlyInstalmentAmount);
        out.writeSerializable(this.amountInArrear);
        out.writeSerializable(this.minimumRequiredBalance);
        out.writeString(this.creditCardAccountNumber);
        out.writeSerializable(this.validThru);
        out.writeSerializable(this.applicableInterestRate);
        out.writeSerializable(this.remainingCredit);
        out.writeSerializable(this.outstandingPayment);
        out.writeSerializable(this.minimumPayment);
        out.writeSerializable(this.minimumPaymentDueDate);
        out.writeSerializable(this.totalInvestmentValue);
        out.writeString(this.accountHolderAddressLine1);
        out.writeString(this.accountHolderAddressLine2);
        out.writeString(this.accountHolderStreetName);
        out.writeString(this.town);
        out.writeString(this.postCode);
        out.writeString(this.countrySubDivision);
        out.writeString(this.accountHolderNames);
        out.writeString(this.accountHolderCountry);
        // creditAccount and debitAccount are encoded independently, so any combination of true,
        // false and null on the two survives the round trip unchanged.
        if (this.creditAccount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.creditAccount ? 1 : 0);
        }
        if (this.debitAccount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.debitAccount ? 1 : 0);
        }
        out.writeSerializable(this.lastUpdateDate);
        // Nested objects are preceded by a presence int, so a null one writes only 0 and the
        // reader can tell whether a nested block follows; calling writeToParcel on a null
        // reference would throw.
        if (this.userPreferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.userPreferences.writeToParcel(out, flags);
        }
        // The product block is written the same way as userPreferences, marker first and then its
        // own fields inline.
        if (this.product == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.product.writeToParcel(out, flags);
        }
        // ProductState follows the same marker-then-nested-block layout as the two objects above.
        if (this.state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.state.writeToParcel(out, flags);
        }
        out.writeString(this.parentId);
        out.writeString(this.externalParentId);
        // Example: an institution id of 42 writes 1 and then the long 42, while null writes only
        // 0.
        if (this.financialInstitutionId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.financialInstitutionId);
        }
        // lastSyncDate sits between financialInstitutionId and additions; moving it would shift
        // where every later value is read from.
        out.writeSerializable(this.lastSyncDate);
        // The map uses both a presence marker and a count, so a null map and an empty map remain
        // distinct after parceling.
        if (this.additions == null) {
            out.writeInt(0);
        } else {
            // presence marker, then the entry count
            out.writeInt(1);
            out.writeInt(this.additions.size());
            // Each entry writes its key and then its value as two strings, in the map's iteration
            // order; a null value is written as a null string. Example: a map holding key "a" with
            // value "1" writes 1, 1, "a", "1" from the marker onward.
            for (Map.Entry<String, String> addition : this.additions.entrySet()) {
                out.writeString(addition.getKey());
                out.writeString(addition.getValue());
            }
        }
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel;
     * whatever it reads has to follow writeToParcel's order exactly, including the presence
     * markers and counts.
     */
    @NotNull
    public static final Creator<ProductSummaryItem3> CREATOR = new ProductSummaryItem3Creator();

}
