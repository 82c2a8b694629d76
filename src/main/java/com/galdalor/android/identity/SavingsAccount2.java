/*
 * Holds one account's data as 59 final, nullable fields, filled once by the constructor, either
 * called directly or through the nested Builder's build(). The Builder gathers values through
 * chaining with-methods or void set-methods, then hands them all to the constructor in declaration
 * order. equals, hashCode, toString and writeToParcel each walk those same fields in that same
 * order. That lets an instance be compared, used as a hash key, printed and written into an
 * Android Parcel. Turning a parcel back into an instance is the CREATOR's job, and it must read
 * values in exactly the order writeToParcel writes them, flags included.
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
 * The constructor stores each reference it is given and each getter returns the stored reference.
 * So a List, Set, Map or nested object inside an instance is shared with whoever supplied it and
 * with every caller of its getter. Where that object is mutable, a change to it shows up in this
 * instance's equals, hashCode, toString and next parcel write. Adding or removing a field means
 * changing the constructor, equals, hashCode, toString, writeToParcel, and the Builder's field,
 * with- and set-methods and build(), plus the reading side of the parcel, all at the same
 * position.
 */
public final class SavingsAccount2 implements ParcelableMarker2 {
    /**
     * Android looks this field up by the name CREATOR when it unparcels the class, so it must stay
     * public, static and spelled exactly so. The ProductDetailsCreator held here turns parcel data
     * back into a SavingsAccount2. Its reads must mirror writeToParcel value by value, including
     * the 0 or 1 flag ahead of each set, Boolean, TimeUnit, nested, list, Long and map field. One
     * read out of step shifts every later field.
     */
    @NotNull
    public static final Parcelable.Creator<SavingsAccount2> CREATOR = new ProductDetailsCreator();
    /**
     * Held as text, as is availableBalance, while the other amounts are BigDecimal. So equals
     * compares characters: "10.0" and "10.00" make two accounts unequal. writeToParcel writes the
     * string unchanged, with no numeric parsing or rounding.
     */
    @Nullable
    private final String bookedBalance;
    @Nullable
    private final String availableBalance;
    /**
     * First of the BigDecimal fields. Each one is parcelled with writeSerializable and compared
     * with BigDecimal.equals, which also looks at scale; equals below traces a case.
     */
    @Nullable
    private final BigDecimal accruedInterest;
    @Nullable
    private final String iban;
    @Nullable
    private final String bban;
    @Nullable
    private final String bic;
    /**
     * Kept as the very set the caller passed; the constructor's cast narrows only its static type.
     * Null and an empty set are different states. equals tells them apart, and the parcel holds a
     * lone 0 for null but goes through writeFlagAndIterate with flag 1 for an empty set.
     */
    @Nullable
    private final Set<MaskableAttribute> unMaskableAttributes;
    @Nullable
    private final String currency;
    /**
     * The Boolean fields hold three states, and null, TRUE and FALSE are all distinct to equals.
     * In the parcel, null is a lone 0, while FALSE, like TRUE, goes to writeFlagAndBoolean with
     * flag 1. So an unknown value and a false one stay distinct in the written data.
     */
    @Nullable
    private final Boolean urgentTransferAllowed;
    @Nullable
    private final String bankBranchCode;
    @Nullable
    private final String bankBranchCode2;
    /**
     * Rates and amounts are stored exactly as passed, with no range or sign check in this class. A
     * negative rate or a zero minimum balance flows unchanged into equals, hashCode, toString and
     * the parcel.
     */
    @Nullable
    private final BigDecimal accountInterestRate;
    @Nullable
    private final BigDecimal minimumRequiredBalance;
    @Nullable
    private final OffsetDateTime startDate;
    /**
     * One of two TimeUnit fields; the other is interestPaymentFrequencyUnit. Each is followed in
     * declaration order by a BigDecimal field, termNumber and interestPaymentFrequencyNumber.
     * These two are the only fields equals compares with != rather than areEqual, and
     * writeToParcel writes them by constant name after a flag.
     */
    @Nullable
    private final TimeUnit termUnit;
    @Nullable
    private final BigDecimal termNumber;
    @Nullable
    private final OffsetDateTime maturityDate;
    @Nullable
    private final BigDecimal maturityAmount;
    @Nullable
    private final Boolean autoRenewalIndicator;
    @Nullable
    private final TimeUnit interestPaymentFrequencyUnit;
    @Nullable
    private final BigDecimal interestPaymentFrequencyNumber;
    @Nullable
    private final BigDecimal principalAmount;
    @Nullable
    private final String interestSettlementAccount;
    @Nullable
    private final String accountHolderNames;
    @Nullable
    private final BigDecimal valueDateBalance;
    @Nullable
    private final String accountHolderAddressLine1;
    @Nullable
    private final String accountHolderAddressLine2;
    @Nullable
    private final String accountHolderStreetName;
    @Nullable
    private final String town;
    @Nullable
    private final String postCode;
    @Nullable
    private final String countrySubDivision;
    @Nullable
    private final String accountHolderCountry;
    /**
     * creditAccount and debitAccount are independent: nothing in this class relates one to the
     * other. So all nine combinations of null, TRUE and FALSE can be built, compared and parcelled
     * as given.
     */
    @Nullable
    private final Boolean creditAccount;
    @Nullable
    private final Boolean debitAccount;
    /**
     * id is just one of the 59 fields equals compares, not an identity key. Two instances with the
     * same id but different balances are unequal, so a HashSet keeps both and a HashMap keyed by
     * account treats them as separate entries.
     */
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
    /**
     * UserPreferences2, ProductState, ProductDetails and InterestDetails2 are nested objects held
     * by reference. This class hands comparison, hashing, printing and parcel writing for each of
     * them to that object's own methods.
     */
    @Nullable
    private final UserPreferences2 userPreferences;
    @Nullable
    private final ProductState state;
    @Nullable
    private final String parentId;
    /**
     * Ordered: List.equals and List.hashCode both depend on element order. The same
     * TransactionItem2 objects in a different order give an unequal account, and in general a
     * different hash.
     */
    @Nullable
    private final List<TransactionItem2> subArrangements;
    /**
     * Boxed so it can be absent. A null id parcels as a lone 0, while any value, 0L included, goes
     * through writeFlagAndLong with flag 1, so absent and zero stay distinct. equals compares
     * numeric value, so two separate Long objects holding 42 match.
     */
    @Nullable
    private final Long financialInstitutionId;
    @Nullable
    private final OffsetDateTime lastSyncDate;
    /**
     * Free-form string pairs. Map.equals and Map.hashCode ignore map class and iteration order,
     * but writeToParcel writes entries in iteration order. So two equal maps, say a HashMap and a
     * LinkedHashMap with the same pairs, can yield parcels with the pairs in different orders.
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
    /**
     * LocalDate holds a day with no time or offset, unlike the OffsetDateTime timestamps. Both
     * kinds are parcelled with writeSerializable and compared with their own equals.
     */
    @Nullable
    private final LocalDate nextClosingDate;
    @Nullable
    private final LocalDate overdueSince;
    /**
     * Last field in declaration order. It is the final value written to the parcel, the final
     * label in toString, and the only field hashCode adds without a following multiplication by
     * 31.
     */
    @Nullable
    private final String externalAccountStatus;

