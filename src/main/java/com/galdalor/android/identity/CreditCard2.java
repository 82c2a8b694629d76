/*
 * Holds the details of one card account as a fixed set of nullable values, filled either through
 * the long positional constructor or through the mutable Builder, and writes them into an Android
 * Parcel. The Builder gathers values through chainable calls or plain setters, and build hands all
 * of them to the constructor at once. A card therefore keeps the builder's values from that moment
 * but shares any list, set or map objects with it. equals, hashCode, toString and writeToParcel
 * all walk every field in the constructor's parameter order, and any reader of the parcel, such as
 * the one behind CREATOR, has to take the values back in exactly that order with the same null
 * flags.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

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
 * Every field is final and only getters are exposed, so a card's own references never change after
 * construction. The collections and nested objects it points to are the ones the caller passed in,
 * not copies. Because the class is final, the instanceof test in equals also rules out subclasses.
 */
public final class CreditCard2 implements ParcelableMarker2 {

    /**
     * Every field starts out null, so build on a fresh Builder yields a card whose getters all
     * return null. Each value has a chainable method that returns this, a void setter doing the
     * same assignment, and a getter. A later call for the same value overwrites the earlier one,
     * and passing null clears it. Nothing here is synchronized, so one builder is meant to be
     * filled from one thread at a time.
     */
    public static final class Builder {
        /**
         * The Builder's fields are declared in a different order from the constructor's
         * parameters. build is the one place that maps them by position, so a new value has to go
         * into the constructor's slot there, not into its spot in this declaration list.
         */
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
        private String parentId;
        /**
         * Holds whatever list object was last passed in, not a copy. build hands that same object
         * to the card, so edits to the list after build show through the card's
         * getSubArrangements, equals and parcel output.
         */
        @Nullable
        private List<TransactionItem2> subArrangements;
        /**
         * A boxed Long, so that "not set" (null) stays distinct from 0. writeToParcel relies on
         * that difference when it chooses between a lone 0 flag and a flagged value.
         */
        @Nullable
        private Long financialInstitutionId;
        @Nullable
        private OffsetDateTime lastSyncDate;
        /**
         * Stored by reference like subArrangements. Map equality compares entries, so two cards
         * built from equal but separate maps still compare equal.
         */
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
        /**
         * bookedBalance, availableBalance and creditLimit are kept as text, so equals compares
         * them as strings: "100" and "100.00" count as different values even though they read as
         * the same amount.
         */
        @Nullable
        private String bookedBalance;
        @Nullable
        private String availableBalance;
        @Nullable
        private String creditLimit;
        @Nullable
        private String number;
        /**
         * The wildcard lets callers pass a set typed with any subtype of MaskableAttribute; the
         * card later narrows it to Set<MaskableAttribute> with a cast that changes only the static
         * type.
         */
        @Nullable
        private Set<? extends MaskableAttribute> unMaskableAttributes;
        @Nullable
        private String currency;
        @Nullable
        private String bankBranchCode2;
        /**
         * Boolean rather than boolean gives three states: true, false, and null for "not
         * supplied". externalTransferAllowed and crossCurrencyAllowed work the same way.
         */
        @Nullable
        private Boolean urgentTransferAllowed;
        /**
         * Numeric, unlike number and creditCardAccountNumber, which are strings. As a BigDecimal
         * it compares by value and scale in equals, so 12 and 12.0 are different.
         */
        @Nullable
        private BigDecimal cardNumber;
        @Nullable
        private String creditCardAccountNumber;
        /**
         * validThru, minimumPaymentDueDate and the other OffsetDateTime values carry an offset;
         * nextClosingDate and overdueSince are LocalDate values with no time or offset.
         */
        @Nullable
        private OffsetDateTime validThru;
        @Nullable
        private BigDecimal applicableInterestRate;
        @Nullable
        private BigDecimal remainingCredit;
        @Nullable
        private BigDecimal outstandingPayment;
        @Nullable
        private BigDecimal minimumPayment;
        @Nullable
        private OffsetDateTime minimumPaymentDueDate;
        @Nullable
        private BigDecimal accountInterestRate;
        @Nullable
        private String accountHolderNames;
        @Nullable
        private BigDecimal creditLimitUsage;
        @Nullable
        private BigDecimal creditLimitInterestRate;
        @Nullable
        private BigDecimal accruedInterest;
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

        /**
         * Builder getters return the value set so far, or null if nothing was set. They neither
         * build nor validate anything.
         */
        @Nullable
        public final OffsetDateTime getLastUpdateDate() {
            return lastUpdateDate;
        }

        /**
         * Void twin of creditLimitUsage(BigDecimal): same assignment, no chaining. The value is
         * kept exactly, scale included, so 0.5 and 0.50 later make unequal cards.
         */
        public final void setCreditLimitUsage(BigDecimal creditLimitUsage) {
            this.creditLimitUsage = creditLimitUsage;
        }

        /**
         * Takes an untyped List and keeps that reference itself, so the card built afterwards
         * shares it with the caller.
         */
        public final void setSubArrangements(List list) {
            this.subArrangements = list;
        }

        @Nullable
        public final BigDecimal getMinimumPayment() {
            return minimumPayment;
        }

        /**
         * Passing null resets the flag to "not supplied", which writeToParcel encodes as a lone 0
         * flag rather than a flagged false.
         */
        @NotNull
        public final Builder crossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
            return this;
        }

        /**
         * Returns this so calls can be chained, for example new
         * Builder().id("x").unMaskableAttributes(set).build(). The set is stored, not copied.
         */
        @NotNull
        public final Builder unMaskableAttributes(@Nullable Set<? extends MaskableAttribute> unMaskableAttributes) {
            this.unMaskableAttributes = unMaskableAttributes;
            return this;
        }

        @Nullable
        public final OffsetDateTime getMinimumPaymentDueDate() {
            return minimumPaymentDueDate;
        }

        public final void setCrossCurrencyAllowed(Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
        }

        /**
         * Untyped Set parameter, kept by reference exactly like the chainable unMaskableAttributes
         * method.
         */
        public final void setUnMaskableAttributes(Set set) {
            this.unMaskableAttributes = set;
        }

        @Nullable
        public final String getName() {
            return name;
        }

        /**
         * The string is stored as given; nothing here checks its format, length or emptiness.
         */
        @NotNull
        public final Builder currency(@Nullable String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * Any of the three states may be passed; null means the card reports no value rather than
         * false.
         */
        @NotNull
        public final Builder urgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
            return this;
        }

        @Nullable
        public final LocalDate getNextClosingDate() {
            return nextClosingDate;
        }

        public final void setCurrency(String currency) {
            this.currency = currency;
        }

