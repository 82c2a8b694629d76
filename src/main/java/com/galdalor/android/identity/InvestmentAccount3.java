/*
 * Holds one account's data as a parcel-writable value with 36 final, nullable fields, filled
 * either through the long constructor or through the nested mutable Builder, whose build()
 * forwards every field in constructor order. equals and hashCode walk the same fields in the same
 * order, and toString prints them all. writeToParcel flattens the object into a Parcel field by
 * field, so whatever reads it back through CREATOR has to consume the values in exactly that
 * sequence, with the same presence flags. Collections and nested objects are kept by reference, so
 * a built instance shares them with the Builder and with the caller that supplied them.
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
 * No constructor step checks or defaults any field, so null simply means the value was never
 * supplied. Each consumer handles null on its own: hashCode counts it as 0, writeToParcel writes a
 * 0 flag or passes the null through, and toString prints "null".
 */
public final class InvestmentAccount3 implements ParcelableMarker2 {
    /**
     * The platform uses this Creator to rebuild an instance from a Parcel. Its reads must mirror
     * writeToParcel step for step, because Parcel data carries no field names and one missed or
     * reordered read shifts every value after it.
     */
    @NotNull
    public static final Parcelable.Creator<InvestmentAccount3> CREATOR = new AccountDetailsParcelCreator();

    /**
     * Held as text rather than as a number: it is compared with String equality and written with
     * writeString, so "10.0" and "10.00" count as different values.
     */
    @Nullable
    private final String currentInvestmentValue;
    @Nullable
    private final String currency;
    /**
     * A boxed Boolean, so unknown (null) stays distinct from false. writeToParcel keeps that
     * distinction with a leading presence int, and externalTransferAllowed and
     * crossCurrencyAllowed below work the same way.
     */
    @Nullable
    private final Boolean urgentTransferAllowed;
    @Nullable
    private final String productNumber;
    @Nullable
    private final String IBAN;
    @Nullable
    private final String BBAN;
    /**
     * Stored by reference from the constructor argument. writeToParcel writes each element as the
     * string returned by its name(), so a null element in the set throws there.
     */
    @Nullable
    private final Set<MaskableAttribute> unMaskableAttributes;
    /**
     * equals compares every field and not just this one, so two accounts with the same id but any
     * other differing field are unequal and usually hash differently.
     */
    @Nullable
    private final String id;
    @Nullable
    private final String name;
    @Nullable
    private final String displayName;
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
    /**
     * OffsetDateTime equality compares both the local date-time and the offset. The same instant
     * recorded at two offsets therefore makes two accounts unequal, and this also holds for the
     * other OffsetDateTime fields.
     */
    @Nullable
    private final OffsetDateTime accountOpeningDate;
    @Nullable
    private final OffsetDateTime lastUpdateDate;
    @Nullable
    private final UserPreferences2 userPreferences;
    /**
     * A nested object that writeToParcel writes inline after its own presence int.
     */
    @Nullable
    private final ProductState state;
    @Nullable
    private final String parentId;
    /**
     * Each element is written through its own writeToParcel inside this object's parcel data.
     * Element order in the list is the order a reader sees, and List equality also depends on that
     * order.
     */
    @Nullable
    private final List<TransactionItem2> subArrangements;
    /**
     * A boxed Long, so null (flag 0 in the parcel) stays distinct from the value 0.
     */
    @Nullable
    private final Long financialInstitutionId;
    @Nullable
    private final OffsetDateTime lastSyncDate;
    @Nullable
    private final ProductDetails cardDetails;
    @Nullable
    private final InterestDetails2 interestDetails;
    /**
     * BigDecimal.equals also compares scale, so 5.0 against 5.00 makes equals return false even
     * though compareTo says the two match. The same holds for remainingPeriodicTransfers,
     * accruedInterest and valueDateBalance.
     */
    @Nullable
    private final BigDecimal reservedAmount;
    @Nullable
    private final BigDecimal remainingPeriodicTransfers;
    @Nullable
    private final LocalDate nextClosingDate;
    @Nullable
    private final LocalDate overdueSince;
    /**
     * Free text rather than a typed status: it is compared and written as a plain String.
     */
    @Nullable
    private final String externalAccountStatus;
    /**
     * Free-form string pairs. writeToParcel emits key then value for each entry in the map's own
     * iteration order, so that order depends on the Map implementation the caller supplied.
     */
    @Nullable
    private final Map<String, String> additions;
    @Nullable
    private final BigDecimal accruedInterest;
    @Nullable
    private final OffsetDateTime creditLimitExpiryDate;
    @Nullable
    private final BigDecimal valueDateBalance;
    /**
     * Last in the constructor, equals, hashCode, toString and parcel order. In hashCode it is the
     * one term added without a following multiply by 31.
     */
    @Nullable
    private final String accountHolderNames;

    @Nullable
    public final BigDecimal getRemainingPeriodicTransfers() {
        return remainingPeriodicTransfers;
    }