    /**
     * Assigns each of the 59 arguments straight to its field, with no validation, defaulting or
     * copying, so any mix of nulls is accepted. A null argument shows up as null from the getter,
     * 0 in hashCode, the text null in toString and the null form in the parcel. Parameter order
     * equals declaration order, and Builder.build() depends on that. Swapping two parameters of
     * the same type, say iban and bban, still compiles but silently crosses their values.
     */
    public SavingsAccount2(@Nullable String bookedBalance, @Nullable String availableBalance, @Nullable BigDecimal accruedInterest, @Nullable String iban, @Nullable String bban, @Nullable String bic, @Nullable Set<? extends MaskableAttribute> unMaskableAttributes, @Nullable String currency, @Nullable Boolean urgentTransferAllowed, @Nullable String bankBranchCode, @Nullable String bankBranchCode2, @Nullable BigDecimal accountInterestRate, @Nullable BigDecimal minimumRequiredBalance, @Nullable OffsetDateTime startDate, @Nullable TimeUnit termUnit, @Nullable BigDecimal termNumber, @Nullable OffsetDateTime maturityDate, @Nullable BigDecimal maturityAmount, @Nullable Boolean autoRenewalIndicator, @Nullable TimeUnit interestPaymentFrequencyUnit, @Nullable BigDecimal interestPaymentFrequencyNumber, @Nullable BigDecimal principalAmount, @Nullable String interestSettlementAccount, @Nullable String accountHolderNames, @Nullable BigDecimal valueDateBalance, @Nullable String accountHolderAddressLine1, @Nullable String accountHolderAddressLine2, @Nullable String accountHolderStreetName, @Nullable String town, @Nullable String postCode, @Nullable String countrySubDivision, @Nullable String accountHolderCountry, @Nullable Boolean creditAccount, @Nullable Boolean debitAccount, @Nullable String id, @Nullable String name, @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed, @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias, @Nullable String sourceId, @Nullable OffsetDateTime accountOpeningDate, @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences2 userPreferences, @Nullable ProductState state, @Nullable String parentId, @Nullable List<TransactionItem2> subArrangements, @Nullable Long financialInstitutionId, @Nullable OffsetDateTime lastSyncDate, @Nullable Map<String, String> additions, @Nullable String displayName, @Nullable ProductDetails cardDetails, @Nullable InterestDetails2 interestDetails, @Nullable BigDecimal reservedAmount, @Nullable BigDecimal remainingPeriodicTransfers, @Nullable LocalDate nextClosingDate, @Nullable LocalDate overdueSince, @Nullable String externalAccountStatus) {
        this.bookedBalance = bookedBalance;
        this.availableBalance = availableBalance;
        this.accruedInterest = accruedInterest;
        this.iban = iban;
        this.bban = bban;
        this.bic = bic;
        // Narrows the wildcard set type to Set<MaskableAttribute> so the field and getter have a
        // plain element type. Generics are erased, so the cast does nothing at run time and the
        // same set object is stored.
        this.unMaskableAttributes = (Set<MaskableAttribute>) unMaskableAttributes;
        this.currency = currency;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.bankBranchCode = bankBranchCode;
        this.bankBranchCode2 = bankBranchCode2;
        this.accountInterestRate = accountInterestRate;
        this.minimumRequiredBalance = minimumRequiredBalance;
        this.startDate = startDate;
        this.termUnit = termUnit;
        this.termNumber = termNumber;
        this.maturityDate = maturityDate;
        this.maturityAmount = maturityAmount;
        this.autoRenewalIndicator = autoRenewalIndicator;
        this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit;
        this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber;
        this.principalAmount = principalAmount;
        this.interestSettlementAccount = interestSettlementAccount;
        this.accountHolderNames = accountHolderNames;
        this.valueDateBalance = valueDateBalance;
        this.accountHolderAddressLine1 = accountHolderAddressLine1;
        this.accountHolderAddressLine2 = accountHolderAddressLine2;
        this.accountHolderStreetName = accountHolderStreetName;
        this.town = town;
        this.postCode = postCode;
        this.countrySubDivision = countrySubDivision;
        this.accountHolderCountry = accountHolderCountry;
        this.creditAccount = creditAccount;
        this.debitAccount = debitAccount;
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
        // The list reference is stored as given. If the caller's list is mutable, later additions
        // or removals through it reach this instance's equals, hashCode, toString and next parcel
        // write.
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
        // Last assignment. The constructor ends without any check, so an instance with every field
        // null is accepted, and that is exactly what build() on a fresh Builder produces.
        this.externalAccountStatus = externalAccountStatus;
    }

    /**
     * Each getter in this class returns the stored field itself, never a copy. A List, Set or Map
     * obtained from one is the object this instance compares, hashes and parcels.
     */
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final InterestDetails2 getInterestDetails() {
        return this.interestDetails;
    }

    @Nullable
    public final String getAccountHolderCountry() {
        return this.accountHolderCountry;
    }

    @Nullable
    public final BigDecimal getInterestPaymentFrequencyNumber() {
        return this.interestPaymentFrequencyNumber;
    }

    @Nullable
    public final TimeUnit getInterestPaymentFrequencyUnit() {
        return this.interestPaymentFrequencyUnit;
    }

    @Nullable
    public final String getInterestSettlementAccount() {
        return this.interestSettlementAccount;
    }

    @Nullable
    public final OffsetDateTime getLastSyncDate() {
        return this.lastSyncDate;
    }

    @Nullable
    public final OffsetDateTime getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    @Nullable
    public final BigDecimal getMaturityAmount() {
        return this.maturityAmount;
    }

    @Nullable
    public final OffsetDateTime getMaturityDate() {
        return this.maturityDate;
    }