        public final void setUrgentTransferAllowed(Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        @Nullable
        public final String getNumber() {
            return number;
        }

        /**
         * displayName is separate from name; each is stored, compared and parcelled on its own.
         */
        @NotNull
        public final Builder displayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * The nested preferences object is kept by reference; at parcel time it writes itself
         * after a 1 flag.
         */
        @NotNull
        public final Builder userPreferences(@Nullable UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
            return this;
        }

        @Nullable
        public final BigDecimal getOutstandingPayment() {
            return outstandingPayment;
        }

        public final void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public final void setUserPreferences(UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
        }

        @Nullable
        public final LocalDate getOverdueSince() {
            return overdueSince;
        }

        @NotNull
        public final Builder externalAccountStatus(@Nullable String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
            return this;
        }

        /**
         * Because the offset is part of an OffsetDateTime, two values naming the same instant with
         * different offsets make cards that are not equal.
         */
        @NotNull
        public final Builder validThru(@Nullable OffsetDateTime validThru) {
            this.validThru = validThru;
            return this;
        }

        @Nullable
        public final String getParentId() {
            return parentId;
        }

        public final void setExternalAccountStatus(String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
        }

        public final void setValidThru(OffsetDateTime validThru) {
            this.validThru = validThru;
        }

        @Nullable
        public final String getProductKindName() {
            return productKindName;
        }

        /**
         * Same three-state Boolean rule as urgentTransferAllowed.
         */
        @NotNull
        public final Builder externalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
            return this;
        }

        @Nullable
        public final String getProductTypeName() {
            return productTypeName;
        }

        public final void setExternalTransferAllowed(Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
        }

        @Nullable
        public final BigDecimal getRemainingCredit() {
            return remainingCredit;
        }

        /**
         * null and 0L differ: null makes writeToParcel emit only a 0 flag, while 0L is passed to
         * writeFlagAndLong with flag 1.
         */
        @NotNull
        public final Builder financialInstitutionId(@Nullable Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
            return this;
        }

        @Nullable
        public final BigDecimal getRemainingPeriodicTransfers() {
            return remainingPeriodicTransfers;
        }

        public final void setFinancialInstitutionId(Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
        }

        @Nullable
        public final BigDecimal getReservedAmount() {
            return reservedAmount;
        }

        /**
         * The id is just one of the compared fields; equals and hashCode look at every field, so
         * two cards with the same id but any other difference are unequal.
         */
        @NotNull
        public final Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        @Nullable
        public final String getSourceId() {
            return sourceId;
        }

        public final void setId(String id) {
            this.id = id;
        }

        @Nullable
        public final ProductState getState() {
            return state;
        }

        /**
         * The nested object is stored by reference; a null here becomes a lone 0 flag in the
         * parcel.
         */
        @NotNull
        public final Builder interestDetails(@Nullable InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
            return this;
        }

        @Nullable
        public final List<TransactionItem2> getSubArrangements() {
            return subArrangements;
        }

        public final void setInterestDetails(InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
        }

        /**
         * Unchecked cast from the stored wildcard set; the same set object comes back, not a copy.
         */
        @Nullable
        public final Set<MaskableAttribute> getUnMaskableAttributes() {
            return (Set<MaskableAttribute>) unMaskableAttributes;
        }