    @Nullable
    public final BigDecimal getReservedAmount() {
        return reservedAmount;
    }

    @Nullable
    public final BigDecimal getAccruedInterest() {
        return accruedInterest;
    }

    @Nullable
    public final String getSourceId() {
        return sourceId;
    }

    @Nullable
    public final ProductState getState() {
        return state;
    }

    @Nullable
    public final List<TransactionItem2> getSubArrangements() {
        return subArrangements;
    }

    @Nullable
    public final Set<MaskableAttribute> getUnMaskableAttributes() {
        return unMaskableAttributes;
    }

    @Nullable
    public final Boolean getUrgentTransferAllowed() {
        return urgentTransferAllowed;
    }

    @Nullable
    public final UserPreferences2 getUserPreferences() {
        return userPreferences;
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
    public final String getBBAN() {
        return BBAN;
    }

    /**
     * Takes the 36 values positionally, in the same order as the fields. Many neighbours share a
     * type (Strings, OffsetDateTimes, BigDecimals), so a swapped argument still compiles; the
     * Builder's named methods avoid that risk.
     */
    public InvestmentAccount3(@Nullable String currentInvestmentValue, @Nullable String currency,
            @Nullable Boolean urgentTransferAllowed, @Nullable String productNumber, @Nullable String IBAN, @Nullable String BBAN,
            @Nullable Set<? extends MaskableAttribute> unMaskableAttributes, @Nullable String id, @Nullable String name,
            @Nullable String displayName, @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed,
            @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias, @Nullable String sourceId,
            @Nullable OffsetDateTime accountOpeningDate, @Nullable OffsetDateTime lastUpdateDate,
            @Nullable UserPreferences2 userPreferences, @Nullable ProductState state, @Nullable String parentId,
            @Nullable List<TransactionItem2> subArrangements, @Nullable Long financialInstitutionId,
            @Nullable OffsetDateTime lastSyncDate, @Nullable ProductDetails cardDetails, @Nullable InterestDetails2 interestDetails,
            @Nullable BigDecimal reservedAmount, @Nullable BigDecimal remainingPeriodicTransfers,
            @Nullable LocalDate nextClosingDate, @Nullable LocalDate overdueSince, @Nullable String externalAccountStatus,
            @Nullable Map<String, String> additions, @Nullable BigDecimal accruedInterest,
            @Nullable OffsetDateTime creditLimitExpiryDate, @Nullable BigDecimal valueDateBalance,
            @Nullable String accountHolderNames) {
        this.currentInvestmentValue = currentInvestmentValue;
        this.currency = currency;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.productNumber = productNumber;
        this.IBAN = IBAN;
        this.BBAN = BBAN;
        // An unchecked cast that only narrows the generic type. The same Set object is stored, so
        // later changes made by the caller show up in getters, equals and hashCode.
        this.unMaskableAttributes = (Set<MaskableAttribute>) unMaskableAttributes;
        this.id = id;
        this.name = name;
        this.displayName = displayName;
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
        // The List here, and the Map assigned below, are likewise stored as given, with no copy
        // taken.
        this.subArrangements = subArrangements;
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        this.cardDetails = cardDetails;
        this.interestDetails = interestDetails;
        this.reservedAmount = reservedAmount;
        this.remainingPeriodicTransfers = remainingPeriodicTransfers;
        this.nextClosingDate = nextClosingDate;
        this.overdueSince = overdueSince;
        this.externalAccountStatus = externalAccountStatus;
        this.additions = additions;
        this.accruedInterest = accruedInterest;
        this.creditLimitExpiryDate = creditLimitExpiryDate;
        this.valueDateBalance = valueDateBalance;
        this.accountHolderNames = accountHolderNames;
    }

    @Nullable
    public final String getBankAlias() {
        return bankAlias;
    }

    /**
     * 0 declares no special contents such as file descriptors. This class itself writes only ints,
     * strings, serializables and nested parcel data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares field by field through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals on the left value, and returns at the first field that differs. The
     * field list must stay identical to the one in hashCode so that equal objects hash alike.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvestmentAccount3)) {
            return false;
        }
        InvestmentAccount3 account = (InvestmentAccount3) other;
        // The checks follow constructor order. Reordering them changes only how soon a mismatch is
        // found, not the result.
        if (!Intrinsics.areEqual(this.currentInvestmentValue, account.currentInvestmentValue)) {
            return false;
        } else if (!Intrinsics.areEqual(this.currency, account.currency)) {
            return false;
        } else if (!Intrinsics.areEqual(this.urgentTransferAllowed, account.urgentTransferAllowed)) {
            return false;
        } else if (!Intrinsics.areEqual(this.productNumber, account.productNumber)) {
            return false;
        } else if (!Intrinsics.areEqual(this.IBAN, account.IBAN)) {
            return false;
        } else if (!Intrinsics.areEqual(this.BBAN, account.BBAN)) {
            return false;
        } else if (!Intrinsics.areEqual(this.unMaskableAttributes, account.unMaskableAttributes)) {
            return false;
        } else if (!Intrinsics.areEqual(this.id, account.id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, account.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.displayName, account.displayName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.externalTransferAllowed, account.externalTransferAllowed)) {
            return false;
        } else if (!Intrinsics.areEqual(this.crossCurrencyAllowed, account.crossCurrencyAllowed)) {
            return false;
        } else if (!Intrinsics.areEqual(this.productKindName, account.productKindName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.productTypeName, account.productTypeName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.bankAlias, account.bankAlias)) {
            return false;
        } else if (!Intrinsics.areEqual(this.sourceId, account.sourceId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.accountOpeningDate, account.accountOpeningDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lastUpdateDate, account.lastUpdateDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.userPreferences, account.userPreferences)) {
            return false;
        } else if (!Intrinsics.areEqual(this.state, account.state)) {
            return false;
        } else if (!Intrinsics.areEqual(this.parentId, account.parentId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.subArrangements, account.subArrangements)) {
            return false;
        } else if (!Intrinsics.areEqual(this.financialInstitutionId, account.financialInstitutionId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lastSyncDate, account.lastSyncDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.cardDetails, account.cardDetails)) {
            return false;
        } else if (!Intrinsics.areEqual(this.interestDetails, account.interestDetails)) {
            return false;
        } else if (!Intrinsics.areEqual(this.reservedAmount, account.reservedAmount)) {
            return false;
        } else if (!Intrinsics.areEqual(this.remainingPeriodicTransfers, account.remainingPeriodicTransfers)) {
            return false;
        } else if (!Intrinsics.areEqual(this.nextClosingDate, account.nextClosingDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.overdueSince, account.overdueSince)) {
            return false;
        } else if (!Intrinsics.areEqual(this.externalAccountStatus, account.externalAccountStatus)) {
            return false;
        } else if (!Intrinsics.areEqual(this.additions, account.additions)) {
            return false;
        } else if (!Intrinsics.areEqual(this.accruedInterest, account.accruedInterest)) {
            return false;
        } else if (!Intrinsics.areEqual(this.creditLimitExpiryDate, account.creditLimitExpiryDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.valueDateBalance, account.valueDateBalance)) {
            return false;
        } else if (!Intrinsics.areEqual(this.accountHolderNames, account.accountHolderNames)) {
            return false;
        }
        // Reached only when all 36 fields match.
        return true;
    }

    @Nullable
    public final ProductDetails getCardDetails() {
        return this.cardDetails;
    }

    @Nullable
    public final OffsetDateTime getCreditLimitExpiryDate() {
        return this.creditLimitExpiryDate;
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Nullable
    public final Boolean getCrossCurrencyAllowed() {
        return this.crossCurrencyAllowed;
    }

    /**
     * Uses the 31-multiplier polynomial over the 36 fields in equals order, with 0 for each null,
     * and int overflow simply wraps. With every field null the result is 0. With only
     * accountHolderNames set to "a" it is 97, which is "a".hashCode(), and adding a
     * valueDateBalance with hash h gives 31*h + 97.
     */
    @Override
    public int hashCode() {
        // i stays 0 unless the last field is non-null. It carries the hash of accountHolderNames,
        // which is added at the end without another multiply by 31.
        int i = 0;
        String str = this.currentInvestmentValue;
        // The first field's hash is multiplied by 31 once for each later field, 35 times in all,
        // so its weight is 31^35 taken modulo 2^32.
        int i2 = (str != null ? str.hashCode() : 0) * 31;
        str = this.currency;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.urgentTransferAllowed;
        i2 = (i2 + (bool != null ? bool.hashCode() : 0)) * 31;
        str =  this.productNumber;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        str = this.IBAN;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        str = this.BBAN;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        Set set = this.unMaskableAttributes;
        // Set.hashCode is the sum of the element hashes, which matches the order-independence of
        // Set.equals.
        i2 = (i2 + (set != null ? set.hashCode() : 0)) * 31;
        str = this.id;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        str = this.name;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        str = this.displayName;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        bool = this.externalTransferAllowed;
        i2 = (i2 + (bool != null ? bool.hashCode() : 0)) * 31;
        bool = this.crossCurrencyAllowed;
        i2 = (i2 + (bool != null ? bool.hashCode() : 0)) * 31;
        str = this.productKindName;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        str = this.productTypeName;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        str = this.bankAlias;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        str = this.sourceId;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        OffsetDateTime offsetDateTime = this.accountOpeningDate;
        i2 = (i2 + (offsetDateTime != null ? offsetDateTime.hashCode() : 0)) * 31;
        offsetDateTime = this.lastUpdateDate;
        i2 = (i2 + (offsetDateTime != null ? offsetDateTime.hashCode() : 0)) * 31;
        UserPreferences2 userPreferences2 = this.userPreferences;
        i2 = (i2 + (userPreferences2 != null ? userPreferences2.hashCode() : 0)) * 31;
        ProductState productState = this.state;
        i2 = (i2 + (productState != null ? productState.hashCode() : 0)) * 31;
        str = this.parentId;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        List list = this.subArrangements;
        // List.hashCode depends on element order, consistent with the order-sensitive comparison
        // in equals.
        i2 = (i2 + (list != null ? list.hashCode() : 0)) * 31;
        Long l = this.financialInstitutionId;
        i2 = (i2 + (l != null ? l.hashCode() : 0)) * 31;
        offsetDateTime = this.lastSyncDate;
        i2 = (i2 + (offsetDateTime != null ? offsetDateTime.hashCode() : 0)) * 31;
        ProductDetails cardDetails2 = this.cardDetails;
        i2 = (i2 + (cardDetails2 != null ? cardDetails2.hashCode() : 0)) * 31;
        InterestDetails2 interestDetails2 = this.interestDetails;
        i2 = (i2 + (interestDetails2 != null ? interestDetails2.hashCode() : 0)) * 31;
        BigDecimal bigDecimal = this.reservedAmount;
        i2 = (i2 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        bigDecimal = this.remainingPeriodicTransfers;
        i2 = (i2 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        LocalDate localDate = this.nextClosingDate;
        i2 = (i2 + (localDate != null ? localDate.hashCode() : 0)) * 31;
        localDate = this.overdueSince;
        i2 = (i2 + (localDate != null ? localDate.hashCode() : 0)) * 31;
        str = this.externalAccountStatus;
        i2 = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        Map map = this.additions;
        i2 = (i2 + (map != null ? map.hashCode() : 0)) * 31;
        bigDecimal = this.accruedInterest;
        i2 = (i2 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        offsetDateTime = this.creditLimitExpiryDate;
        i2 = (i2 + (offsetDateTime != null ? offsetDateTime.hashCode() : 0)) * 31;
        bigDecimal = this.valueDateBalance;
        i2 = (i2 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        str = this.accountHolderNames;
        if (str != null) {
            i = str.hashCode();
        }
        // For example, two accounts that differ only in accountHolderNames, "a" versus "b", hash
        // to exactly 97 and 98.
        return i2 + i;
    }

    @Nullable
    public final OffsetDateTime getAccountOpeningDate() {
        return this.accountOpeningDate;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    @Nullable
    public final String getCurrentInvestmentValue() {
        return this.currentInvestmentValue;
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
    public final String getIBAN() {
        return this.IBAN;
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
    public final OffsetDateTime getLastSyncDate() {
        return this.lastSyncDate;
    }

    @Nullable
    public final OffsetDateTime getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text of the form InvestmentAccount(currentInvestmentValue=..., currency=...,
        // ...), with the fields in declaration order; StringBuilder.append writes "null" for each
        // unset value. The last field and the closing parenthesis are passed to
        // ParcelFieldWriter.appendLast instead of being appended inline.
        return ParcelFieldWriter.appendLast(new StringBuilder("InvestmentAccount(currentInvestmentValue=")
                .append(this.currentInvestmentValue).append(", currency=").append(this.currency)
                .append(", urgentTransferAllowed=").append(this.urgentTransferAllowed)
                .append(", productNumber=").append(this.productNumber).append(", IBAN=").append(this.IBAN)
                .append(", BBAN=").append(this.BBAN).append(", unMaskableAttributes=").append(this.unMaskableAttributes)
                .append(", id=").append(this.id).append(", name=").append(this.name)
                .append(", displayName=").append(this.displayName)
                .append(", externalTransferAllowed=").append(this.externalTransferAllowed)
                .append(", crossCurrencyAllowed=").append(this.crossCurrencyAllowed)
                .append(", productKindName=").append(this.productKindName)
                .append(", productTypeName=").append(this.productTypeName)
                .append(", bankAlias=").append(this.bankAlias).append(", sourceId=").append(this.sourceId)
                .append(", accountOpeningDate=").append(this.accountOpeningDate)
                .append(", lastUpdateDate=").append(this.lastUpdateDate)
                .append(", userPreferences=").append(this.userPreferences).append(", state=").append(this.state)
                .append(", parentId=").append(this.parentId).append(", subArrangements=").append(this.subArrangements)
                .append(", financialInstitutionId=").append(this.financialInstitutionId)
                .append(", lastSyncDate=").append(this.lastSyncDate).append(", cardDetails=").append(this.cardDetails)
                .append(", interestDetails=").append(this.interestDetails)
                .append(", reservedAmount=").append(this.reservedAmount)
                .append(", remainingPeriodicTransfers=").append(this.remainingPeriodicTransfers)
                .append(", nextClosingDate=").append(this.nextClosingDate)
                .append(", overdueSince=").append(this.overdueSince)
                .append(", externalAccountStatus=").append(this.externalAccountStatus)
                .append(", additions=").append(this.additions)
                .append(", accruedInterest=").append(this.accruedInterest)
                .append(", creditLimitExpiryDate=").append(this.creditLimitExpiryDate)
                .append(", valueDateBalance=").append(this.valueDateBalance)
                .append(", accountHolderNames="), this.accountHolderNames, ')');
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

    // Nullable values are preceded by a presence flag: 0 when absent, 1 followed by the value.
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Throws at once, naming "out", when a null Parcel is passed in.
        Intrinsics.checkNotNullParameter(out, "out");
        // Strings go straight to writeString, which stores a null on its own, so no presence flag
        // is written for them. Only boxed values, collections and nested objects get the explicit
        // 0 or 1.
        out.writeString(this.currentInvestmentValue);
        out.writeString(this.currency);
        // A bare 0 marks null. Otherwise writeFlagAndBoolean receives the flag 1 along with the
        // value, so both true and false stay distinguishable from absent.
        Boolean flag = this.urgentTransferAllowed;
        if (flag == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, flag);
        }

        out.writeString(this.productNumber);
        out.writeString(this.IBAN);
        out.writeString(this.BBAN);
        Set attributes = this.unMaskableAttributes;
        Iterator iterator;
        // A null set writes only 0. Otherwise writeFlagAndIterate receives the flag 1 and the set,
        // and the iterator it returns is drained here, writing one string per element. An empty
        // set writes no element strings.
        if (attributes == null) {
            out.writeInt(0);
        } else {
            iterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, attributes);

            while(iterator.hasNext()) {
                MaskableAttribute attribute = (MaskableAttribute)iterator.next();
                // Only the name string is written, so the reading side has to turn it back into a
                // MaskableAttribute. A null element throws NullPointerException at this call.
                out.writeString(attribute.name());
            }
        }

        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.displayName);
        // The flag variable is reused for the next two Booleans, and each of them gets its own 0
        // entry or 1-plus-value entry.
        flag = this.externalTransferAllowed;
        if (flag == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, flag);
        }

        flag = this.crossCurrencyAllowed;
        if (flag == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(out, 1, flag);
        }

        out.writeString(this.productKindName);
        out.writeString(this.productTypeName);
        out.writeString(this.bankAlias);
        out.writeString(this.sourceId);
        // The dates here, and the BigDecimal amounts and LocalDates later, go through
        // writeSerializable with no presence flag of their own. The reader must make the matching
        // readSerializable call at the same position.
        out.writeSerializable(this.accountOpeningDate);
        out.writeSerializable(this.lastUpdateDate);
        UserPreferences2 preferences = this.userPreferences;
        // The nested object is written inline after a 1, through its own writeToParcel with the
        // same flags, rather than as a self-describing Parcelable. The reading side therefore has
        // to check this int before it reads the nested fields.
        if (preferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            preferences.writeToParcel(out, flags);
        }

        // Uses the same flag-then-inline pattern as userPreferences just above.
        ProductState productState = this.state;
        if (productState == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            productState.writeToParcel(out, flags);
        }

        out.writeString(this.parentId);
        List arrangements = this.subArrangements;
        if (arrangements == null) {
            out.writeInt(0);
        } else {
            // Elements write themselves in list order, with no separator between them. A null
            // element fails at its writeToParcel call.
            iterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, arrangements);

            while(iterator.hasNext()) {
                TransactionItem2 arrangement = (TransactionItem2)iterator.next();
                arrangement.writeToParcel(out, flags);
            }
        }

        // Follows the same pattern as the Booleans, with writeFlagAndLong receiving 1 and the
        // value.
        Long institutionId = this.financialInstitutionId;
        if (institutionId == null) {
            out.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndLong(out, 1, institutionId);
        }

        out.writeSerializable(this.lastSyncDate);
        // cardDetails and interestDetails below follow the same flag-then-inline pattern as
        // userPreferences.
        ProductDetails card = this.cardDetails;
        if (card == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            card.writeToParcel(out, flags);
        }

        InterestDetails2 interest = this.interestDetails;
        if (interest == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            interest.writeToParcel(out, flags);
        }

        // The serialized form of a BigDecimal keeps its scale as well as its digits, which matters
        // because equals compares scale.
        out.writeSerializable(this.reservedAmount);
        out.writeSerializable(this.remainingPeriodicTransfers);
        out.writeSerializable(this.nextClosingDate);
        out.writeSerializable(this.overdueSince);
        out.writeString(this.externalAccountStatus);
        // A null map writes only 0. Otherwise entries follow the flag 1 given to writeMapIterator,
        // each one written as key then value. The String casts fail for any other key or value
        // type, and Builder.setAdditions, being raw-typed, does not prevent that.
        Map additionsMap = this.additions;
        Map.Entry entry;
        if (additionsMap == null) {
            out.writeInt(0);
        } else {
            iterator = ParcelMapWriter.writeMapIterator(out, 1, additionsMap);

            while(iterator.hasNext()) {
                entry = (Map.Entry)iterator.next();
                out.writeString((String)entry.getKey());
                out.writeString((String)entry.getValue());
            }
        }

        out.writeSerializable(this.accruedInterest);
        out.writeSerializable(this.creditLimitExpiryDate);
        out.writeSerializable(this.valueDateBalance);
        // This is the last write. Any field added after it must also be read after
        // accountHolderNames, and must be added to equals, hashCode and toString as well.
        out.writeString(this.accountHolderNames);
    }

    @Nullable
    public final String getProductKindName() {
        return this.productKindName;
    }

    @Nullable
    public final String getProductNumber() {
        return this.productNumber;
    }

    @Nullable
    public final String getProductTypeName() {
        return this.productTypeName;
    }

    /**
     * A mutable collector with one nullable field per account field, all starting as null. Fields
     * have a chaining with-method that returns this and a void set-method. build() passes the
     * current values into a new InvestmentAccount3, so the Builder can be reused, but collections
     * and nested objects given to it are shared by every instance built from them.
     */
    public static final class Builder {
        @Nullable
        private String currentInvestmentValue;
        @Nullable
        private String currency;
        @Nullable
        private Boolean urgentTransferAllowed;
        @Nullable
        private String productNumber;
        @Nullable
        private String IBAN;
        @Nullable
        private String BBAN;
        /**
         * Kept with the wildcard type that withUnMaskableAttributes accepts. The getter and the
         * constructor each cast it to Set<MaskableAttribute> without copying it.
         */
        @Nullable
        private Set<? extends MaskableAttribute> unMaskableAttributes;
        @Nullable
        private String id;
        @Nullable
        private String name;
        @Nullable
        private String displayName;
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
        private Map<String, String> additions;
        @Nullable
        private BigDecimal accruedInterest;
        @Nullable
        private OffsetDateTime creditLimitExpiryDate;
        @Nullable
        private BigDecimal valueDateBalance;
        @Nullable
        private String accountHolderNames;

        @Nullable
        public final String getProductNumber() {
            return this.productNumber;
        }

        /**
         * The void setters change the same field as the matching with-method but cannot be
         * chained. A call made after build() does not affect instances already built, except
         * through shared collections.
         */
        public final void setName(@Nullable String name) {
            this.name = name;
        }

        @Nullable
        public final String getProductTypeName() {
            return this.productTypeName;
        }

        /**
         * with-methods return this, so calls can be chained. Calling one twice keeps the last
         * value, and passing null clears a value set earlier.
         */
        @NotNull
        public final Builder withNextClosingDate(@Nullable LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
            return this;
        }

        @Nullable
        public final BigDecimal getRemainingPeriodicTransfers() {
            return this.remainingPeriodicTransfers;
        }

        public final void setNextClosingDate(@Nullable LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
        }

        @Nullable
        public final BigDecimal getReservedAmount() {
            return this.reservedAmount;
        }

        @NotNull
        public final Builder withOverdueSince(@Nullable LocalDate overdueSince) {
            this.overdueSince = overdueSince;
            return this;
        }

        @Nullable
        public final String getSourceId() {
            return this.sourceId;
        }

        public final void setOverdueSince(@Nullable LocalDate overdueSince) {
            this.overdueSince = overdueSince;
        }

        @Nullable
        public final ProductState getState() {
            return this.state;
        }

        @NotNull
        public final Builder withParentId(@Nullable String parentId) {
            this.parentId = parentId;
            return this;
        }

        @Nullable
        public final List<TransactionItem2> getSubArrangements() {
            return this.subArrangements;
        }

        public final void setParentId(@Nullable String parentId) {
            this.parentId = parentId;
        }

        @Nullable
        public final Set<MaskableAttribute> getUnMaskableAttributes() {
            // An unchecked cast from the wildcard type that returns the very set object the
            // Builder holds.
            return (Set)this.unMaskableAttributes;
        }

        @NotNull
        public final Builder withProductKindName(@Nullable String productKindName) {
            this.productKindName = productKindName;
            return this;
        }

        @Nullable
        public final Boolean getUrgentTransferAllowed() {
            return this.urgentTransferAllowed;
        }

        public final void setProductKindName(@Nullable String productKindName) {
            this.productKindName = productKindName;
        }

        @Nullable
        public final UserPreferences2 getUserPreferences() {
            return this.userPreferences;
        }

        @NotNull
        public final Builder withProductNumber(@Nullable String productNumber) {
            this.productNumber = productNumber;
            return this;
        }

        @Nullable
        public final BigDecimal getValueDateBalance() {
            return this.valueDateBalance;
        }

        public final void setProductNumber(@Nullable String productNumber) {
            this.productNumber = productNumber;
        }

        @NotNull
        public final Builder withAccountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
            return this;
        }

        @NotNull
        public final Builder withProductTypeName(@Nullable String productTypeName) {
            this.productTypeName = productTypeName;
            return this;
        }

        public final void setAccountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
        }

        public final void setProductTypeName(@Nullable String productTypeName) {
            this.productTypeName = productTypeName;
        }

        @NotNull
        public final Builder withAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
            return this;
        }

        @NotNull
        public final Builder withRemainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
            return this;
        }