    @Nullable
    public final BigDecimal getMinimumRequiredBalance() {
        return this.minimumRequiredBalance;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final LocalDate getNextClosingDate() {
        return this.nextClosingDate;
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
    public final String getPostCode() {
        return this.postCode;
    }

    @Nullable
    public final BigDecimal getPrincipalAmount() {
        return this.principalAmount;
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
    public final OffsetDateTime getStartDate() {
        return this.startDate;
    }

    @Nullable
    public final ProductState getState() {
        return this.state;
    }

    /**
     * Returns the live list. If it is mutable, sorting or filtering it in place changes this
     * account's equals and hashCode. An account already stored in a HashSet or used as a HashMap
     * key may then no longer be found there.
     */
    @Nullable
    public final List<TransactionItem2> getSubArrangements() {
        return this.subArrangements;
    }

    @Nullable
    public final BigDecimal getTermNumber() {
        return this.termNumber;
    }

    @Nullable
    public final TimeUnit getTermUnit() {
        return this.termUnit;
    }

    @Nullable
    public final String getAccountHolderAddressLine1() {
        return this.accountHolderAddressLine1;
    }

    @Nullable
    public final String getTown() {
        return this.town;
    }

    /**
     * Returns the stored set after the constructor's cast. An empty result means an empty set was
     * supplied, while null means none was.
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
    public final String getAccountHolderNames() {
        return this.accountHolderNames;
    }

    @Nullable
    public final UserPreferences2 getUserPreferences() {
        return this.userPreferences;
    }

    @Nullable
    public final String getAccountHolderStreetName() {
        return this.accountHolderStreetName;
    }

    @Nullable
    public final BigDecimal getValueDateBalance() {
        return this.valueDateBalance;
    }

    /**
     * Returns 0, so Android treats the parcel as carrying no file descriptors. A bit such as
     * CONTENTS_FILE_DESCRIPTOR would be needed only if a field wrote one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final BigDecimal getAccountInterestRate() {
        return this.accountInterestRate;
    }

    @Nullable
    public final OffsetDateTime getAccountOpeningDate() {
        return this.accountOpeningDate;
    }

    /**
     * Compares all 59 fields in declaration order and returns false at the first mismatch. true
     * means every pair matched under areEqual, or under reference equality for the two TimeUnit
     * fields. It uses the same fields as hashCode, which keeps equal objects on equal hash codes.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference returns at once, without visiting any field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. The class is final, so
        // no subclass can bring a different notion of equality and break symmetry.
        if (!(obj instanceof SavingsAccount2)) {
            return false;
        }
        SavingsAccount2 savingsAccount2 = (SavingsAccount2) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal;
        // otherwise it calls equals on the first argument. For these String balances the result is
        // textual: "5" and "5.00" differ.
        if (!Intrinsics.areEqual(this.bookedBalance, savingsAccount2.bookedBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableBalance, savingsAccount2.availableBalance)) {
            return false;
        }
        // BigDecimal.equals counts scale. accruedInterest 1.5 against 1.50 returns false here,
        // though compareTo would give 0. The same holds for every BigDecimal field below, so
        // sources that format amounts with different scales produce unequal accounts.
        if (!Intrinsics.areEqual(this.accruedInterest, savingsAccount2.accruedInterest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iban, savingsAccount2.iban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bban, savingsAccount2.bban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bic, savingsAccount2.bic)) {
            return false;
        }
        // Set.equals compares membership only. A HashSet and a LinkedHashSet holding the same
        // MaskableAttribute values match, whatever their iteration order.
        if (!Intrinsics.areEqual(this.unMaskableAttributes, savingsAccount2.unMaskableAttributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, savingsAccount2.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urgentTransferAllowed, savingsAccount2.urgentTransferAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankBranchCode, savingsAccount2.bankBranchCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankBranchCode2, savingsAccount2.bankBranchCode2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountInterestRate, savingsAccount2.accountInterestRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumRequiredBalance, savingsAccount2.minimumRequiredBalance)) {
            return false;
        }
        // OffsetDateTime.equals compares the local time together with the offset, not the instant.
        // A startDate of 10:00+01:00 and one of 09:00Z on the same day are unequal here. The same
        // applies to maturityDate, accountOpeningDate, lastUpdateDate and lastSyncDate.
        if (!Intrinsics.areEqual(this.startDate, savingsAccount2.startDate)) {
            return false;
        }
        // The two TimeUnit fields are compared with !=, by reference, instead of areEqual. That
        // agrees with value equality only when each TimeUnit value exists as a single instance.
        // Two nulls still count as equal here.
        if (this.termUnit != savingsAccount2.termUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termNumber, savingsAccount2.termNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maturityDate, savingsAccount2.maturityDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maturityAmount, savingsAccount2.maturityAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoRenewalIndicator, savingsAccount2.autoRenewalIndicator)) {
            return false;
        }
        if (this.interestPaymentFrequencyUnit != savingsAccount2.interestPaymentFrequencyUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestPaymentFrequencyNumber, savingsAccount2.interestPaymentFrequencyNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.principalAmount, savingsAccount2.principalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestSettlementAccount, savingsAccount2.interestSettlementAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolderNames, savingsAccount2.accountHolderNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueDateBalance, savingsAccount2.valueDateBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolderAddressLine1, savingsAccount2.accountHolderAddressLine1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolderAddressLine2, savingsAccount2.accountHolderAddressLine2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolderStreetName, savingsAccount2.accountHolderStreetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.town, savingsAccount2.town)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postCode, savingsAccount2.postCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countrySubDivision, savingsAccount2.countrySubDivision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolderCountry, savingsAccount2.accountHolderCountry)) {
            return false;
        }
        // The Boolean comparison keeps three states: null against FALSE returns false, so an
        // unknown flag and a false flag make different accounts.
        if (!Intrinsics.areEqual(this.creditAccount, savingsAccount2.creditAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debitAccount, savingsAccount2.debitAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, savingsAccount2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, savingsAccount2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalTransferAllowed, savingsAccount2.externalTransferAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crossCurrencyAllowed, savingsAccount2.crossCurrencyAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productKindName, savingsAccount2.productKindName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productTypeName, savingsAccount2.productTypeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAlias, savingsAccount2.bankAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceId, savingsAccount2.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountOpeningDate, savingsAccount2.accountOpeningDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdateDate, savingsAccount2.lastUpdateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPreferences, savingsAccount2.userPreferences)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, savingsAccount2.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, savingsAccount2.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subArrangements, savingsAccount2.subArrangements)) {
            return false;
        }
        // Long.equals compares numeric value, so separately boxed ids of the same number match
        // even when they are distinct objects.
        if (!Intrinsics.areEqual(this.financialInstitutionId, savingsAccount2.financialInstitutionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSyncDate, savingsAccount2.lastSyncDate)) {
            return false;
        }
        // Map.equals compares entry sets, so key order and map class do not matter. A key mapped
        // to null and an absent key still differ.
        if (!Intrinsics.areEqual(this.additions, savingsAccount2.additions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, savingsAccount2.displayName)) {
            return false;
        }
        // Nested objects are compared with their own equals. If ProductDetails, InterestDetails2,
        // UserPreferences2 or ProductState does not override it, Object.equals applies and only
        // the very same instance matches.
        if (!Intrinsics.areEqual(this.cardDetails, savingsAccount2.cardDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestDetails, savingsAccount2.interestDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservedAmount, savingsAccount2.reservedAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingPeriodicTransfers, savingsAccount2.remainingPeriodicTransfers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextClosingDate, savingsAccount2.nextClosingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overdueSince, savingsAccount2.overdueSince)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalAccountStatus, savingsAccount2.externalAccountStatus)) {
            return false;
        }
        // Reached only after all 59 fields have matched.
        return true;
    }

    @Nullable
    public final BigDecimal getAccruedInterest() {
        return this.accruedInterest;
    }

    /**
     * Returns the live map. Putting into it changes this account's equals and hashCode, so that
     * must not happen while the account sits in a hash-based collection.
     */
    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Nullable
    public final String getCountrySubDivision() {
        return this.countrySubDivision;
    }

    /**
     * Folds the fields in the same order as equals. Each step adds the field's hash, or 0 for
     * null, to the running total and multiplies by 31, with int overflow wrapping silently.
     * Position therefore weights each field: the same string placed in bookedBalance or in
     * availableBalance contributes with a different power of 31.
     */
    @Override
    public int hashCode() {
        String str = this.bookedBalance;
        // i8 receives the last field's hash and stays 0 when externalAccountStatus is null.
        int i8 = 0;
        // The first field picks up a factor of 31 here and at each of the 57 steps that follow.
        // With every other field null, a bookedBalance whose hash is h yields h times 31 to the
        // power 58, wrapped to 32 bits.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.availableBalance;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        BigDecimal bigDecimal = this.accruedInterest;
        int hashCode3 = (hashCode2 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        String str3 = this.iban;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.bban;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.bic;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Set<MaskableAttribute> set = this.unMaskableAttributes;
        // Set.hashCode is the sum of its elements' hashes, so it does not depend on iteration
        // order and agrees with the Set.equals used above.
        int hashCode7 = (hashCode6 + (set == null ? 0 : set.hashCode())) * 31;
        String str6 = this.currency;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Boolean bool = this.urgentTransferAllowed;
        int hashCode9 = (hashCode8 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str7 = this.bankBranchCode;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.bankBranchCode2;
        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.accountInterestRate;
        int hashCode12 = (hashCode11 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.minimumRequiredBalance;
        int hashCode13 = (hashCode12 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        OffsetDateTime offsetDateTime = this.startDate;
        // OffsetDateTime.hashCode, like its equals, depends on both the local time and the offset,
        // so 10:00+01:00 and 09:00Z generally hash differently.
        int hashCode14 = (hashCode13 + (offsetDateTime == null ? 0 : offsetDateTime.hashCode())) * 31;
        TimeUnit timeUnit = this.termUnit;
        int hashCode15 = (hashCode14 + (timeUnit == null ? 0 : timeUnit.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.termNumber;
        int hashCode16 = (hashCode15 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        OffsetDateTime offsetDateTime2 = this.maturityDate;
        int hashCode17 = (hashCode16 + (offsetDateTime2 == null ? 0 : offsetDateTime2.hashCode())) * 31;
        BigDecimal bigDecimal5 = this.maturityAmount;
        int hashCode18 = (hashCode17 + (bigDecimal5 == null ? 0 : bigDecimal5.hashCode())) * 31;
        Boolean bool2 = this.autoRenewalIndicator;
        int hashCode19 = (hashCode18 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        TimeUnit timeUnit2 = this.interestPaymentFrequencyUnit;
        int hashCode20 = (hashCode19 + (timeUnit2 == null ? 0 : timeUnit2.hashCode())) * 31;
        BigDecimal bigDecimal6 = this.interestPaymentFrequencyNumber;
        int hashCode21 = (hashCode20 + (bigDecimal6 == null ? 0 : bigDecimal6.hashCode())) * 31;
        BigDecimal bigDecimal7 = this.principalAmount;
        int hashCode22 = (hashCode21 + (bigDecimal7 == null ? 0 : bigDecimal7.hashCode())) * 31;
        String str9 = this.interestSettlementAccount;
        int hashCode23 = (hashCode22 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.accountHolderNames;
        int hashCode24 = (hashCode23 + (str10 == null ? 0 : str10.hashCode())) * 31;
        BigDecimal bigDecimal8 = this.valueDateBalance;
        int hashCode25 = (hashCode24 + (bigDecimal8 == null ? 0 : bigDecimal8.hashCode())) * 31;
        String str11 = this.accountHolderAddressLine1;
        int hashCode26 = (hashCode25 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.accountHolderAddressLine2;
        int hashCode27 = (hashCode26 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.accountHolderStreetName;
        int hashCode28 = (hashCode27 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.town;
        int hashCode29 = (hashCode28 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.postCode;
        int hashCode30 = (hashCode29 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.countrySubDivision;
        int hashCode31 = (hashCode30 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.accountHolderCountry;
        int hashCode32 = (hashCode31 + (str17 == null ? 0 : str17.hashCode())) * 31;
        Boolean bool3 = this.creditAccount;
        int hashCode33 = (hashCode32 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.debitAccount;
        int hashCode34 = (hashCode33 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        String str18 = this.id;
        int hashCode35 = (hashCode34 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.name;
        int hashCode36 = (hashCode35 + (str19 == null ? 0 : str19.hashCode())) * 31;
        Boolean bool5 = this.externalTransferAllowed;
        int hashCode37 = (hashCode36 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.crossCurrencyAllowed;
        int hashCode38 = (hashCode37 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        String str20 = this.productKindName;
        int hashCode39 = (hashCode38 + (str20 == null ? 0 : str20.hashCode())) * 31;
        String str21 = this.productTypeName;
        int hashCode40 = (hashCode39 + (str21 == null ? 0 : str21.hashCode())) * 31;
        String str22 = this.bankAlias;
        int hashCode41 = (hashCode40 + (str22 == null ? 0 : str22.hashCode())) * 31;
        String str23 = this.sourceId;
        int hashCode42 = (hashCode41 + (str23 == null ? 0 : str23.hashCode())) * 31;
        OffsetDateTime offsetDateTime3 = this.accountOpeningDate;
        int hashCode43 = (hashCode42 + (offsetDateTime3 == null ? 0 : offsetDateTime3.hashCode())) * 31;
        OffsetDateTime offsetDateTime4 = this.lastUpdateDate;
        int hashCode44 = (hashCode43 + (offsetDateTime4 == null ? 0 : offsetDateTime4.hashCode())) * 31;
        UserPreferences2 extraFieldData = this.userPreferences;
        // Nested objects contribute their own hashCode. Their equals and hashCode must agree with
        // each other for this fold to stay consistent with equals.
        int hashCode45 = (hashCode44 + (extraFieldData == null ? 0 : extraFieldData.hashCode())) * 31;
        ProductState accountLimit = this.state;
        int hashCode46 = (hashCode45 + (accountLimit == null ? 0 : accountLimit.hashCode())) * 31;
        String str24 = this.parentId;
        int hashCode47 = (hashCode46 + (str24 == null ? 0 : str24.hashCode())) * 31;
        List<TransactionItem2> list = this.subArrangements;
        int hashCode48 = (hashCode47 + (list == null ? 0 : list.hashCode())) * 31;
        Long l = this.financialInstitutionId;
        int hashCode49 = (hashCode48 + (l == null ? 0 : l.hashCode())) * 31;
        OffsetDateTime offsetDateTime5 = this.lastSyncDate;
        int hashCode50 = (hashCode49 + (offsetDateTime5 == null ? 0 : offsetDateTime5.hashCode())) * 31;
        Map<String, String> map = this.additions;
        int hashCode51 = (hashCode50 + (map == null ? 0 : map.hashCode())) * 31;
        String str25 = this.displayName;
        int hashCode52 = (hashCode51 + (str25 == null ? 0 : str25.hashCode())) * 31;
        ProductDetails productDetails = this.cardDetails;
        int hashCode53 = (hashCode52 + (productDetails == null ? 0 : productDetails.hashCode())) * 31;
        InterestDetails2 productLimit = this.interestDetails;
        int hashCode54 = (hashCode53 + (productLimit == null ? 0 : productLimit.hashCode())) * 31;
        BigDecimal bigDecimal9 = this.reservedAmount;
        int hashCode55 = (hashCode54 + (bigDecimal9 == null ? 0 : bigDecimal9.hashCode())) * 31;
        BigDecimal bigDecimal10 = this.remainingPeriodicTransfers;
        int hashCode56 = (hashCode55 + (bigDecimal10 == null ? 0 : bigDecimal10.hashCode())) * 31;
        LocalDate localDate = this.nextClosingDate;
        int hashCode57 = (hashCode56 + (localDate == null ? 0 : localDate.hashCode())) * 31;
        LocalDate localDate2 = this.overdueSince;
        int hashCode58 = (hashCode57 + (localDate2 == null ? 0 : localDate2.hashCode())) * 31;
        String str26 = this.externalAccountStatus;
        // The last field is added without a trailing multiply. With every field null the result is
        // 0. With only externalAccountStatus set to "A", whose String hash is 65, the result is
        // 65. With only overdueSince set, the result is its hash times 31.
        if (str26 != null) {
            i8 = str26.hashCode();
        }
        return hashCode58 + i8;
    }

    @Nullable
    public final String getAccountHolderAddressLine2() {
        return this.accountHolderAddressLine2;
    }

    @Nullable
    public final Boolean getAutoRenewalIndicator() {
        return this.autoRenewalIndicator;
    }

    @Nullable
    public final String getAvailableBalance() {
        return this.availableBalance;
    }

    @Nullable
    public final String getBban() {
        return this.bban;
    }

    @Nullable
    public final String getBic() {
        return this.bic;
    }

    @Nullable
    public final String getBankAlias() {
        return this.bankAlias;
    }

    @Nullable
    public final String getBankBranchCode() {
        return this.bankBranchCode;
    }

    @Nullable
    public final String getBankBranchCode2() {
        return this.bankBranchCode2;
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
    public final Boolean getCreditAccount() {
        return this.creditAccount;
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
    public final Boolean getDebitAccount() {
        return this.debitAccount;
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

    @Nullable
    public final Long getFinancialInstitutionId() {
        return this.financialInstitutionId;
    }

    @Nullable
    public final String getIban() {
        return this.iban;
    }

    /**
     * Produces one line listing all 59 fields in declaration order. StringBuilder.append writes a
     * null field as the text null, so a null field shows as null after its label, while an empty
     * string shows nothing there.
     */
    @Override
    @NotNull
    public String toString() {
        // The opening label is SavingsAccount( without the 2, so searches of printed output for
        // this class must use that prefix.
        StringBuilder sb = new StringBuilder("SavingsAccount(bookedBalance=");
        sb.append(this.bookedBalance);
        sb.append(", availableBalance=");
        sb.append(this.availableBalance);
        sb.append(", accruedInterest=");
        sb.append(this.accruedInterest);
        // Three labels are upper case, IBAN=, BBAN= and BIC=, while the fields and getters are
        // iban, bban and bic. Anything that parses this text must expect those spellings.
        sb.append(", IBAN=");
        sb.append(this.iban);
        sb.append(", BBAN=");
        sb.append(this.bban);
        sb.append(", BIC=");
        sb.append(this.bic);
        // Collections and nested objects print through their own toString, so the text for
        // unMaskableAttributes, subArrangements, additions and the four nested fields depends on
        // those types.
        sb.append(", unMaskableAttributes=");
        sb.append(this.unMaskableAttributes);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", urgentTransferAllowed=");
        sb.append(this.urgentTransferAllowed);
        sb.append(", bankBranchCode=");
        sb.append(this.bankBranchCode);
        sb.append(", bankBranchCode2=");
        sb.append(this.bankBranchCode2);
        sb.append(", accountInterestRate=");
        sb.append(this.accountInterestRate);
        sb.append(", minimumRequiredBalance=");
        sb.append(this.minimumRequiredBalance);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", termUnit=");
        sb.append(this.termUnit);
        sb.append(", termNumber=");
        sb.append(this.termNumber);
        sb.append(", maturityDate=");
        sb.append(this.maturityDate);
        sb.append(", maturityAmount=");
        sb.append(this.maturityAmount);
        sb.append(", autoRenewalIndicator=");
        sb.append(this.autoRenewalIndicator);
        sb.append(", interestPaymentFrequencyUnit=");
        sb.append(this.interestPaymentFrequencyUnit);
        sb.append(", interestPaymentFrequencyNumber=");
        sb.append(this.interestPaymentFrequencyNumber);
        sb.append(", principalAmount=");
        sb.append(this.principalAmount);
        sb.append(", interestSettlementAccount=");
        sb.append(this.interestSettlementAccount);
        sb.append(", accountHolderNames=");
        sb.append(this.accountHolderNames);
        sb.append(", valueDateBalance=");
        sb.append(this.valueDateBalance);
        sb.append(", accountHolderAddressLine1=");
        sb.append(this.accountHolderAddressLine1);
        sb.append(", accountHolderAddressLine2=");
        sb.append(this.accountHolderAddressLine2);
        sb.append(", accountHolderStreetName=");
        sb.append(this.accountHolderStreetName);
        sb.append(", town=");
        sb.append(this.town);
        sb.append(", postCode=");
        sb.append(this.postCode);
        sb.append(", countrySubDivision=");
        sb.append(this.countrySubDivision);
        sb.append(", accountHolderCountry=");
        sb.append(this.accountHolderCountry);
        sb.append(", creditAccount=");
        sb.append(this.creditAccount);
        sb.append(", debitAccount=");
        sb.append(this.debitAccount);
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
        // The closing ')' is handed to ParcelFieldWriter.appendLast along with the last
        // value instead of being appended on its own line.
        return ParcelFieldWriter.appendLast(sb, this.externalAccountStatus, ')');
    }

    /**
     * Writes every field in declaration order, and that order is the parcel format. Strings go
     * through writeString, and BigDecimal and date fields go through writeSerializable. Both of
     * these accept null, so those fields carry no flag. Every other nullable field is preceded by
     * an int flag, where 0 means null and nothing more is written for that field. The flags are
     * passed unchanged to every nested writeToParcel call.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Throws an exception naming the parameter out when parcel is null, before anything is
        // written, so a null parcel leaves no partial output.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.bookedBalance);
        parcel.writeString(this.availableBalance);
        // Java serialization of a BigDecimal carries both the unscaled value and the scale. A
        // reader that deserializes it gets 1.50 back, not 1.5, and that value still equals the
        // sender's.
        parcel.writeSerializable(this.accruedInterest);
        parcel.writeString(this.iban);
        parcel.writeString(this.bban);
        parcel.writeString(this.bic);
        Set<MaskableAttribute> set = this.unMaskableAttributes;
        // A null set is written as a single 0. A present set passes flag 1 to
        // ParcelFieldWriter.writeFlagAndIterate, and the iterator it returns drives the element writes.
        if (set == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ParcelFieldWriter.writeFlagAndIterate(parcel, 1, set);
            while (iterator.hasNext()) {
                // Each member is written as its constant name. A null member would throw at name()
                // after the flag and any earlier members are already in the parcel, so members
                // must be non-null.
                parcel.writeString(((MaskableAttribute) iterator.next()).name());
            }
        }
        parcel.writeString(this.currency);
        Boolean bool = this.urgentTransferAllowed;
        // Same 0-for-null flag as the other nullable fields. A present value goes to
        // ParcelFieldWriter.writeFlagAndBoolean together with flag 1.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, bool);
        }
        parcel.writeString(this.bankBranchCode);
        parcel.writeString(this.bankBranchCode2);
        parcel.writeSerializable(this.accountInterestRate);
        parcel.writeSerializable(this.minimumRequiredBalance);
        parcel.writeSerializable(this.startDate);
        // A null termUnit is written as a lone 0; otherwise flag 1 and then the constant name.
        // Renaming a TimeUnit constant changes the written text, and the reader has to look the
        // name up again to recover the value.
        TimeUnit timeUnit = this.termUnit;
        if (timeUnit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(timeUnit.name());
        }
        parcel.writeSerializable(this.termNumber);
        parcel.writeSerializable(this.maturityDate);
        parcel.writeSerializable(this.maturityAmount);
        Boolean bool2 = this.autoRenewalIndicator;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, bool2);
        }
        TimeUnit timeUnit2 = this.interestPaymentFrequencyUnit;
        if (timeUnit2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(timeUnit2.name());
        }
        parcel.writeSerializable(this.interestPaymentFrequencyNumber);
        parcel.writeSerializable(this.principalAmount);
        parcel.writeString(this.interestSettlementAccount);
        parcel.writeString(this.accountHolderNames);
        parcel.writeSerializable(this.valueDateBalance);
        parcel.writeString(this.accountHolderAddressLine1);
        parcel.writeString(this.accountHolderAddressLine2);
        parcel.writeString(this.accountHolderStreetName);
        parcel.writeString(this.town);
        parcel.writeString(this.postCode);
        parcel.writeString(this.countrySubDivision);
        parcel.writeString(this.accountHolderCountry);
        Boolean bool3 = this.creditAccount;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, bool3);
        }
        Boolean bool4 = this.debitAccount;
        if (bool4 == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, bool4);
        }
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        Boolean bool5 = this.externalTransferAllowed;
        if (bool5 == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, bool5);
        }
        Boolean bool6 = this.crossCurrencyAllowed;
        if (bool6 == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, bool6);
        }
        parcel.writeString(this.productKindName);
        parcel.writeString(this.productTypeName);
        parcel.writeString(this.bankAlias);
        parcel.writeString(this.sourceId);
        parcel.writeSerializable(this.accountOpeningDate);
        parcel.writeSerializable(this.lastUpdateDate);
        // userPreferences, state, cardDetails and interestDetails share one layout: a 0 for null,
        // or 1 followed by whatever the object's own writeToParcel emits. The reader must consume
        // exactly that nested output before it reaches parentId, so a layout change in any nested
        // type moves every value after it.
        UserPreferences2 extraFieldData = this.userPreferences;
        if (extraFieldData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            extraFieldData.writeToParcel(parcel, flags);
        }
        ProductState accountLimit = this.state;
        if (accountLimit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            accountLimit.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.parentId);
        // An empty list and a null list are written differently. Null is a lone 0, while an empty
        // list still goes through writeFlagAndIterate with flag 1 and the loop body never runs.
        List<TransactionItem2> list = this.subArrangements;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator2 = ParcelFieldWriter.writeFlagAndIterate(parcel, 1, list);
            // Every element must be non-null, since writeToParcel is called on each one. Elements
            // are written back to back in list order with no separator, so each must be read back
            // in that order.
            while (iterator2.hasNext()) {
                ((TransactionItem2) iterator2.next()).writeToParcel(parcel, flags);
            }
        }
        // A null id is written as 0. Otherwise the value goes to ParcelFieldWriter.writeFlagAndLong
        // together with flag 1.
        Long l = this.financialInstitutionId;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndLong(parcel, 1, l);
        }
        parcel.writeSerializable(this.lastSyncDate);
        // additions follows the same 0-or-flag-1 layout. ParcelMapWriter.writeMapIterator receives
        // flag 1 and returns the iterator whose entries the loop writes.
        Map<String, String> map = this.additions;
        if (map == null) {
            parcel.writeInt(0);
        } else {
            Iterator entries = ParcelMapWriter.writeMapIterator(parcel, 1, map);
            // The while(true) loop with an explicit break is plain iteration over hasNext and
            // next. Entries come out in the map's own iteration order, which for a HashMap need
            // not be insertion order.
            while (true) {
                if (!entries.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // Each entry is a key string followed by its value string, so the reader must
                // alternate the two. A null value is written in its slot and keeps the pairing
                // intact.
                parcel.writeString(key);
                parcel.writeString(value);
            }
        }
        parcel.writeString(this.displayName);
        ProductDetails productDetails = this.cardDetails;
        if (productDetails == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            productDetails.writeToParcel(parcel, flags);
        }
        InterestDetails2 productLimit = this.interestDetails;
        if (productLimit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            productLimit.writeToParcel(parcel, flags);
        }
        // The last four values, from reservedAmount to overdueSince, also go through Java
        // serialization. So the BigDecimal scale, the OffsetDateTime nanoseconds and offset, and
        // the LocalDate day are all kept in full.
        parcel.writeSerializable(this.reservedAmount);
        parcel.writeSerializable(this.remainingPeriodicTransfers);
        parcel.writeSerializable(this.nextClosingDate);
        parcel.writeSerializable(this.overdueSince);
        // Last value written; the reader is done with this object once it has read this string.
        parcel.writeString(this.externalAccountStatus);
    }

    /**
     * Mutable holder for the same 59 fields. It has only the implicit no-argument constructor, so
     * every field starts null. Values can be set by chaining with-methods, which return this, or
     * by void set-methods, and both assign the field directly. Fields are plain and
     * unsynchronized, so one Builder is meant to be filled from one thread at a time.
     */
    public static final class Builder {
        @Nullable
        private String bookedBalance;
        @Nullable
        private String availableBalance;
        @Nullable
        private BigDecimal accruedInterest;
        @Nullable
        private String iban;
        @Nullable
        private String bban;
        @Nullable
        private String bic;
        /**
         * Kept with the wildcard type exactly as given. The getter casts it and build() passes it
         * to the constructor, neither of them copying it.
         */
        @Nullable
        private Set<? extends MaskableAttribute> unMaskableAttributes;
        @Nullable
        private String currency;
        @Nullable
        private Boolean urgentTransferAllowed;
        @Nullable
        private String bankBranchCode;
        @Nullable
        private String bankBranchCode2;
        @Nullable
        private BigDecimal accountInterestRate;
        @Nullable
        private BigDecimal minimumRequiredBalance;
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
        private BigDecimal principalAmount;
        @Nullable
        private String interestSettlementAccount;
        @Nullable
        private String accountHolderNames;
        @Nullable
        private BigDecimal valueDateBalance;
        @Nullable
        private String accountHolderAddressLine1;
        @Nullable
        private String accountHolderAddressLine2;
        @Nullable
        private String accountHolderStreetName;
        @Nullable
        private String town;
        @Nullable
        private String postCode;
        @Nullable
        private String countrySubDivision;
        @Nullable
        private String accountHolderCountry;
        @Nullable
        private Boolean creditAccount;
        @Nullable
        private Boolean debitAccount;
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
        private String parentId;
        @Nullable
        private List<TransactionItem2> subArrangements;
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

        /**
         * Builder getters return what has been set so far. They return null both when a field was
         * never set and when it was set to null, and the two cases cannot be told apart.
         */
        @Nullable
        public final Boolean getExternalTransferAllowed() {
            return this.externalTransferAllowed;
        }

        @Nullable
        public final Long getFinancialInstitutionId() {
            return this.financialInstitutionId;
        }

        @Nullable
        public final String getIban() {
            return this.iban;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        @Nullable
        public final InterestDetails2 getInterestDetails() {
            return this.interestDetails;
        }

        @Nullable
        public final BigDecimal getInterestPaymentFrequencyNumber() {
            return this.interestPaymentFrequencyNumber;
        }

        @Nullable
        public final TimeUnit getInterestPaymentFrequencyUnit() {
            return this.interestPaymentFrequencyUnit;
        }

        @Nullable
        public final String getInterestSettlementAccount() {
            return this.interestSettlementAccount;
        }

        @Nullable
        public final OffsetDateTime getLastSyncDate() {
            return this.lastSyncDate;
        }

        @Nullable
        public final OffsetDateTime getLastUpdateDate() {
            return this.lastUpdateDate;
        }

        @Nullable
        public final BigDecimal getMaturityAmount() {
            return this.maturityAmount;
        }

        @Nullable
        public final OffsetDateTime getMaturityDate() {
            return this.maturityDate;
        }

        @Nullable
        public final BigDecimal getMinimumRequiredBalance() {
            return this.minimumRequiredBalance;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        @Nullable
        public final LocalDate getNextClosingDate() {
            return this.nextClosingDate;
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
        public final String getPostCode() {
            return this.postCode;
        }

        @Nullable
        public final BigDecimal getPrincipalAmount() {
            return this.principalAmount;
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
        public final OffsetDateTime getStartDate() {
            return this.startDate;
        }

        @Nullable
        public final ProductState getState() {
            return this.state;
        }

        /**
         * Named getSubArrangementsList here, while the built object's getter is
         * getSubArrangements. Both return the list reference held at the time of the call.
         */
        @Nullable
        public final List<TransactionItem2> getSubArrangementsList() {
            return this.subArrangements;
        }

        @Nullable
        public final TimeUnit getTermUnit() {
            return this.termUnit;
        }

        @Nullable
        public final String getTown() {
            return this.town;
        }

        /**
         * Narrows the wildcard set the same way the outer constructor does and returns the same
         * set object.
         */
        @Nullable
        public final Set<MaskableAttribute> getUnMaskableAttributes() {
            return (Set<MaskableAttribute>) this.unMaskableAttributes;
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
        public final String getCountrySubDivision() {
            return this.countrySubDivision;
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
        public final String getBankBranchCode() {
            return this.bankBranchCode;
        }

        @Nullable
        public final String getBankBranchCode2() {
            return this.bankBranchCode2;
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
        public final Boolean getCreditAccount() {
            return this.creditAccount;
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
        public final Boolean getDebitAccount() {
            return this.debitAccount;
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
        public final BigDecimal getTermNumber() {
            return this.termNumber;
        }

        @Nullable
        public final String getAccountHolderAddressLine1() {
            return this.accountHolderAddressLine1;
        }

        @Nullable
        public final String getAccountHolderAddressLine2() {
            return this.accountHolderAddressLine2;
        }

        @Nullable
        public final Boolean getAutoRenewalIndicator() {
            return this.autoRenewalIndicator;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate() {
            return this.accountInterestRate;
        }

        /**
         * Each with-method assigns and returns this, so calls chain. A later call for the same
         * field replaces the earlier value, and passing null clears it.
         */
        @NotNull
        public final Builder withBankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
            return this;
        }

        @NotNull
        public final Builder withBankBranchCode(@Nullable String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
            return this;
        }

        @NotNull
        public final Builder withBankBranchCode2(@Nullable String bankBranchCode2) {
            this.bankBranchCode2 = bankBranchCode2;
            return this;
        }

        @NotNull
        public final Builder withBookedBalance(@Nullable String bookedBalance) {
            this.bookedBalance = bookedBalance;
            return this;
        }

        @NotNull
        public final Builder withCardDetails(@Nullable ProductDetails productDetails) {
            this.cardDetails = productDetails;
            return this;
        }

        @NotNull
        public final Builder withCreditAccount(@Nullable Boolean creditAccount) {
            this.creditAccount = creditAccount;
            return this;
        }

        @NotNull
        public final Builder withCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
            return this;
        }

        @NotNull
        public final Builder withCurrency(@Nullable String currency) {
            this.currency = currency;
            return this;
        }

        @NotNull
        public final Builder withDebitAccount(@Nullable Boolean debitAccount) {
            this.debitAccount = debitAccount;
            return this;
        }

        @NotNull
        public final Builder withDisplayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        @NotNull
        public final Builder withExternalAccountStatus(@Nullable String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
            return this;
        }

        @NotNull
        public final Builder withExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
            return this;
        }

        @NotNull
        public final Builder withFinancialInstitutionId(@Nullable Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
            return this;
        }

        @NotNull
        public final Builder withIban(@Nullable String iban) {
            this.iban = iban;
            return this;
        }

        @NotNull
        public final Builder withId(@Nullable String id) {
            this.id = id;
            return this;
        }

        @NotNull
        public final Builder withInterestDetails(@Nullable InterestDetails2 productLimit) {
            this.interestDetails = productLimit;
            return this;
        }

        @NotNull
        public final Builder withInterestPaymentFrequencyNumber(@Nullable BigDecimal bigDecimal) {
            this.interestPaymentFrequencyNumber = bigDecimal;
            return this;
        }

        @NotNull
        public final Builder withInterestPaymentFrequencyUnit(@Nullable TimeUnit timeUnit) {
            this.interestPaymentFrequencyUnit = timeUnit;
            return this;
        }

        @NotNull
        public final Builder withInterestSettlementAccount(@Nullable String interestSettlementAccount) {
            this.interestSettlementAccount = interestSettlementAccount;
            return this;
        }

        @NotNull
        public final Builder withLastSyncDate(@Nullable OffsetDateTime offsetDateTime) {
            this.lastSyncDate = offsetDateTime;
            return this;
        }

        @NotNull
        public final Builder withLastUpdateDate(@Nullable OffsetDateTime offsetDateTime) {
            this.lastUpdateDate = offsetDateTime;
            return this;
        }

        @NotNull
        public final Builder withMaturityAmount(@Nullable BigDecimal bigDecimal) {
            this.maturityAmount = bigDecimal;
            return this;
        }

        @NotNull
        public final Builder withMaturityDate(@Nullable OffsetDateTime offsetDateTime) {
            this.maturityDate = offsetDateTime;
            return this;
        }

        @NotNull
        public final Builder withMinimumRequiredBalance(@Nullable BigDecimal bigDecimal) {
            this.minimumRequiredBalance = bigDecimal;
            return this;
        }

        @NotNull
        public final Builder withName(@Nullable String name) {
            this.name = name;
            return this;
        }

        @NotNull
        public final Builder withNextClosingDate(@Nullable LocalDate localDate) {
            this.nextClosingDate = localDate;
            return this;
        }

        @NotNull
        public final Builder withOverdueSince(@Nullable LocalDate localDate) {
            this.overdueSince = localDate;
            return this;
        }

        @NotNull
        public final Builder withParentId(@Nullable String parentId) {
            this.parentId = parentId;
            return this;
        }

        @NotNull
        public final Builder withPostCode(@Nullable String postCode) {
            this.postCode = postCode;
            return this;
        }

        @NotNull
        public final Builder withPrincipalAmount(@Nullable BigDecimal bigDecimal) {
            this.principalAmount = bigDecimal;
            return this;
        }

        @NotNull
        public final Builder withProductKindName(@Nullable String productKindName) {
            this.productKindName = productKindName;
            return this;
        }

        @NotNull
        public final Builder withProductTypeName(@Nullable String productTypeName) {
            this.productTypeName = productTypeName;
            return this;
        }

        @NotNull
        public final Builder withRemainingPeriodicTransfers(@Nullable BigDecimal bigDecimal) {
            this.remainingPeriodicTransfers = bigDecimal;
            return this;
        }

        @NotNull
        public final Builder withReservedAmount(@Nullable BigDecimal bigDecimal) {
            this.reservedAmount = bigDecimal;
            return this;
        }

        @NotNull
        public final Builder withSourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        /**
         * The list is kept by reference and build() passes that same reference on. If the caller's
         * list is mutable, changing it after build() also changes the built account's equals,
         * hashCode and parcel output.
         */
        @NotNull
        public final Builder withSubArrangements(@Nullable List<TransactionItem2> list) {
            this.subArrangements = list;
            return this;
        }

        @NotNull
        public final Builder withTown(@Nullable String town) {
            this.town = town;
            return this;
        }

        /**
         * Accepts a set of any MaskableAttribute subtype. The element type is narrowed only by the
         * cast in the constructor or getter.
         */
        @NotNull
        public final Builder withUnMaskableAttributes(@Nullable Set<? extends MaskableAttribute> set) {
            this.unMaskableAttributes = set;
            return this;
        }

        @NotNull
        public final Builder withUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
            return this;
        }

        @NotNull
        public final Builder withUserPreferences(@Nullable UserPreferences2 extraFieldData) {
            this.userPreferences = extraFieldData;
            return this;
        }

        @Nullable
        public final String getBban() {
            return this.bban;
        }

        @Nullable
        public final BigDecimal getAccruedInterest() {
            return this.accruedInterest;
        }

        @NotNull
        public final Builder withAccountHolderAddressLine1(@Nullable String accountHolderAddressLine1) {
            this.accountHolderAddressLine1 = accountHolderAddressLine1;
            return this;
        }

        @NotNull
        public final Builder withAccountHolderAddressLine2(@Nullable String accountHolderAddressLine2) {
            this.accountHolderAddressLine2 = accountHolderAddressLine2;
            return this;
        }

        @NotNull
        public final Builder withAccountHolderCountry(@Nullable String accountHolderCountry) {
            this.accountHolderCountry = accountHolderCountry;
            return this;
        }

        @NotNull
        public final Builder withAccountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
            return this;
        }

        @NotNull
        public final Builder withAccountHolderStreetName(@Nullable String accountHolderStreetName) {
            this.accountHolderStreetName = accountHolderStreetName;
            return this;
        }

        @NotNull
        public final Builder withAccountInterestRate(@Nullable BigDecimal bigDecimal) {
            this.accountInterestRate = bigDecimal;
            return this;
        }

        @NotNull
        public final Builder withAccountOpeningDate(@Nullable OffsetDateTime offsetDateTime) {
            this.accountOpeningDate = offsetDateTime;
            return this;
        }

        @NotNull
        public final Builder withAccruedInterest(@Nullable BigDecimal bigDecimal) {
            this.accruedInterest = bigDecimal;
            return this;
        }

        /**
         * The map is shared the same way as the list from withSubArrangements: build() hands the
         * same reference to the account.
         */
        @NotNull
        public final Builder withAdditions(@Nullable Map<String, String> map) {
            this.additions = map;
            return this;
        }

        @NotNull
        public final Builder withAutoRenewalIndicator(@Nullable Boolean autoRenewalIndicator) {
            this.autoRenewalIndicator = autoRenewalIndicator;
            return this;
        }

        @NotNull
        public final Builder withAvailableBalance(@Nullable String availableBalance) {
            this.availableBalance = availableBalance;
            return this;
        }

        @NotNull
        public final Builder withBban(@Nullable String bban) {
            this.bban = bban;
            return this;
        }

        @NotNull
        public final Builder withBic(@Nullable String bic) {
            this.bic = bic;
            return this;
        }

        @NotNull
        public final Builder withTermNumber(@Nullable BigDecimal bigDecimal) {
            this.termNumber = bigDecimal;
            return this;
        }

        @NotNull
        public final Builder withTermUnit(@Nullable TimeUnit timeUnit) {
            this.termUnit = timeUnit;
            return this;
        }

        /**
         * Passes all 59 fields to the constructor in declaration order, so this argument order and
         * the constructor's parameter order must stay in step. Several neighbours share a type,
         * such as iban, bban and bic, and a swap among them would still compile. build() leaves
         * the Builder unchanged, so it can be called again. Each call gives a new SavingsAccount2
         * that shares its collections and nested objects with the earlier ones.
         */
        @NotNull
        public final SavingsAccount2 build() {
            return new SavingsAccount2(this.bookedBalance, this.availableBalance, this.accruedInterest, this.iban, this.bban, this.bic, this.unMaskableAttributes, this.currency, this.urgentTransferAllowed, this.bankBranchCode, this.bankBranchCode2, this.accountInterestRate, this.minimumRequiredBalance, this.startDate, this.termUnit, this.termNumber, this.maturityDate, this.maturityAmount, this.autoRenewalIndicator, this.interestPaymentFrequencyUnit, this.interestPaymentFrequencyNumber, this.principalAmount, this.interestSettlementAccount, this.accountHolderNames, this.valueDateBalance, this.accountHolderAddressLine1, this.accountHolderAddressLine2, this.accountHolderStreetName, this.town, this.postCode, this.countrySubDivision, this.accountHolderCountry, this.creditAccount, this.debitAccount, this.id, this.name, this.externalTransferAllowed, this.crossCurrencyAllowed, this.productKindName, this.productTypeName, this.bankAlias, this.sourceId, this.accountOpeningDate, this.lastUpdateDate, this.userPreferences, this.state, this.parentId, this.subArrangements, this.financialInstitutionId, this.lastSyncDate, this.additions, this.displayName, this.cardDetails, this.interestDetails, this.reservedAmount, this.remainingPeriodicTransfers, this.nextClosingDate, this.overdueSince, this.externalAccountStatus);
        }

        @NotNull
        public final Builder withValueDateBalance(@Nullable BigDecimal bigDecimal) {
            this.valueDateBalance = bigDecimal;
            return this;
        }

        @Nullable
        public final String getAccountHolderCountry() {
            return this.accountHolderCountry;
        }

        @Nullable
        public final String getAccountHolderNames() {
            return this.accountHolderNames;
        }

        @Nullable
        public final String getAccountHolderStreetName() {
            return this.accountHolderStreetName;
        }

        @Nullable
        public final OffsetDateTime getAccountOpeningDate() {
            return this.accountOpeningDate;
        }

        @Nullable
        public final String getBic() {
            return this.bic;
        }

        @Nullable
        public final BigDecimal getValueDateBalance() {
            return this.valueDateBalance;
        }

        @NotNull
        public final Builder withCountrySubDivision(@Nullable String countrySubDivision) {
            this.countrySubDivision = countrySubDivision;
            return this;
        }

        @NotNull
        public final Builder withStartDate(@Nullable OffsetDateTime offsetDateTime) {
            this.startDate = offsetDateTime;
            return this;
        }

        @NotNull
        public final Builder withState(@Nullable ProductState accountLimit) {
            this.state = accountLimit;
            return this;
        }

        /**
         * The set-methods make the same assignment as the matching with-method but return void, so
         * they cannot be chained. Their parameters carry no nullability annotation, and null is
         * stored like any other value.
         */
        public final void setBookedBalance(String bookedBalance) {
            this.bookedBalance = bookedBalance;
        }

        public final void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public final void setAccruedInterest(BigDecimal bigDecimal) {
            this.accruedInterest = bigDecimal;
        }

        public final void setIban(String iban) {
            this.iban = iban;
        }

        public final void setBban(String bban) {
            this.bban = bban;
        }

        public final void setBic(String bic) {
            this.bic = bic;
        }

        public final void setUnMaskableAttributes(Set set) {
            this.unMaskableAttributes = set;
        }

        public final void setCurrency(String currency) {
            this.currency = currency;
        }

        public final void setUrgentTransferAllowed(Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        public final void setBankBranchCode(String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public final void setBankBranchCode2(String bankBranchCode2) {
            this.bankBranchCode2 = bankBranchCode2;
        }

        public final void setAccountInterestRate(BigDecimal bigDecimal) {
            this.accountInterestRate = bigDecimal;
        }

        public final void setMinimumRequiredBalance(BigDecimal bigDecimal) {
            this.minimumRequiredBalance = bigDecimal;
        }

        public final void setStartDate(OffsetDateTime offsetDateTime) {
            this.startDate = offsetDateTime;
        }

        public final void setTermUnit(TimeUnit timeUnit) {
            this.termUnit = timeUnit;
        }

        public final void setTermNumber(BigDecimal bigDecimal) {
            this.termNumber = bigDecimal;
        }

        public final void setMaturityDate(OffsetDateTime offsetDateTime) {
            this.maturityDate = offsetDateTime;
        }

        public final void setMaturityAmount(BigDecimal bigDecimal) {
            this.maturityAmount = bigDecimal;
        }

        public final void setAutoRenewalIndicator(Boolean autoRenewalIndicator) {
            this.autoRenewalIndicator = autoRenewalIndicator;
        }

        public final void setInterestPaymentFrequencyUnit(TimeUnit timeUnit) {
            this.interestPaymentFrequencyUnit = timeUnit;
        }

        public final void setInterestPaymentFrequencyNumber(BigDecimal bigDecimal) {
            this.interestPaymentFrequencyNumber = bigDecimal;
        }

        public final void setPrincipalAmount(BigDecimal bigDecimal) {
            this.principalAmount = bigDecimal;
        }

        public final void setInterestSettlementAccount(String interestSettlementAccount) {
            this.interestSettlementAccount = interestSettlementAccount;
        }

        public final void setAccountHolderNames(String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
        }

        public final void setValueDateBalance(BigDecimal bigDecimal) {
            this.valueDateBalance = bigDecimal;
        }

        public final void setAccountHolderAddressLine1(String accountHolderAddressLine1) {
            this.accountHolderAddressLine1 = accountHolderAddressLine1;
        }

        public final void setAccountHolderAddressLine2(String accountHolderAddressLine2) {
            this.accountHolderAddressLine2 = accountHolderAddressLine2;
        }

        public final void setAccountHolderStreetName(String accountHolderStreetName) {
            this.accountHolderStreetName = accountHolderStreetName;
        }

        public final void setTown(String town) {
            this.town = town;
        }

        public final void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public final void setCountrySubDivision(String countrySubDivision) {
            this.countrySubDivision = countrySubDivision;
        }

        public final void setAccountHolderCountry(String accountHolderCountry) {
            this.accountHolderCountry = accountHolderCountry;
        }

        public final void setCreditAccount(Boolean creditAccount) {
            this.creditAccount = creditAccount;
        }

        public final void setDebitAccount(Boolean debitAccount) {
            this.debitAccount = debitAccount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setExternalTransferAllowed(Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
        }

        public final void setCrossCurrencyAllowed(Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
        }

        public final void setProductKindName(String productKindName) {
            this.productKindName = productKindName;
        }

        public final void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public final void setBankAlias(String bankAlias) {
            this.bankAlias = bankAlias;
        }

        public final void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public final void setAccountOpeningDate(OffsetDateTime offsetDateTime) {
            this.accountOpeningDate = offsetDateTime;
        }

        public final void setLastUpdateDate(OffsetDateTime offsetDateTime) {
            this.lastUpdateDate = offsetDateTime;
        }

        public final void setUserPreferences(UserPreferences2 extraFieldData) {
            this.userPreferences = extraFieldData;
        }

        public final void setState(ProductState accountLimit) {
            this.state = accountLimit;
        }

        public final void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public final void setSubArrangements(List list) {
            this.subArrangements = list;
        }

        public final void setFinancialInstitutionId(Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
        }

        public final void setLastSyncDate(OffsetDateTime offsetDateTime) {
            this.lastSyncDate = offsetDateTime;
        }

        public final void setAdditions(Map map) {
            this.additions = map;
        }

        public final void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public final void setCardDetails(ProductDetails productDetails) {
            this.cardDetails = productDetails;
        }

        public final void setInterestDetails(InterestDetails2 productLimit) {
            this.interestDetails = productLimit;
        }

        public final void setReservedAmount(BigDecimal bigDecimal) {
            this.reservedAmount = bigDecimal;
        }

        public final void setRemainingPeriodicTransfers(BigDecimal bigDecimal) {
            this.remainingPeriodicTransfers = bigDecimal;
        }

        public final void setNextClosingDate(LocalDate localDate) {
            this.nextClosingDate = localDate;
        }

        public final void setOverdueSince(LocalDate localDate) {
            this.overdueSince = localDate;
        }

        /**
         * Last setter. Like the rest it only fills this Builder, and nothing reaches an account
         * until build() is called.
         */
        public final void setExternalAccountStatus(String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
        }
    }
}