        @NotNull
        public final Builder lastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
            return this;
        }

        @Nullable
        public final Boolean getUrgentTransferAllowed() {
            return urgentTransferAllowed;
        }

        public final void setLastSyncDate(OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
        }

        @Nullable
        public final UserPreferences2 getUserPreferences() {
            return userPreferences;
        }

        /**
         * Stored as given; nothing compares it with lastSyncDate or accountOpeningDate.
         */
        @NotNull
        public final Builder lastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
            return this;
        }

        @Nullable
        public final OffsetDateTime getValidThru() {
            return validThru;
        }

        public final void setLastUpdateDate(OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        @NotNull
        public final Builder accountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
            return this;
        }

        /**
         * The BigDecimal is stored as passed, so its scale survives into equals, hashCode and the
         * serialized parcel form.
         */
        @NotNull
        public final Builder minimumPayment(@Nullable BigDecimal minimumPayment) {
            this.minimumPayment = minimumPayment;
            return this;
        }

        public final void setAccountHolderNames(String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
        }

        public final void setMinimumPayment(BigDecimal minimumPayment) {
            this.minimumPayment = minimumPayment;
        }

        @NotNull
        public final Builder accountInterestRate(@Nullable BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
            return this;
        }

        @NotNull
        public final Builder minimumPaymentDueDate(@Nullable OffsetDateTime minimumPaymentDueDate) {
            this.minimumPaymentDueDate = minimumPaymentDueDate;
            return this;
        }

        public final void setAccountInterestRate(BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
        }

        public final void setMinimumPaymentDueDate(OffsetDateTime minimumPaymentDueDate) {
            this.minimumPaymentDueDate = minimumPaymentDueDate;
        }

        /**
         * A full OffsetDateTime, unlike nextClosingDate and overdueSince, which hold only a date.
         */
        @NotNull
        public final Builder accountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
            return this;
        }

        @NotNull
        public final Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Passes every Builder value to the constructor by position, in the constructor's order.
         * Many neighbouring parameters share a type (String, BigDecimal, OffsetDateTime), so a
         * swapped argument still compiles. Each call makes a new card; the Builder keeps its
         * values and can be built again, giving cards that are equal to each other but share any
         * list, set or map objects.
         */
        @NotNull
        public final CreditCard2 build() {
            return new CreditCard2(bookedBalance, availableBalance, creditLimit, number, unMaskableAttributes,
                    currency, bankBranchCode2, urgentTransferAllowed, cardNumber, creditCardAccountNumber, validThru,
                    applicableInterestRate, remainingCredit, outstandingPayment, minimumPayment,
                    minimumPaymentDueDate, accountInterestRate, accountHolderNames, creditLimitUsage,
                    creditLimitInterestRate, accruedInterest, id, name, externalTransferAllowed,
                    crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, accountOpeningDate,
                    lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId,
                    lastSyncDate, additions, displayName, cardDetails, interestDetails, reservedAmount,
                    remainingPeriodicTransfers, nextClosingDate, overdueSince, externalAccountStatus);
        }

        public final void setAccountOpeningDate(OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
        }

        public final void setName(String name) {
            this.name = name;
        }

        @Nullable
        public final String getAccountHolderNames() {
            return accountHolderNames;
        }

        @NotNull
        public final Builder accruedInterest(@Nullable BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
            return this;
        }

        @NotNull
        public final Builder nextClosingDate(@Nullable LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
            return this;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate() {
            return accountInterestRate;
        }

        public final void setAccruedInterest(BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
        }

        public final void setNextClosingDate(LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
        }

        @Nullable
        public final OffsetDateTime getAccountOpeningDate() {
            return accountOpeningDate;
        }

        /**
         * The map is stored by reference; at parcel time each entry is written as a key string
         * followed by a value string.
         */
        @NotNull
        public final Builder additions(@Nullable Map<String, String> additions) {
            this.additions = additions;
            return this;
        }

        @NotNull
        public final Builder number(@Nullable String number) {
            this.number = number;
            return this;
        }

        @Nullable
        public final BigDecimal getAccruedInterest() {
            return accruedInterest;
        }

        /**
         * Untyped Map parameter, kept by reference like the chainable additions method.
         */
        public final void setAdditions(Map map) {
            this.additions = map;
        }

        public final void setNumber(String number) {
            this.number = number;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return additions;
        }

        @NotNull
        public final Builder applicableInterestRate(@Nullable BigDecimal applicableInterestRate) {
            this.applicableInterestRate = applicableInterestRate;
            return this;
        }

        @NotNull
        public final Builder outstandingPayment(@Nullable BigDecimal outstandingPayment) {
            this.outstandingPayment = outstandingPayment;
            return this;
        }

        @Nullable
        public final BigDecimal getApplicableInterestRate() {
            return applicableInterestRate;
        }

        public final void setApplicableInterestRate(BigDecimal applicableInterestRate) {
            this.applicableInterestRate = applicableInterestRate;
        }

        public final void setOutstandingPayment(BigDecimal outstandingPayment) {
            this.outstandingPayment = outstandingPayment;
        }

        @Nullable
        public final String getAvailableBalance() {
            return availableBalance;
        }

        /**
         * Text, not a number; see bookedBalance for how that affects equality.
         */
        @NotNull
        public final Builder availableBalance(@Nullable String availableBalance) {
            this.availableBalance = availableBalance;
            return this;
        }

        @NotNull
        public final Builder overdueSince(@Nullable LocalDate overdueSince) {
            this.overdueSince = overdueSince;
            return this;
        }

        @Nullable
        public final String getBankAlias() {
            return bankAlias;
        }

        public final void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public final void setOverdueSince(LocalDate overdueSince) {
            this.overdueSince = overdueSince;
        }

        @Nullable
        public final String getBankBranchCode2() {
            return bankBranchCode2;
        }

        @NotNull
        public final Builder bankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
            return this;
        }

        @NotNull
        public final Builder parentId(@Nullable String parentId) {
            this.parentId = parentId;
            return this;
        }

        @Nullable
        public final String getBookedBalance() {
            return bookedBalance;
        }

        public final void setBankAlias(String bankAlias) {
            this.bankAlias = bankAlias;
        }

        public final void setParentId(String parentId) {
            this.parentId = parentId;
        }

        @Nullable
        public final ProductDetails getCardDetails() {
            return cardDetails;
        }

        /**
         * Stored as given; the trailing 2 is part of the name and maps to the bankBranchCode2
         * constructor slot.
         */
        @NotNull
        public final Builder bankBranchCode2(@Nullable String bankBranchCode2) {
            this.bankBranchCode2 = bankBranchCode2;
            return this;
        }

        @NotNull
        public final Builder productKindName(@Nullable String productKindName) {
            this.productKindName = productKindName;
            return this;
        }

        @Nullable
        public final BigDecimal getCardNumber() {
            return cardNumber;
        }

        public final void setBankBranchCode2(String bankBranchCode2) {
            this.bankBranchCode2 = bankBranchCode2;
        }

        public final void setProductKindName(String productKindName) {
            this.productKindName = productKindName;
        }

        @Nullable
        public final String getCreditCardAccountNumber() {
            return creditCardAccountNumber;
        }

        @NotNull
        public final Builder bookedBalance(@Nullable String bookedBalance) {
            this.bookedBalance = bookedBalance;
            return this;
        }

        @NotNull
        public final Builder productTypeName(@Nullable String productTypeName) {
            this.productTypeName = productTypeName;
            return this;
        }

        @Nullable
        public final String getCreditLimit() {
            return creditLimit;
        }

        public final void setBookedBalance(String bookedBalance) {
            this.bookedBalance = bookedBalance;
        }

        public final void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        @Nullable
        public final BigDecimal getCreditLimitInterestRate() {
            return creditLimitInterestRate;
        }

        /**
         * Nested object stored by reference and written by its own writeToParcel when the card is
         * parcelled.
         */
        @NotNull
        public final Builder cardDetails(@Nullable ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
            return this;
        }

        @NotNull
        public final Builder remainingCredit(@Nullable BigDecimal remainingCredit) {
            this.remainingCredit = remainingCredit;
            return this;
        }

        @Nullable
        public final BigDecimal getCreditLimitUsage() {
            return creditLimitUsage;
        }

        public final void setCardDetails(ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
        }

        public final void setRemainingCredit(BigDecimal remainingCredit) {
            this.remainingCredit = remainingCredit;
        }

        @Nullable
        public final Boolean getCrossCurrencyAllowed() {
            return crossCurrencyAllowed;
        }

        /**
         * Kept as a BigDecimal; writeToParcel stores it through Java serialization rather than as
         * text.
         */
        @NotNull
        public final Builder cardNumber(@Nullable BigDecimal cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        @NotNull
        public final Builder remainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
            return this;
        }

        @Nullable
        public final String getCurrency() {
            return currency;
        }

        public final void setCardNumber(BigDecimal cardNumber) {
            this.cardNumber = cardNumber;
        }

        public final void setRemainingPeriodicTransfers(BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
        }

        @Nullable
        public final String getDisplayName() {
            return displayName;
        }

        @NotNull
        public final Builder creditCardAccountNumber(@Nullable String creditCardAccountNumber) {
            this.creditCardAccountNumber = creditCardAccountNumber;
            return this;
        }

        @NotNull
        public final Builder reservedAmount(@Nullable BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
            return this;
        }

        @Nullable
        public final String getExternalAccountStatus() {
            return externalAccountStatus;
        }

        public final void setCreditCardAccountNumber(String creditCardAccountNumber) {
            this.creditCardAccountNumber = creditCardAccountNumber;
        }

        public final void setReservedAmount(BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
        }

        @Nullable
        public final Boolean getExternalTransferAllowed() {
            return externalTransferAllowed;
        }

        /**
         * Text like bookedBalance, while creditLimitUsage and creditLimitInterestRate are
         * BigDecimal.
         */
        @NotNull
        public final Builder creditLimit(@Nullable String creditLimit) {
            this.creditLimit = creditLimit;
            return this;
        }

        @NotNull
        public final Builder sourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @Nullable
        public final Long getFinancialInstitutionId() {
            return financialInstitutionId;
        }

        public final void setCreditLimit(String creditLimit) {
            this.creditLimit = creditLimit;
        }

        public final void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        @Nullable
        public final String getId() {
            return id;
        }

        @NotNull
        public final Builder creditLimitInterestRate(@Nullable BigDecimal creditLimitInterestRate) {
            this.creditLimitInterestRate = creditLimitInterestRate;
            return this;
        }

        /**
         * Stored by reference; in the parcel it follows a 1 flag and writes itself, or is a lone 0
         * when null.
         */
        @NotNull
        public final Builder state(@Nullable ProductState state) {
            this.state = state;
            return this;
        }

        @Nullable
        public final InterestDetails2 getInterestDetails() {
            return interestDetails;
        }

        public final void setCreditLimitInterestRate(BigDecimal creditLimitInterestRate) {
            this.creditLimitInterestRate = creditLimitInterestRate;
        }

        public final void setState(ProductState state) {
            this.state = state;
        }

        @Nullable
        public final OffsetDateTime getLastSyncDate() {
            return lastSyncDate;
        }

        @NotNull
        public final Builder creditLimitUsage(@Nullable BigDecimal creditLimitUsage) {
            this.creditLimitUsage = creditLimitUsage;
            return this;
        }

        /**
         * Typed twin of setSubArrangements. The list's order is kept, and writeToParcel later
         * writes its elements in that order.
         */
        @NotNull
        public final Builder subArrangements(@Nullable List<TransactionItem2> list) {
            this.subArrangements = list;
            return this;
        }
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding a CreditCard2 from a
     * Parcel, so it has to stay public, static and named exactly this. The creator's reads have to
     * match writeToParcel value for value and flag for flag.
     */
    @NotNull
    public static final Parcelable.Creator<CreditCard2> CREATOR = new DetailsParcelCreator();

    /**
     * Outer fields mirror the Builder's but are final and follow the constructor's order.
     */
    @Nullable
    private final String bookedBalance;
    @Nullable
    private final String availableBalance;
    @Nullable
    private final String creditLimit;
    @Nullable
    private final String number;
    /**
     * Declared with an exact element type; the constructor casts the incoming wildcard set to fit
     * without copying it.
     */
    @Nullable
    private final Set<MaskableAttribute> unMaskableAttributes;
    @Nullable
    private final String currency;
    @Nullable
    private final String bankBranchCode2;
    /**
     * Three-state flag: null is distinct from false in equals, hashCode and the parcel.
     */
    @Nullable
    private final Boolean urgentTransferAllowed;
    @Nullable
    private final BigDecimal cardNumber;
    @Nullable
    private final String creditCardAccountNumber;
    @Nullable
    private final OffsetDateTime validThru;
    @Nullable
    private final BigDecimal applicableInterestRate;
    @Nullable
    private final BigDecimal remainingCredit;
    @Nullable
    private final BigDecimal outstandingPayment;
    @Nullable
    private final BigDecimal minimumPayment;
    @Nullable
    private final OffsetDateTime minimumPaymentDueDate;
    @Nullable
    private final BigDecimal accountInterestRate;
    @Nullable
    private final String accountHolderNames;
    @Nullable
    private final BigDecimal creditLimitUsage;
    @Nullable
    private final BigDecimal creditLimitInterestRate;
    @Nullable
    private final BigDecimal accruedInterest;
    @Nullable
    private final String id;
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
    @Nullable
    private final UserPreferences2 userPreferences;
    @Nullable
    private final ProductState state;
    @Nullable
    private final String parentId;
    /**
     * List equality and hashing depend on element order, so the same items in a different order
     * make a different card.
     */
    @Nullable
    private final List<TransactionItem2> subArrangements;
    /**
     * Boxed so that an absent value stays null instead of turning into 0.
     */
    @Nullable
    private final Long financialInstitutionId;
    @Nullable
    private final OffsetDateTime lastSyncDate;
    /**
     * Map equality ignores iteration order, but the parcel writes entries in whatever order the
     * map iterates.
     */
    @Nullable
    private final Map<String, String> additions;
    @Nullable
    private final String displayName;
    @Nullable
    private final ProductDetails cardDetails;
    @Nullable
    private final InterestDetails2 interestDetails;
    @Nullable
    private final BigDecimal reservedAmount;
    @Nullable
    private final BigDecimal remainingPeriodicTransfers;
    @Nullable
    private final LocalDate nextClosingDate;
    @Nullable
    private final LocalDate overdueSince;
    @Nullable
    private final String externalAccountStatus;

    /**
     * Stores each argument as given, with no null checks, copies or validation; every parameter
     * may be null. The parameter order is the one equals, hashCode, toString and writeToParcel
     * follow, and the Builder's build call depends on it by position.
     */
    public CreditCard2(@Nullable String bookedBalance, @Nullable String availableBalance,
            @Nullable String creditLimit, @Nullable String number,
            @Nullable Set<? extends MaskableAttribute> unMaskableAttributes, @Nullable String currency,
            @Nullable String bankBranchCode2, @Nullable Boolean urgentTransferAllowed,
            @Nullable BigDecimal cardNumber, @Nullable String creditCardAccountNumber,
            @Nullable OffsetDateTime validThru, @Nullable BigDecimal applicableInterestRate,
            @Nullable BigDecimal remainingCredit, @Nullable BigDecimal outstandingPayment,
            @Nullable BigDecimal minimumPayment, @Nullable OffsetDateTime minimumPaymentDueDate,
            @Nullable BigDecimal accountInterestRate, @Nullable String accountHolderNames,
            @Nullable BigDecimal creditLimitUsage, @Nullable BigDecimal creditLimitInterestRate,
            @Nullable BigDecimal accruedInterest, @Nullable String id, @Nullable String name,
            @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed,
            @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias,
            @Nullable String sourceId, @Nullable OffsetDateTime accountOpeningDate,
            @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences2 userPreferences,
            @Nullable ProductState state, @Nullable String parentId,
            @Nullable List<TransactionItem2> subArrangements, @Nullable Long financialInstitutionId,
            @Nullable OffsetDateTime lastSyncDate, @Nullable Map<String, String> additions,
            @Nullable String displayName, @Nullable ProductDetails cardDetails,
            @Nullable InterestDetails2 interestDetails, @Nullable BigDecimal reservedAmount,
            @Nullable BigDecimal remainingPeriodicTransfers, @Nullable LocalDate nextClosingDate,
            @Nullable LocalDate overdueSince, @Nullable String externalAccountStatus) {
        this.bookedBalance = bookedBalance;
        this.availableBalance = availableBalance;
        this.creditLimit = creditLimit;
        this.number = number;
        // Unchecked cast from Set<? extends MaskableAttribute>; it changes only the compile-time
        // type and keeps the caller's set object.
        this.unMaskableAttributes = (Set<MaskableAttribute>) unMaskableAttributes;
        this.currency = currency;
        this.bankBranchCode2 = bankBranchCode2;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.cardNumber = cardNumber;
        this.creditCardAccountNumber = creditCardAccountNumber;
        this.validThru = validThru;
        this.applicableInterestRate = applicableInterestRate;
        this.remainingCredit = remainingCredit;
        this.outstandingPayment = outstandingPayment;
        this.minimumPayment = minimumPayment;
        this.minimumPaymentDueDate = minimumPaymentDueDate;
        this.accountInterestRate = accountInterestRate;
        this.accountHolderNames = accountHolderNames;
        this.creditLimitUsage = creditLimitUsage;
        this.creditLimitInterestRate = creditLimitInterestRate;
        this.accruedInterest = accruedInterest;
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
        this.parentId = parentId;
        // Kept by reference: if the caller later changes this list, getSubArrangements, equals,
        // hashCode and the parcel output all see the change.
        this.subArrangements = subArrangements;
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        // The same sharing applies to the additions map.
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

    @Nullable
    public final OffsetDateTime getMinimumPaymentDueDate() {
        return this.minimumPaymentDueDate;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final OffsetDateTime getAccountOpeningDate() {
        return this.accountOpeningDate;
    }

    @Nullable
    public final LocalDate getNextClosingDate() {
        return this.nextClosingDate;
    }

    @Nullable
    public final BigDecimal getOutstandingPayment() {
        return this.outstandingPayment;
    }

    @Nullable
    public final LocalDate getOverdueSince() {
        return this.overdueSince;
    }

    @Nullable
    public final String getParentId() {
        return this.parentId;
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
    public final BigDecimal getRemainingCredit() {
        return this.remainingCredit;
    }

    @Nullable
    public final BigDecimal getRemainingPeriodicTransfers() {
        return this.remainingPeriodicTransfers;
    }

    @Nullable
    public final BigDecimal getReservedAmount() {
        return this.reservedAmount;
    }

    @Nullable
    public final String getSourceId() {
        return this.sourceId;
    }

    @Nullable
    public final ProductState getState() {
        return this.state;
    }

    /**
     * Returns the card's own list object, so changes made through it alter this card's equality,
     * hash and parcel output.
     */
    @Nullable
    public final List<TransactionItem2> getSubArrangements() {
        return this.subArrangements;
    }

    /**
     * Returns the stored set itself, the same object handed to the constructor or Builder.
     */
    @Nullable
    public final Set<MaskableAttribute> getUnMaskableAttributes() {
        return this.unMaskableAttributes;
    }

    @Nullable
    public final Boolean getUrgentTransferAllowed() {
        return this.urgentTransferAllowed;
    }

    @Nullable
    public final UserPreferences2 getUserPreferences() {
        return this.userPreferences;
    }

    @Nullable
    public final OffsetDateTime getValidThru() {
        return this.validThru;
    }

    @Nullable
    public final String getAccountHolderNames() {
        return this.accountHolderNames;
    }

    @Nullable
    public final BigDecimal getAccruedInterest() {
        return this.accruedInterest;
    }

    /**
     * Parcelable's bitmask of special contents; 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final BigDecimal getApplicableInterestRate() {
        return this.applicableInterestRate;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Same reference: equal without looking at any field.
        if (this == other) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(other instanceof CreditCard2)) {
            return false;
        }
        CreditCard2 card = (CreditCard2) other;
        // Compares every field pairwise with Kotlin's Intrinsics.areEqual, which treats two nulls
        // as equal and otherwise calls equals on the first value. BigDecimal fields must match in
        // scale (2.5 and 2.50 differ), OffsetDateTime fields must match in offset, and lists must
        // hold equal elements in the same order, while sets and maps match regardless of iteration
        // order. The first mismatch ends the chain.
        if (!Intrinsics.areEqual(this.bookedBalance, card.bookedBalance) || !Intrinsics.areEqual(this.availableBalance, card.availableBalance) || !Intrinsics.areEqual(this.creditLimit, card.creditLimit) || !Intrinsics.areEqual(this.number, card.number) || !Intrinsics.areEqual(this.unMaskableAttributes, card.unMaskableAttributes) || !Intrinsics.areEqual(this.currency, card.currency) || !Intrinsics.areEqual(this.bankBranchCode2, card.bankBranchCode2) || !Intrinsics.areEqual(this.urgentTransferAllowed, card.urgentTransferAllowed) || !Intrinsics.areEqual(this.cardNumber, card.cardNumber) || !Intrinsics.areEqual(this.creditCardAccountNumber, card.creditCardAccountNumber) || !Intrinsics.areEqual(this.validThru, card.validThru) || !Intrinsics.areEqual(this.applicableInterestRate, card.applicableInterestRate) || !Intrinsics.areEqual(this.remainingCredit, card.remainingCredit) || !Intrinsics.areEqual(this.outstandingPayment, card.outstandingPayment) || !Intrinsics.areEqual(this.minimumPayment, card.minimumPayment) || !Intrinsics.areEqual(this.minimumPaymentDueDate, card.minimumPaymentDueDate) || !Intrinsics.areEqual(this.accountInterestRate, card.accountInterestRate) || !Intrinsics.areEqual(this.accountHolderNames, card.accountHolderNames) || !Intrinsics.areEqual(this.creditLimitUsage, card.creditLimitUsage) || !Intrinsics.areEqual(this.creditLimitInterestRate, card.creditLimitInterestRate) || !Intrinsics.areEqual(this.accruedInterest, card.accruedInterest) || !Intrinsics.areEqual(this.id, card.id) || !Intrinsics.areEqual(this.name, card.name) || !Intrinsics.areEqual(this.externalTransferAllowed, card.externalTransferAllowed) || !Intrinsics.areEqual(this.crossCurrencyAllowed, card.crossCurrencyAllowed) || !Intrinsics.areEqual(this.productKindName, card.productKindName) || !Intrinsics.areEqual(this.productTypeName, card.productTypeName) || !Intrinsics.areEqual(this.bankAlias, card.bankAlias) || !Intrinsics.areEqual(this.sourceId, card.sourceId) || !Intrinsics.areEqual(this.accountOpeningDate, card.accountOpeningDate) || !Intrinsics.areEqual(this.lastUpdateDate, card.lastUpdateDate) || !Intrinsics.areEqual(this.userPreferences, card.userPreferences) || !Intrinsics.areEqual(this.state, card.state) || !Intrinsics.areEqual(this.parentId, card.parentId) || !Intrinsics.areEqual(this.subArrangements, card.subArrangements) || !Intrinsics.areEqual(this.financialInstitutionId, card.financialInstitutionId) || !Intrinsics.areEqual(this.lastSyncDate, card.lastSyncDate) || !Intrinsics.areEqual(this.additions, card.additions) || !Intrinsics.areEqual(this.displayName, card.displayName) || !Intrinsics.areEqual(this.cardDetails, card.cardDetails) || !Intrinsics.areEqual(this.interestDetails, card.interestDetails) || !Intrinsics.areEqual(this.reservedAmount, card.reservedAmount) || !Intrinsics.areEqual(this.remainingPeriodicTransfers, card.remainingPeriodicTransfers) || !Intrinsics.areEqual(this.nextClosingDate, card.nextClosingDate) || !Intrinsics.areEqual(this.overdueSince, card.overdueSince) || !Intrinsics.areEqual(this.externalAccountStatus, card.externalAccountStatus)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getAvailableBalance() {
        return this.availableBalance;
    }

    @Nullable
    public final String getBankAlias() {
        return this.bankAlias;
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Nullable
    public final String getNumber() {
        return this.number;
    }

    @Nullable
    public final String getBankBranchCode2() {
        return this.bankBranchCode2;
    }

    /**
     * 31-based polynomial over every field in the equals order, with null contributing 0, so equal
     * cards hash the same. Each partial sum is multiplied by 31 before the next field is added,
     * and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        String bookedBalance = this.bookedBalance;
        // Always 0; it serves only as the null contribution of the last field.
        int i = 0;
        // Example: if every field is null except externalAccountStatus = "a", each step adds 0 and
        // multiplies by 31, leaving 0, and the final line adds "a".hashCode() = 97, giving 97.
        int hashCode = (bookedBalance == null ? 0 : bookedBalance.hashCode()) * 31;
        String availableBalance = this.availableBalance;
        int hashCode2 = (hashCode + (availableBalance == null ? 0 : availableBalance.hashCode())) * 31;
        String creditLimit = this.creditLimit;
        int hashCode3 = (hashCode2 + (creditLimit == null ? 0 : creditLimit.hashCode())) * 31;
        String number = this.number;
        int hashCode4 = (hashCode3 + (number == null ? 0 : number.hashCode())) * 31;
        Set<MaskableAttribute> unMaskableAttributes = this.unMaskableAttributes;
        int hashCode5 = (hashCode4 + (unMaskableAttributes == null ? 0 : unMaskableAttributes.hashCode())) * 31;
        String currency = this.currency;
        int hashCode6 = (hashCode5 + (currency == null ? 0 : currency.hashCode())) * 31;
        String bankBranchCode2 = this.bankBranchCode2;
        int hashCode7 = (hashCode6 + (bankBranchCode2 == null ? 0 : bankBranchCode2.hashCode())) * 31;
        Boolean urgentTransferAllowed = this.urgentTransferAllowed;
        // A Boolean adds 1231 for true and 1237 for false, so the three states give 0, 1231 or
        // 1237 at this step.
        int hashCode8 = (hashCode7 + (urgentTransferAllowed == null ? 0 : urgentTransferAllowed.hashCode())) * 31;
        BigDecimal cardNumber = this.cardNumber;
        int hashCode9 = (hashCode8 + (cardNumber == null ? 0 : cardNumber.hashCode())) * 31;
        String creditCardAccountNumber = this.creditCardAccountNumber;
        int hashCode10 = (hashCode9 + (creditCardAccountNumber == null ? 0 : creditCardAccountNumber.hashCode())) * 31;
        OffsetDateTime validThru = this.validThru;
        int hashCode11 = (hashCode10 + (validThru == null ? 0 : validThru.hashCode())) * 31;
        BigDecimal applicableInterestRate = this.applicableInterestRate;
        int hashCode12 = (hashCode11 + (applicableInterestRate == null ? 0 : applicableInterestRate.hashCode())) * 31;
        BigDecimal remainingCredit = this.remainingCredit;
        int hashCode13 = (hashCode12 + (remainingCredit == null ? 0 : remainingCredit.hashCode())) * 31;
        BigDecimal outstandingPayment = this.outstandingPayment;
        int hashCode14 = (hashCode13 + (outstandingPayment == null ? 0 : outstandingPayment.hashCode())) * 31;
        BigDecimal minimumPayment = this.minimumPayment;
        int hashCode15 = (hashCode14 + (minimumPayment == null ? 0 : minimumPayment.hashCode())) * 31;
        OffsetDateTime minimumPaymentDueDate = this.minimumPaymentDueDate;
        int hashCode16 = (hashCode15 + (minimumPaymentDueDate == null ? 0 : minimumPaymentDueDate.hashCode())) * 31;
        BigDecimal accountInterestRate = this.accountInterestRate;
        int hashCode17 = (hashCode16 + (accountInterestRate == null ? 0 : accountInterestRate.hashCode())) * 31;
        String accountHolderNames = this.accountHolderNames;
        int hashCode18 = (hashCode17 + (accountHolderNames == null ? 0 : accountHolderNames.hashCode())) * 31;
        BigDecimal creditLimitUsage = this.creditLimitUsage;
        int hashCode19 = (hashCode18 + (creditLimitUsage == null ? 0 : creditLimitUsage.hashCode())) * 31;
        BigDecimal creditLimitInterestRate = this.creditLimitInterestRate;
        int hashCode20 = (hashCode19 + (creditLimitInterestRate == null ? 0 : creditLimitInterestRate.hashCode())) * 31;
        BigDecimal accruedInterest = this.accruedInterest;
        int hashCode21 = (hashCode20 + (accruedInterest == null ? 0 : accruedInterest.hashCode())) * 31;
        String id = this.id;
        int hashCode22 = (hashCode21 + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.name;
        int hashCode23 = (hashCode22 + (name == null ? 0 : name.hashCode())) * 31;
        Boolean externalTransferAllowed = this.externalTransferAllowed;
        int hashCode24 = (hashCode23 + (externalTransferAllowed == null ? 0 : externalTransferAllowed.hashCode())) * 31;
        Boolean crossCurrencyAllowed = this.crossCurrencyAllowed;
        int hashCode25 = (hashCode24 + (crossCurrencyAllowed == null ? 0 : crossCurrencyAllowed.hashCode())) * 31;
        String productKindName = this.productKindName;
        int hashCode26 = (hashCode25 + (productKindName == null ? 0 : productKindName.hashCode())) * 31;
        String productTypeName = this.productTypeName;
        int hashCode27 = (hashCode26 + (productTypeName == null ? 0 : productTypeName.hashCode())) * 31;
        String bankAlias = this.bankAlias;
        int hashCode28 = (hashCode27 + (bankAlias == null ? 0 : bankAlias.hashCode())) * 31;
        String sourceId = this.sourceId;
        int hashCode29 = (hashCode28 + (sourceId == null ? 0 : sourceId.hashCode())) * 31;
        OffsetDateTime accountOpeningDate = this.accountOpeningDate;
        int hashCode30 = (hashCode29 + (accountOpeningDate == null ? 0 : accountOpeningDate.hashCode())) * 31;
        OffsetDateTime lastUpdateDate = this.lastUpdateDate;
        int hashCode31 = (hashCode30 + (lastUpdateDate == null ? 0 : lastUpdateDate.hashCode())) * 31;
        UserPreferences2 userPreferences = this.userPreferences;
        int hashCode32 = (hashCode31 + (userPreferences == null ? 0 : userPreferences.hashCode())) * 31;
        ProductState state = this.state;
        int hashCode33 = (hashCode32 + (state == null ? 0 : state.hashCode())) * 31;
        String parentId = this.parentId;
        int hashCode34 = (hashCode33 + (parentId == null ? 0 : parentId.hashCode())) * 31;
        List<TransactionItem2> subArrangements = this.subArrangements;
        // A List hash depends on element order, while Set and Map hashes do not, matching how
        // equals treats them.
        int hashCode35 = (hashCode34 + (subArrangements == null ? 0 : subArrangements.hashCode())) * 31;
        Long financialInstitutionId = this.financialInstitutionId;
        int hashCode36 = (hashCode35 + (financialInstitutionId == null ? 0 : financialInstitutionId.hashCode())) * 31;
        OffsetDateTime lastSyncDate = this.lastSyncDate;
        int hashCode37 = (hashCode36 + (lastSyncDate == null ? 0 : lastSyncDate.hashCode())) * 31;
        Map<String, String> additions = this.additions;
        int hashCode38 = (hashCode37 + (additions == null ? 0 : additions.hashCode())) * 31;
        String displayName = this.displayName;
        int hashCode39 = (hashCode38 + (displayName == null ? 0 : displayName.hashCode())) * 31;
        ProductDetails cardDetails = this.cardDetails;
        int hashCode40 = (hashCode39 + (cardDetails == null ? 0 : cardDetails.hashCode())) * 31;
        InterestDetails2 interestDetails = this.interestDetails;
        int hashCode41 = (hashCode40 + (interestDetails == null ? 0 : interestDetails.hashCode())) * 31;
        BigDecimal reservedAmount = this.reservedAmount;
        int hashCode42 = (hashCode41 + (reservedAmount == null ? 0 : reservedAmount.hashCode())) * 31;
        BigDecimal remainingPeriodicTransfers = this.remainingPeriodicTransfers;
        int hashCode43 = (hashCode42 + (remainingPeriodicTransfers == null ? 0 : remainingPeriodicTransfers.hashCode())) * 31;
        LocalDate nextClosingDate = this.nextClosingDate;
        int hashCode44 = (hashCode43 + (nextClosingDate == null ? 0 : nextClosingDate.hashCode())) * 31;
        LocalDate overdueSince = this.overdueSince;
        int hashCode45 = (hashCode44 + (overdueSince == null ? 0 : overdueSince.hashCode())) * 31;
        String externalAccountStatus = this.externalAccountStatus;
        // The last field is added without a final multiply by 31. If only overdueSince were set,
        // with hash h, the result would be h * 31 wrapped to int.
        return hashCode45 + (externalAccountStatus != null ? externalAccountStatus.hashCode() : i);
    }

    @Nullable
    public final BigDecimal getAccountInterestRate() {
        return this.accountInterestRate;
    }

    @Nullable
    public final String getBookedBalance() {
        return this.bookedBalance;
    }

    @Nullable
    public final ProductDetails getCardDetails() {
        return this.cardDetails;
    }

    @Nullable
    public final BigDecimal getCardNumber() {
        return this.cardNumber;
    }

    @Nullable
    public final String getCreditCardAccountNumber() {
        return this.creditCardAccountNumber;
    }

    @Nullable
    public final String getCreditLimit() {
        return this.creditLimit;
    }

    @Nullable
    public final BigDecimal getCreditLimitInterestRate() {
        return this.creditLimitInterestRate;
    }

    @Nullable
    public final BigDecimal getCreditLimitUsage() {
        return this.creditLimitUsage;
    }

    @Nullable
    public final Boolean getCrossCurrencyAllowed() {
        return this.crossCurrencyAllowed;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public final String getExternalAccountStatus() {
        return this.externalAccountStatus;
    }

    @Nullable
    public final Boolean getExternalTransferAllowed() {
        return this.externalTransferAllowed;
    }

    /**
     * Lists every field as name=value in constructor order; null values print as null, and nested
     * objects and collections use their own toString.
     */
    @Override
    @NotNull
    public String toString() {
        // The printed label is CreditCard, without the 2 of the class name.
        StringBuilder sb = new StringBuilder("CreditCard(bookedBalance=");
        sb.append(this.bookedBalance);
        sb.append(", availableBalance=");
        sb.append(this.availableBalance);
        sb.append(", creditLimit=");
        sb.append(this.creditLimit);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", unMaskableAttributes=");
        sb.append(this.unMaskableAttributes);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", bankBranchCode2=");
        sb.append(this.bankBranchCode2);
        sb.append(", urgentTransferAllowed=");
        sb.append(this.urgentTransferAllowed);
        sb.append(", cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", creditCardAccountNumber=");
        sb.append(this.creditCardAccountNumber);
        sb.append(", validThru=");
        sb.append(this.validThru);
        sb.append(", applicableInterestRate=");
        sb.append(this.applicableInterestRate);
        sb.append(", remainingCredit=");
        sb.append(this.remainingCredit);
        sb.append(", outstandingPayment=");
        sb.append(this.outstandingPayment);
        sb.append(", minimumPayment=");
        sb.append(this.minimumPayment);
        sb.append(", minimumPaymentDueDate=");
        sb.append(this.minimumPaymentDueDate);
        sb.append(", accountInterestRate=");
        sb.append(this.accountInterestRate);
        sb.append(", accountHolderNames=");
        sb.append(this.accountHolderNames);
        sb.append(", creditLimitUsage=");
        sb.append(this.creditLimitUsage);
        sb.append(", creditLimitInterestRate=");
        sb.append(this.creditLimitInterestRate);
        sb.append(", accruedInterest=");
        sb.append(this.accruedInterest);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", externalTransferAllowed=");
        sb.append(this.externalTransferAllowed);
        sb.append(", crossCurrencyAllowed=");
        sb.append(this.crossCurrencyAllowed);
        sb.append(", productKindName=");
        sb.append(this.productKindName);
        sb.append(", productTypeName=");
        sb.append(this.productTypeName);
        sb.append(", bankAlias=");
        sb.append(this.bankAlias);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", accountOpeningDate=");
        sb.append(this.accountOpeningDate);
        sb.append(", lastUpdateDate=");
        sb.append(this.lastUpdateDate);
        sb.append(", userPreferences=");
        sb.append(this.userPreferences);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", subArrangements=");
        sb.append(this.subArrangements);
        sb.append(", financialInstitutionId=");
        sb.append(this.financialInstitutionId);
        sb.append(", lastSyncDate=");
        sb.append(this.lastSyncDate);
        sb.append(", additions=");
        sb.append(this.additions);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", cardDetails=");
        sb.append(this.cardDetails);
        sb.append(", interestDetails=");
        sb.append(this.interestDetails);
        sb.append(", reservedAmount=");
        sb.append(this.reservedAmount);
        sb.append(", remainingPeriodicTransfers=");
        sb.append(this.remainingPeriodicTransfers);
        sb.append(", nextClosingDate=");
        sb.append(this.nextClosingDate);
        sb.append(", overdueSince=");
        sb.append(this.overdueSince);
        sb.append(", externalAccountStatus=");
        sb.append(this.externalAccountStatus);
        sb.append(')');
        return sb.toString();
    }

    @Nullable
    public final Long getFinancialInstitutionId() {
        return this.financialInstitutionId;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final InterestDetails2 getInterestDetails() {
        return this.interestDetails;
    }

    /**
     * Writes every field in constructor order. Strings and the BigDecimal, OffsetDateTime and
     * LocalDate values go through writeString and writeSerializable, which encode null on their
     * own. Every other field gets an int 0 when null, or flag 1 followed by its value, written
     * directly or through a helper. Reordering any write or changing a flag breaks reading of
     * these parcels unless the creator's reads change in step.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Fails at once if out is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.bookedBalance);
        out.writeString(this.availableBalance);
        out.writeString(this.creditLimit);
        out.writeString(this.number);
        // Read once into a local for both the null test and the write.
        Set<MaskableAttribute> unMaskableAttributes = this.unMaskableAttributes;
        // Null set: only the 0 flag is written, with no elements following.
        if (unMaskableAttributes == null) {
            out.writeInt(0);
        } else {
            // The helper gets flag 1 and the set and returns an iterator over it; elements then
            // follow in that iteration order, which two equal unordered sets need not share.
            Iterator iterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, unMaskableAttributes);
            while (iterator.hasNext()) {
                // Each element is written as the string its name() returns.
                out.writeString(((MaskableAttribute) iterator.next()).name());
            }
        }
        out.writeString(this.currency);
        out.writeString(this.bankBranchCode2);
        Boolean urgentTransferAllowed = this.urgentTransferAllowed;
        if (urgentTransferAllowed == null) {
            out.writeInt(0);
        } else {
            // The helper receives flag 1 and the value; a null never reaches it because of the
            // check above.
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, urgentTransferAllowed);
        }
        // writeSerializable stores the value's Java-serialized form rather than a display string;
        // a null is encoded by the call itself.
        out.writeSerializable(this.cardNumber);
        out.writeString(this.creditCardAccountNumber);
        out.writeSerializable(this.validThru);
        out.writeSerializable(this.applicableInterestRate);
        out.writeSerializable(this.remainingCredit);
        out.writeSerializable(this.outstandingPayment);
        out.writeSerializable(this.minimumPayment);
        out.writeSerializable(this.minimumPaymentDueDate);
        out.writeSerializable(this.accountInterestRate);
        out.writeString(this.accountHolderNames);
        out.writeSerializable(this.creditLimitUsage);
        out.writeSerializable(this.creditLimitInterestRate);
        out.writeSerializable(this.accruedInterest);
        out.writeString(this.id);
        out.writeString(this.name);
        // Same three-state encoding as urgentTransferAllowed.
        Boolean externalTransferAllowed = this.externalTransferAllowed;
        if (externalTransferAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, externalTransferAllowed);
        }
        Boolean crossCurrencyAllowed = this.crossCurrencyAllowed;
        if (crossCurrencyAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, crossCurrencyAllowed);
        }
        out.writeString(this.productKindName);
        out.writeString(this.productTypeName);
        out.writeString(this.bankAlias);
        out.writeString(this.sourceId);
        out.writeSerializable(this.accountOpeningDate);
        out.writeSerializable(this.lastUpdateDate);
        // Nested objects write 1 and then themselves, passing the same flags on; null writes only
        // 0.
        UserPreferences2 userPreferences = this.userPreferences;
        if (userPreferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userPreferences.writeToParcel(out, flags);
        }
        ProductState state = this.state;
        if (state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            state.writeToParcel(out, flags);
        }
        out.writeString(this.parentId);
        // Null list writes only the 0 flag; an empty list goes through the helper with flag 1.
        List<TransactionItem2> subArrangements = this.subArrangements;
        if (subArrangements == null) {
            out.writeInt(0);
        } else {
            Iterator iterator2 = ParcelFieldWriter.writeFlagAndIterate(out, 1, subArrangements);
            // Each element writes itself in list order, so a reader has to rebuild them in the
            // same order.
            while (iterator2.hasNext()) {
                ((TransactionItem2) iterator2.next()).writeToParcel(out, flags);
            }
        }
        Long financialInstitutionId = this.financialInstitutionId;
        if (financialInstitutionId == null) {
            out.writeInt(0);
        } else {
            // Only non-null values reach the Long helper, with flag 1.
            ParcelFieldWriter.writeFlagAndLong(out, 1, financialInstitutionId);
        }
        out.writeSerializable(this.lastSyncDate);
        Map<String, String> additions = this.additions;
        if (additions == null) {
            out.writeInt(0);
        } else {
            // The map helper gets flag 1 and the map and returns an iterator over its entries.
            Iterator iterator3 = ParcelMapWriter.writeMapIterator(out, 1, additions);
            while (iterator3.hasNext()) {
                // Each entry is written as its key string, then its value string, in the map's
                // iteration order.
                Map.Entry entry = (Map.Entry) iterator3.next();
                out.writeString((String) entry.getKey());
                out.writeString((String) entry.getValue());
            }
        }
        out.writeString(this.displayName);
        ProductDetails cardDetails = this.cardDetails;
        if (cardDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            cardDetails.writeToParcel(out, flags);
        }
        // Written after cardDetails and before the serialized amounts; the reader has to keep this
        // position.
        InterestDetails2 interestDetails = this.interestDetails;
        if (interestDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            interestDetails.writeToParcel(out, flags);
        }
        // Amount and date tail of the parcel, each through writeSerializable.
        out.writeSerializable(this.reservedAmount);
        out.writeSerializable(this.remainingPeriodicTransfers);
        out.writeSerializable(this.nextClosingDate);
        out.writeSerializable(this.overdueSince);
        // Last value written; the reader has to end on the matching readString.
        out.writeString(this.externalAccountStatus);
    }

    @Nullable
    public final OffsetDateTime getLastSyncDate() {
        return this.lastSyncDate;
    }

    @Nullable
    public final OffsetDateTime getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    /**
     * Returns the stored BigDecimal exactly as given, scale included.
     */
    @Nullable
    public final BigDecimal getMinimumPayment() {
        return this.minimumPayment;
    }
}