        public final void setAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
        }

        public final void setRemainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
        }

        @NotNull
        public final Builder withAccruedInterest(@Nullable BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
            return this;
        }

        @NotNull
        public final Builder withReservedAmount(@Nullable BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
            return this;
        }

        public final void setAccruedInterest(@Nullable BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
        }

        public final void setReservedAmount(@Nullable BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
        }

        @NotNull
        public final Builder withAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
            return this;
        }

        @NotNull
        public final Builder withSourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        /**
         * Raw Map parameter: keys and values are not checked as Strings here. A non-String key or
         * value reaches the String casts in writeToParcel and fails there.
         */
        public final void setAdditions(@Nullable Map additions) {
            this.additions = additions;
        }

        public final void setSourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
        }

        @NotNull
        public final Builder withBBAN(@Nullable String BBAN) {
            this.BBAN = BBAN;
            return this;
        }

        @NotNull
        public final Builder withState(@Nullable ProductState state) {
            this.state = state;
            return this;
        }

        public final void setBBAN(@Nullable String BBAN) {
            this.BBAN = BBAN;
        }

        public final void setState(@Nullable ProductState state) {
            this.state = state;
        }

        @NotNull
        public final Builder withBankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
            return this;
        }

        @NotNull
        public final Builder withSubArrangements(@Nullable List<TransactionItem2> subArrangements) {
            this.subArrangements = subArrangements;
            return this;
        }

        public final void setBankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
        }

        /**
         * With a raw List parameter the elements are not type-checked here. Anything that is not a
         * TransactionItem2 fails at the cast in writeToParcel.
         */
        public final void setSubArrangements(@Nullable List subArrangements) {
            this.subArrangements = subArrangements;
        }

        @NotNull
        public final Builder withCardDetails(@Nullable ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
            return this;
        }

        @NotNull
        public final Builder withUnMaskableAttributes(@Nullable Set<? extends MaskableAttribute> unMaskableAttributes) {
            this.unMaskableAttributes = unMaskableAttributes;
            return this;
        }

        public final void setCardDetails(@Nullable ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
        }

        /**
         * Raw Set parameter: elements are not type-checked here. A non-MaskableAttribute element
         * fails at the cast in writeToParcel, while equals and hashCode still accept it.
         */
        public final void setUnMaskableAttributes(@Nullable Set unMaskableAttributes) {
            this.unMaskableAttributes = unMaskableAttributes;
        }

        @NotNull
        public final Builder withCreditLimitExpiryDate(@Nullable OffsetDateTime creditLimitExpiryDate) {
            this.creditLimitExpiryDate = creditLimitExpiryDate;
            return this;
        }

        @NotNull
        public final Builder withUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
            return this;
        }

        /**
         * Passes all 36 fields positionally in the constructor's order. Many neighbours share a
         * type, so a reordered argument here would compile and silently swap values. Fields never
         * set arrive as null, and each call returns a fresh instance whose collections and nested
         * objects are shared rather than copied.
         */
        @NotNull
        public final InvestmentAccount3 build() {
            return new InvestmentAccount3(this.currentInvestmentValue, this.currency, this.urgentTransferAllowed,
                    this.productNumber, this.IBAN, this.BBAN,
                    this.unMaskableAttributes, this.id, this.name,
                    this.displayName, this.externalTransferAllowed, this.crossCurrencyAllowed,
                    this.productKindName, this.productTypeName,
                    this.bankAlias, this.sourceId, this.accountOpeningDate,
                    this.lastUpdateDate, this.userPreferences, this.state,
                    this.parentId, this.subArrangements, this.financialInstitutionId,
                    this.lastSyncDate, this.cardDetails, this.interestDetails,
                    this.reservedAmount, this.remainingPeriodicTransfers,
                    this.nextClosingDate, this.overdueSince, this.externalAccountStatus,
                    this.additions, this.accruedInterest, this.creditLimitExpiryDate,
                    this.valueDateBalance, this.accountHolderNames);
        }

        public final void setCreditLimitExpiryDate(@Nullable OffsetDateTime creditLimitExpiryDate) {
            this.creditLimitExpiryDate = creditLimitExpiryDate;
        }

        public final void setUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        /**
         * Reads the pending value without building. This getter and the other ...Value getters
         * differ from the plain get-form only in name.
         */
        @Nullable
        public final String getAccountHolderNamesValue() {
            return this.accountHolderNames;
        }

        @NotNull
        public final Builder withCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
            return this;
        }

        @NotNull
        public final Builder withUserPreferences(@Nullable UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
            return this;
        }

        @Nullable
        public final OffsetDateTime getAccountOpeningDateValue() {
            return this.accountOpeningDate;
        }

        public final void setCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
        }

        public final void setUserPreferences(@Nullable UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
        }

        @Nullable
        public final BigDecimal getAccruedInterestValue() {
            return this.accruedInterest;
        }

        @NotNull
        public final Builder withCurrency(@Nullable String currency) {
            this.currency = currency;
            return this;
        }

        @NotNull
        public final Builder withValueDateBalance(@Nullable BigDecimal valueDateBalance) {
            this.valueDateBalance = valueDateBalance;
            return this;
        }

        /**
         * Returns the very map the Builder holds, so a change made through it also reaches every
         * instance already built with that map.
         */
        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        public final void setCurrency(@Nullable String currency) {
            this.currency = currency;
        }

        public final void setValueDateBalance(@Nullable BigDecimal valueDateBalance) {
            this.valueDateBalance = valueDateBalance;
        }

        @Nullable
        public final String getBBAN() {
            return this.BBAN;
        }

        @NotNull
        public final Builder withCurrentInvestmentValue(@Nullable String currentInvestmentValue) {
            this.currentInvestmentValue = currentInvestmentValue;
            return this;
        }

        @Nullable
        public final String getBankAlias() {
            return this.bankAlias;
        }

        public final void setCurrentInvestmentValue(@Nullable String currentInvestmentValue) {
            this.currentInvestmentValue = currentInvestmentValue;
        }

        @Nullable
        public final ProductDetails getCardDetails() {
            return this.cardDetails;
        }

        @NotNull
        public final Builder withDisplayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        @Nullable
        public final OffsetDateTime getCreditLimitExpiryDate() {
            return this.creditLimitExpiryDate;
        }

        public final void setDisplayName(@Nullable String displayName) {
            this.displayName = displayName;
        }

        @Nullable
        public final Boolean getCrossCurrencyAllowed() {
            return this.crossCurrencyAllowed;
        }

        @NotNull
        public final Builder withExternalAccountStatus(@Nullable String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
            return this;
        }

        @Nullable
        public final String getCurrency() {
            return this.currency;
        }

        public final void setExternalAccountStatus(@Nullable String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
        }

        @Nullable
        public final String getCurrentInvestmentValue() {
            return this.currentInvestmentValue;
        }

        @NotNull
        public final Builder withExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
            return this;
        }

        @Nullable
        public final String getDisplayName() {
            return this.displayName;
        }

        public final void setExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
        }

        @Nullable
        public final String getExternalAccountStatus() {
            return this.externalAccountStatus;
        }

        /**
         * A null here reaches the built object and is written as a bare 0 flag in the parcel,
         * which keeps it distinct from an id of 0.
         */
        @NotNull
        public final Builder withFinancialInstitutionId(@Nullable Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
            return this;
        }

        @Nullable
        public final Boolean getExternalTransferAllowed() {
            return this.externalTransferAllowed;
        }

        public final void setFinancialInstitutionId(@Nullable Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
        }

        @Nullable
        public final Long getFinancialInstitutionId() {
            return this.financialInstitutionId;
        }

        @NotNull
        public final Builder withIBAN(@Nullable String IBAN) {
            this.IBAN = IBAN;
            return this;
        }

        @Nullable
        public final String getIBAN() {
            return this.IBAN;
        }

        public final void setIBAN(@Nullable String IBAN) {
            this.IBAN = IBAN;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        @NotNull
        public final Builder withId(@Nullable String id) {
            this.id = id;
            return this;
        }

        @Nullable
        public final InterestDetails2 getInterestDetails() {
            return this.interestDetails;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        @NotNull
        public final Builder withInterestDetails(@Nullable InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
            return this;
        }

        @Nullable
        public final OffsetDateTime getLastSyncDate() {
            return this.lastSyncDate;
        }

        public final void setInterestDetails(@Nullable InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
        }

        @Nullable
        public final OffsetDateTime getLastUpdateDate() {
            return this.lastUpdateDate;
        }

        @NotNull
        public final Builder withLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
            return this;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final void setLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
        }

        @Nullable
        public final LocalDate getNextClosingDate() {
            return this.nextClosingDate;
        }

        @NotNull
        public final Builder withLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
            return this;
        }

        @Nullable
        public final LocalDate getOverdueSince() {
            return this.overdueSince;
        }

        public final void setLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        @Nullable
        public final String getParentId() {
            return this.parentId;
        }

        @Nullable
        public final String getProductKindName() {
            return this.productKindName;
        }

        /**
         * The chaining form of setName. Both write the field that build() passes as the
         * constructor's name argument.
         */
        @NotNull
        public final Builder withName(@Nullable String name) {
            this.name = name;
            return this;
        }
    }
}
