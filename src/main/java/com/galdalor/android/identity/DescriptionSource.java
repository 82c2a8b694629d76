/*
 * Holds one loan-style account record as a set of nullable, final fields and moves it across
 * Android Parcels. Values are gathered in the nested LoanBuilder, whose build call passes them to
 * the single constructor; after that the object only offers getters. writeToParcel, toString,
 * hashCode and equals all walk the fields in the same sequence as the constructor's parameters. A
 * field that is added or moved therefore has to be added or moved in each of them, and in whatever
 * CREATOR reads. Collections and nested objects are kept by reference, so a builder, the instances
 * it builds and any caller holding the same list, set or map all see the same contents.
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

/*
 * Parcelable loan product data, created through {@link LoanBuilder}.
 */
public final class DescriptionSource implements ParcelableMarker2 {

    /**
     * Every field is final, may be null and is assigned exactly once, in the constructor; nothing
     * in the class reassigns it afterwards. The objects that some fields point to, such as the
     * list, set and map, can still be changed by whoever else holds them.
     */
    @Nullable
    private final OffsetDateTime lastUpdateDate;

    @Nullable
    private final OffsetDateTime maturityDate;

    @Nullable
    private final OffsetDateTime accountOpeningDate;

    /**
     * Money amounts like this one are BigDecimal and are written with Parcel.writeSerializable,
     * which records null on its own, so no separate presence int comes before them in the parcel.
     * The same goes for every OffsetDateTime and LocalDate field.
     */
    @Nullable
    private final BigDecimal minimumPayment;

    @Nullable
    private final OffsetDateTime minimumPaymentDueDate;

    @Nullable
    private final BigDecimal monthlyInstalmentAmount;

    @Nullable
    private final String name;

    @Nullable
    private final LocalDate nextClosingDate;

    @Nullable
    private final BigDecimal outstandingPrincipalAmount;

    /**
     * LocalDate carries no time of day and no offset, unlike the OffsetDateTime fields, so this
     * value and nextClosingDate compare and hash by calendar day alone.
     */
    @Nullable
    private final LocalDate overdueSince;

    @Nullable
    private final String parentId;

    @Nullable
    private final BigDecimal principalAmount;

    @Nullable
    private final String productKindName;

    @Nullable
    private final String productNumber;

    @Nullable
    private final String productTypeName;

    @Nullable
    private final BigDecimal remainingPeriodicTransfers;

    @Nullable
    private final BigDecimal reservedAmount;

    @Nullable
    private final String sourceId;

    /**
     * A nested object: in the parcel it appears as a presence int followed by whatever its own
     * writeToParcel writes, so that object's layout becomes part of this class's layout.
     */
    @Nullable
    private final ProductState state;

    /**
     * Order matters for this list in every use. writeToParcel emits elements one after another,
     * and List equality and hashing are order-sensitive, so two loans holding the same items in a
     * different order are not equal.
     */
    @Nullable
    private final List<TransactionItem2> subArrangements;

    @Nullable
    private final BigDecimal termNumber;

    /**
     * Written to the parcel as the constant's name() string after a presence int, so renaming a
     * TimeUnit constant changes what gets written.
     */
    @Nullable
    private final TimeUnit termUnit;

    /**
     * Parcelled element by element as enum names. equals and hashCode use Set semantics, so
     * iteration order does not affect them, but it does decide the order in which names land in
     * the parcel.
     */
    @Nullable
    private final Set<MaskableAttribute> unMaskableAttributes;

    /**
     * Three states: null, true and false. In the parcel, null becomes a lone int 0, and a value
     * goes through ParcelFieldWriter.writeFlagAndBoolean with marker 1. The other Boolean fields
     * follow the same rule.
     */
    @Nullable
    private final Boolean urgentTransferAllowed;

    @Nullable
    private final UserPreferences2 userPreferences;

    @Nullable
    private final BigDecimal valueDateBalance;

    @Nullable
    private final String accountHolderNames;

    @Nullable
    private final BigDecimal accruedInterest;

    @Nullable
    private final BigDecimal amountInArrear;

    /**
     * Unlike the BigDecimal amounts, this balance is kept as text and written with writeString;
     * the class neither parses nor checks its format. bookedBalance and creditLimit are held the
     * same way, so comparing them with the numeric fields needs a conversion elsewhere.
     */
    @Nullable
    private final String availableBalance;

    @Nullable
    private final String BBAN;

    @Nullable
    private final String bankAlias;

    @Nullable
    private final String bankBranchCode;

    @Nullable
    private final String bankBranchCode2;

    @Nullable
    private final String bookedBalance;

    @Nullable
    private final ProductDetails cardDetails;

    @Nullable
    private final Boolean creditAccount;

    @Nullable
    private final String creditLimit;

    @Nullable
    private final Boolean crossCurrencyAllowed;

    @Nullable
    private final String currency;

    @Nullable
    private final Boolean debitAccount;

    @Nullable
    private final String displayName;

    @Nullable
    private final String externalAccountStatus;

    @Nullable
    private final Boolean externalTransferAllowed;

    /**
     * A boxed Long, so absence can be told apart from zero: null is parcelled as int 0, and a
     * value goes through ParcelFieldWriter.writeFlagAndLong with marker 1.
     */
    @Nullable
    private final Long financialInstitutionId;

    @Nullable
    private final String IBAN;

    @Nullable
    private final String id;

    @Nullable
    private final InterestDetails2 interestDetails;

    @Nullable
    private final String interestSettlementAccount;

    @Nullable
    private final OffsetDateTime lastSyncDate;

    @Nullable
    private final BigDecimal accountInterestRate;

    /**
     * Free-form string pairs. writeToParcel writes each entry key first and then value, in the
     * map's iteration order; equality and hashing follow Map rules, so that order does not affect
     * them.
     */
    @Nullable
    private final Map<String, String> additions;

    /**
     * Android's unparcelling looks up a public static field with exactly this name to rebuild
     * instances, so it must not be renamed. Whatever LoanCreator reads has to follow, field for
     * field, the sequence writeToParcel writes below.
     */
    @NotNull
    public static final Parcelable.Creator<DescriptionSource> CREATOR = new LoanCreator();

    /**
     * Returning 0 declares no special contents, such as file descriptors, for this object.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Flattens every field into the parcel in constructor-parameter order. Boxed values, the enum,
     * the collections and the nested objects get a leading int: 0 means absent and nothing else
     * follows, while the present branch passes marker 1 and then writes the value. Strings and
     * Serializable values are written directly. A parcel is read back strictly in sequence, so one
     * extra, missing or reordered write shifts every later field for the reader and corrupts the
     * rest of the object.
     */
    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Fails at once on a null parcel, naming the parameter out, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.bookedBalance);
        parcel.writeSerializable(this.principalAmount);
        parcel.writeString(this.currency);
        // A single local is reused for all five Boolean fields, so each value is read once for
        // both the null test and the write.
        Boolean flag = this.urgentTransferAllowed;
        if (flag == null) {
            // Absent: only the 0 marker goes out, so a reader seeing 0 must move straight on to
            // productNumber without reading a boolean.
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, flag);
        }

        parcel.writeString(this.productNumber);
        parcel.writeSerializable(this.accountInterestRate);
        // The enum gets an explicit presence int because a null reference has no name() to call;
        // the present branch writes 1 and then the constant's name as a string.
        TimeUnit unit = this.termUnit;
        if (unit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(unit.name());
        }

        // From here a run of BigDecimal and OffsetDateTime values and two strings is written with
        // no presence ints, since writeSerializable and writeString handle null themselves.
        parcel.writeSerializable(this.termNumber);
        parcel.writeSerializable(this.outstandingPrincipalAmount);
        parcel.writeSerializable(this.monthlyInstalmentAmount);
        parcel.writeSerializable(this.amountInArrear);
        parcel.writeString(this.interestSettlementAccount);
        parcel.writeSerializable(this.accruedInterest);
        parcel.writeString(this.accountHolderNames);
        parcel.writeSerializable(this.maturityDate);
        parcel.writeSerializable(this.valueDateBalance);
        // The same three-state rule as urgentTransferAllowed; creditAccount and debitAccount are
        // written back to back, so swapping these two blocks would silently swap the flags for any
        // reader.
        flag = this.creditAccount;
        if (flag == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, flag);
        }

        flag = this.debitAccount;
        if (flag == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, flag);
        }

        parcel.writeString(this.IBAN);
        parcel.writeString(this.BBAN);
        // A null set writes only 0. Otherwise the helper receives marker 1 and the set, and
        // returns the iterator that the loop below drains.
        Set<MaskableAttribute> attributes = this.unMaskableAttributes;
        Iterator iterator;
        if (attributes == null) {
            parcel.writeInt(0);
        } else {
            iterator = ParcelFieldWriter.writeFlagAndIterate(parcel, 1, attributes);

            while (iterator.hasNext()) {
                MaskableAttribute attribute = (MaskableAttribute) iterator.next();
                // Each element is cast to MaskableAttribute and stored as its constant name, so
                // every element of the set has to be of that type or the cast throws partway
                // through the parcel.
                parcel.writeString(attribute.name());
            }
        }

        // Plain strings; writeString accepts null, so these need no marker.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // externalTransferAllowed and crossCurrencyAllowed again use the 0 or marker-1 Boolean
        // rule.
        flag = this.externalTransferAllowed;
        if (flag == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, flag);
        }

        flag = this.crossCurrencyAllowed;
        if (flag == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndBoolean(parcel, 1, flag);
        }

        parcel.writeString(this.productKindName);
        parcel.writeString(this.productTypeName);
        parcel.writeString(this.bankAlias);
        parcel.writeString(this.sourceId);
        // Two more dates written as Serializable, then the first of the nested objects.
        parcel.writeSerializable(this.accountOpeningDate);
        parcel.writeSerializable(this.lastUpdateDate);
        // A nested value is written as a 0 or 1 presence int and then, only when present, its own
        // writeToParcel, which receives the caller's flags unchanged.
        UserPreferences2 preferences = this.userPreferences;
        if (preferences == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            preferences.writeToParcel(parcel, flags);
        }

        // The local is called limit but holds the state field; the same 0/1 then writeToParcel
        // pattern applies.
        ProductState limit = this.state;
        if (limit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            limit.writeToParcel(parcel, flags);
        }

        parcel.writeString(this.parentId);
        // A null Long writes 0; a value goes through writeFlagAndLong with marker 1, mirroring the
        // Boolean helper.
        Long institutionId = this.financialInstitutionId;
        if (institutionId == null) {
            parcel.writeInt(0);
        } else {
            ParcelFieldWriter.writeFlagAndLong(parcel, 1, institutionId);
        }

        // Same shape as the attribute set: 0 when null, otherwise marker 1 through the helper,
        // then each element writes itself in list order. An empty list still takes the helper
        // branch rather than the 0 branch.
        List<TransactionItem2> arrangements = this.subArrangements;
        Iterator arrangementIterator;
        if (arrangements == null) {
            parcel.writeInt(0);
        } else {
            arrangementIterator = ParcelFieldWriter.writeFlagAndIterate(parcel, 1, arrangements);

            while (arrangementIterator.hasNext()) {
                TransactionItem2 arrangement = (TransactionItem2) arrangementIterator.next();
                // Each element is cast to TransactionItem2 and writes itself with the same flags;
                // the list must hold only that type for this cast to succeed.
                arrangement.writeToParcel(parcel, flags);
            }
        }

        parcel.writeSerializable(this.lastSyncDate);
        // The iterator variable from the attribute loop is reused for the map's entries. Each
        // entry's key and value are cast to String and written in that order, so a reader takes
        // two strings per entry.
        Map<String, String> extra = this.additions;
        if (extra == null) {
            parcel.writeInt(0);
        } else {
            iterator = ParcelMapWriter.writeMapIterator(parcel, 1, extra);

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                parcel.writeString((String) entry.getKey());
                parcel.writeString((String) entry.getValue());
            }
        }

        // The display name, then cardDetails and interestDetails as nested 0/1-prefixed objects.
        parcel.writeString(this.displayName);
        ProductDetails details = this.cardDetails;
        if (details == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            details.writeToParcel(parcel, flags);
        }

        InterestDetails2 interest = this.interestDetails;
        if (interest == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            interest.writeToParcel(parcel, flags);
        }

        // The tail of the layout: two amounts and two dates as Serializable, five strings, then
        // the minimum payment amount and its due date.
        parcel.writeSerializable(this.reservedAmount);
        parcel.writeSerializable(this.remainingPeriodicTransfers);
        parcel.writeSerializable(this.nextClosingDate);
        parcel.writeSerializable(this.overdueSince);
        parcel.writeString(this.externalAccountStatus);
        parcel.writeString(this.bankBranchCode);
        parcel.writeString(this.bankBranchCode2);
        parcel.writeString(this.availableBalance);
        // creditLimit is text like availableBalance; only minimumPayment and its date follow it,
        // so they are the last values a reader takes.
        parcel.writeString(this.creditLimit);
        parcel.writeSerializable(this.minimumPayment);
        parcel.writeSerializable(this.minimumPaymentDueDate);
    }

    /**
     * Getters return the stored references directly, with no copy and no default for null; callers
     * must handle null for every one of them.
     */
    @Nullable
    public final OffsetDateTime getLastUpdateDate() {
        return lastUpdateDate;
    }

    @Nullable
    public final OffsetDateTime getMaturityDate() {
        return maturityDate;
    }

    @Nullable
    public final OffsetDateTime getAccountOpeningDate() {
        return accountOpeningDate;
    }

    @Nullable
    public final BigDecimal getMinimumPayment() {
        return minimumPayment;
    }

    @Nullable
    public final OffsetDateTime getMinimumPaymentDueDate() {
        return minimumPaymentDueDate;
    }

    @Nullable
    public final BigDecimal getMonthlyInstalmentAmount() {
        return monthlyInstalmentAmount;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final LocalDate getNextClosingDate() {
        return nextClosingDate;
    }

    @Nullable
    public final BigDecimal getOutstandingPrincipalAmount() {
        return outstandingPrincipalAmount;
    }

    @Nullable
    public final LocalDate getOverdueSince() {
        return overdueSince;
    }

    @Nullable
    public final String getParentId() {
        return parentId;
    }

    @Nullable
    public final BigDecimal getPrincipalAmount() {
        return principalAmount;
    }

    @Nullable
    public final String getProductKindName() {
        return productKindName;
    }

    @Nullable
    public final String getProductNumber() {
        return productNumber;
    }

    @Nullable
    public final String getProductTypeName() {
        return productTypeName;
    }

    @Nullable
    public final BigDecimal getRemainingPeriodicTransfers() {
        return remainingPeriodicTransfers;
    }

    @Nullable
    public final BigDecimal getReservedAmount() {
        return reservedAmount;
    }

    @Nullable
    public final String getSourceId() {
        return sourceId;
    }

    @Nullable
    public final ProductState getState() {
        return state;
    }

    /**
     * Returns the held list itself, so adding to or removing from it changes this instance's
     * contents, its hash and what it writes to a parcel.
     */
    @Nullable
    public final List<TransactionItem2> getSubArrangements() {
        return subArrangements;
    }

    @Nullable
    public final BigDecimal getTermNumber() {
        return termNumber;
    }

    @Nullable
    public final TimeUnit getTermUnit() {
        return termUnit;
    }

    /**
     * The same set the constructor received, not a copy; changing it changes this instance's
     * equality and parcel output.
     */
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
    public final BigDecimal getAccruedInterest() {
        return accruedInterest;
    }

    @Nullable
    public final BigDecimal getAmountInArrear() {
        return amountInArrear;
    }

    @Nullable
    public final String getAvailableBalance() {
        return availableBalance;
    }

    @Nullable
    public final String getBBAN() {
        return BBAN;
    }

    @Nullable
    public final String getBankAlias() {
        return bankAlias;
    }

    @Nullable
    public final String getBankBranchCode() {
        return bankBranchCode;
    }

    @Nullable
    public final String getBankBranchCode2() {
        return bankBranchCode2;
    }

    @Nullable
    public final String getBookedBalance() {
        return bookedBalance;
    }

    @Nullable
    public final ProductDetails getCardDetails() {
        return cardDetails;
    }

    @Nullable
    public final Boolean getCreditAccount() {
        return creditAccount;
    }

    @Nullable
    public final String getCreditLimit() {
        return creditLimit;
    }

    @Nullable
    public final Boolean getCrossCurrencyAllowed() {
        return crossCurrencyAllowed;
    }

    @Nullable
    public final String getCurrency() {
        return currency;
    }

    @Nullable
    public final Boolean getDebitAccount() {
        return debitAccount;
    }

    @Nullable
    public final String getDisplayName() {
        return displayName;
    }

    @Nullable
    public final String getExternalAccountStatus() {
        return externalAccountStatus;
    }

    @Nullable
    public final Boolean getExternalTransferAllowed() {
        return externalTransferAllowed;
    }

    @Nullable
    public final Long getFinancialInstitutionId() {
        return financialInstitutionId;
    }

    @Nullable
    public final String getIBAN() {
        return IBAN;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final InterestDetails2 getInterestDetails() {
        return interestDetails;
    }

    @Nullable
    public final String getInterestSettlementAccount() {
        return interestSettlementAccount;
    }

    @Nullable
    public final OffsetDateTime getLastSyncDate() {
        return lastSyncDate;
    }

    @Nullable
    public final BigDecimal getAccountInterestRate() {
        return accountInterestRate;
    }

    /**
     * The held map itself; an entry put into it shows up in this instance's equals, hashCode,
     * toString and parcel.
     */
    @Nullable
    public final Map<String, String> getAdditions() {
        return additions;
    }

    /**
     * Stores each argument as given, with no validation, defaulting or copying, and any of them
     * may be null. LoanBuilder.build calls it with its fields in this same order; a positional
     * mix-up between two parameters of the same type, such as two BigDecimal amounts, would
     * compile and go unnoticed.
     */
    public DescriptionSource(@Nullable String bookedBalance,
                             @Nullable BigDecimal principalAmount,
                             @Nullable String currency,
                             @Nullable Boolean urgentTransferAllowed,
                             @Nullable String productNumber,
                             @Nullable BigDecimal accountInterestRate,
                             @Nullable TimeUnit termUnit,
                             @Nullable BigDecimal termNumber,
                             @Nullable BigDecimal outstandingPrincipalAmount,
                             @Nullable BigDecimal monthlyInstalmentAmount,
                             @Nullable BigDecimal amountInArrear,
                             @Nullable String interestSettlementAccount,
                             @Nullable BigDecimal accruedInterest,
                             @Nullable String accountHolderNames,
                             @Nullable OffsetDateTime maturityDate,
                             @Nullable BigDecimal valueDateBalance,
                             @Nullable Boolean creditAccount,
                             @Nullable Boolean debitAccount,
                             @Nullable String IBAN,
                             @Nullable String BBAN,
                             @Nullable Set<? extends MaskableAttribute> unMaskableAttributes,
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
                             @Nullable String parentId,
                             @Nullable Long financialInstitutionId,
                             @Nullable List<TransactionItem2> subArrangements,
                             @Nullable OffsetDateTime lastSyncDate,
                             @Nullable Map<String, String> additions,
                             @Nullable String displayName,
                             @Nullable ProductDetails cardDetails,
                             @Nullable InterestDetails2 interestDetails,
                             @Nullable BigDecimal reservedAmount,
                             @Nullable BigDecimal remainingPeriodicTransfers,
                             @Nullable LocalDate nextClosingDate,
                             @Nullable LocalDate overdueSince, @Nullable String externalAccountStatus,
                             @Nullable String bankBranchCode, @Nullable String bankBranchCode2,
                             @Nullable String availableBalance, @Nullable String creditLimit,
                             @Nullable BigDecimal minimumPayment,
                             @Nullable OffsetDateTime minimumPaymentDueDate) {
        // Assignments follow the parameter order, which is also the parcel, hash and equals order.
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
        // The set arrives with a wildcard element type and is stored as Set<MaskableAttribute>.
        // The cast is unchecked and has no runtime cost; it works because the class only reads
        // elements and never adds any.
        this.unMaskableAttributes = (Set<MaskableAttribute>) unMaskableAttributes;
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
        this.financialInstitutionId = financialInstitutionId;
        // Collections are kept by reference: later changes made through the builder or a caller's
        // reference to the same list show up in this instance.
        this.subArrangements = subArrangements;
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
        this.bankBranchCode = bankBranchCode;
        this.bankBranchCode2 = bankBranchCode2;
        this.availableBalance = availableBalance;
        this.creditLimit = creditLimit;
        this.minimumPayment = minimumPayment;
        this.minimumPaymentDueDate = minimumPaymentDueDate;
    }

    /**
     * Lists every field in constructor order after a literal "Loan(" prefix, printing null for
     * absent values. Nested objects and collections add their own toString output, so the result
     * can be long.
     */
    @Override
    @NotNull
    public final String toString() {
        return "Loan(bookedBalance=" + this.bookedBalance + ", principalAmount=" + this.principalAmount + ", currency=" + this.currency + ", urgentTransferAllowed=" + this.urgentTransferAllowed + ", productNumber=" + this.productNumber + ", accountInterestRate=" + this.accountInterestRate + ", termUnit=" + this.termUnit + ", termNumber=" + this.termNumber + ", outstandingPrincipalAmount=" + this.outstandingPrincipalAmount + ", monthlyInstalmentAmount=" + this.monthlyInstalmentAmount + ", amountInArrear=" + this.amountInArrear + ", interestSettlementAccount=" + this.interestSettlementAccount + ", accruedInterest=" + this.accruedInterest + ", accountHolderNames=" + this.accountHolderNames + ", maturityDate=" + this.maturityDate + ", valueDateBalance=" + this.valueDateBalance + ", creditAccount=" + this.creditAccount + ", debitAccount=" + this.debitAccount + ", IBAN=" + this.IBAN + ", BBAN=" + this.BBAN + ", unMaskableAttributes=" + this.unMaskableAttributes + ", id=" + this.id + ", name=" + this.name + ", externalTransferAllowed=" + this.externalTransferAllowed + ", crossCurrencyAllowed=" + this.crossCurrencyAllowed + ", productKindName=" + this.productKindName + ", productTypeName=" + this.productTypeName + ", bankAlias=" + this.bankAlias + ", sourceId=" + this.sourceId + ", accountOpeningDate=" + this.accountOpeningDate + ", lastUpdateDate=" + this.lastUpdateDate + ", userPreferences=" + this.userPreferences + ", state=" + this.state + ", parentId=" + this.parentId + ", financialInstitutionId=" + this.financialInstitutionId + ", subArrangements=" + this.subArrangements + ", lastSyncDate=" + this.lastSyncDate + ", additions=" + this.additions + ", displayName=" + this.displayName + ", cardDetails=" + this.cardDetails + ", interestDetails=" + this.interestDetails + ", reservedAmount=" + this.reservedAmount + ", remainingPeriodicTransfers=" + this.remainingPeriodicTransfers + ", nextClosingDate=" + this.nextClosingDate + ", overdueSince=" + this.overdueSince + ", externalAccountStatus=" + this.externalAccountStatus + ", bankBranchCode=" + this.bankBranchCode + ", bankBranchCode2=" + this.bankBranchCode2 + ", availableBalance=" + this.availableBalance + ", creditLimit=" + this.creditLimit + ", minimumPayment=" + this.minimumPayment + ", minimumPaymentDueDate=" + this.minimumPaymentDueDate + ")";
    }

    /**
     * The standard 31-based polynomial over every field in constructor order, with 0 for null.
     * Each step adds one field's hash to the running total and multiplies by 31; the last field is
     * only added. int overflow wraps silently, as Java arithmetic does. An instance with all
     * fields null hashes to 0. It covers exactly the fields equals compares, so equal objects get
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        String text = this.bookedBalance;
        // Worked start: with bookedBalance "a", whose hash is 97, the running value here is 97 *
        // 31 = 3007, and principalAmount's hash is then added to that before the next multiply.
        int result = (text != null ? text.hashCode() : 0) * 31;
        BigDecimal decimal = this.principalAmount;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        text = this.currency;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Boolean flag = this.urgentTransferAllowed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.productNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        decimal = this.accountInterestRate;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        TimeUnit unit = this.termUnit;
        result = (result + (unit != null ? unit.hashCode() : 0)) * 31;
        decimal = this.termNumber;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        decimal = this.outstandingPrincipalAmount;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        decimal = this.monthlyInstalmentAmount;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        decimal = this.amountInArrear;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        text = this.interestSettlementAccount;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        decimal = this.accruedInterest;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        text = this.accountHolderNames;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        OffsetDateTime time = this.maturityDate;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        decimal = this.valueDateBalance;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        flag = this.creditAccount;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.debitAccount;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.IBAN;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.BBAN;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // Set hashing is the sum of the element hashes, so two sets with the same attributes hash
        // the same whatever their iteration order.
        Set attributes = this.unMaskableAttributes;
        result = (result + (attributes != null ? attributes.hashCode() : 0)) * 31;
        text = this.id;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        flag = this.externalTransferAllowed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.crossCurrencyAllowed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.productKindName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.productTypeName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.bankAlias;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.sourceId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        time = this.accountOpeningDate;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        time = this.lastUpdateDate;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        UserPreferences2 preferences = this.userPreferences;
        result = (result + (preferences != null ? preferences.hashCode() : 0)) * 31;
        ProductState limit = this.state;
        result = (result + (limit != null ? limit.hashCode() : 0)) * 31;
        text = this.parentId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Long institutionId = this.financialInstitutionId;
        result = (result + (institutionId != null ? institutionId.hashCode() : 0)) * 31;
        // List hashing depends on element order, in line with List.equals, which compares position
        // by position.
        List arrangements = this.subArrangements;
        result = (result + (arrangements != null ? arrangements.hashCode() : 0)) * 31;
        time = this.lastSyncDate;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        // Map hashing sums entry hashes, so insertion order does not matter.
        Map extra = this.additions;
        result = (result + (extra != null ? extra.hashCode() : 0)) * 31;
        text = this.displayName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        ProductDetails details = this.cardDetails;
        result = (result + (details != null ? details.hashCode() : 0)) * 31;
        InterestDetails2 interest = this.interestDetails;
        result = (result + (interest != null ? interest.hashCode() : 0)) * 31;
        decimal = this.reservedAmount;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        decimal = this.remainingPeriodicTransfers;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        LocalDate date = this.nextClosingDate;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        date = this.overdueSince;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        text = this.externalAccountStatus;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.bankBranchCode;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.bankBranchCode2;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.availableBalance;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.creditLimit;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        decimal = this.minimumPayment;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        time = this.minimumPaymentDueDate;
        // The last field is added without a further multiply, which ends the polynomial.
        return result + (time != null ? time.hashCode() : 0);
    }

    /**
     * Value equality over every field, in the same order hashCode uses.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        // Same reference: returns true at once without comparing fields.
        if (this != other) {
            // instanceof also rejects null, so equals(null) returns false.
            if (other instanceof DescriptionSource) {
                DescriptionSource loan = (DescriptionSource) other;
                // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal
                // and otherwise calls equals. termUnit is compared with ==, which is the same as
                // equals for enum constants. The chain stops at the first mismatch. BigDecimal
                // equality counts scale, so principalAmount 1.0 and 1.00 make two loans unequal.
                // OffsetDateTime equality counts the offset, so the same instant at +01:00 and at
                // Z also differs.
                if (Intrinsics.areEqual(this.bookedBalance, loan.bookedBalance) && Intrinsics.areEqual(this.principalAmount, loan.principalAmount) && Intrinsics.areEqual(this.currency, loan.currency) && Intrinsics.areEqual(this.urgentTransferAllowed, loan.urgentTransferAllowed) && Intrinsics.areEqual(this.productNumber, loan.productNumber) && Intrinsics.areEqual(this.accountInterestRate, loan.accountInterestRate) && this.termUnit == loan.termUnit && Intrinsics.areEqual(this.termNumber, loan.termNumber) && Intrinsics.areEqual(this.outstandingPrincipalAmount, loan.outstandingPrincipalAmount) && Intrinsics.areEqual(this.monthlyInstalmentAmount, loan.monthlyInstalmentAmount) && Intrinsics.areEqual(this.amountInArrear, loan.amountInArrear) && Intrinsics.areEqual(this.interestSettlementAccount, loan.interestSettlementAccount) && Intrinsics.areEqual(this.accruedInterest, loan.accruedInterest) && Intrinsics.areEqual(this.accountHolderNames, loan.accountHolderNames) && Intrinsics.areEqual(this.maturityDate, loan.maturityDate) && Intrinsics.areEqual(this.valueDateBalance, loan.valueDateBalance) && Intrinsics.areEqual(this.creditAccount, loan.creditAccount) && Intrinsics.areEqual(this.debitAccount, loan.debitAccount) && Intrinsics.areEqual(this.IBAN, loan.IBAN) && Intrinsics.areEqual(this.BBAN, loan.BBAN) && Intrinsics.areEqual(this.unMaskableAttributes, loan.unMaskableAttributes) && Intrinsics.areEqual(this.id, loan.id) && Intrinsics.areEqual(this.name, loan.name) && Intrinsics.areEqual(this.externalTransferAllowed, loan.externalTransferAllowed) && Intrinsics.areEqual(this.crossCurrencyAllowed, loan.crossCurrencyAllowed) && Intrinsics.areEqual(this.productKindName, loan.productKindName) && Intrinsics.areEqual(this.productTypeName, loan.productTypeName) && Intrinsics.areEqual(this.bankAlias, loan.bankAlias) && Intrinsics.areEqual(this.sourceId, loan.sourceId) && Intrinsics.areEqual(this.accountOpeningDate, loan.accountOpeningDate) && Intrinsics.areEqual(this.lastUpdateDate, loan.lastUpdateDate) && Intrinsics.areEqual(this.userPreferences, loan.userPreferences) && Intrinsics.areEqual(this.state, loan.state) && Intrinsics.areEqual(this.parentId, loan.parentId) && Intrinsics.areEqual(this.financialInstitutionId, loan.financialInstitutionId) && Intrinsics.areEqual(this.subArrangements, loan.subArrangements) && Intrinsics.areEqual(this.lastSyncDate, loan.lastSyncDate) && Intrinsics.areEqual(this.additions, loan.additions) && Intrinsics.areEqual(this.displayName, loan.displayName) && Intrinsics.areEqual(this.cardDetails, loan.cardDetails) && Intrinsics.areEqual(this.interestDetails, loan.interestDetails) && Intrinsics.areEqual(this.reservedAmount, loan.reservedAmount) && Intrinsics.areEqual(this.remainingPeriodicTransfers, loan.remainingPeriodicTransfers) && Intrinsics.areEqual(this.nextClosingDate, loan.nextClosingDate) && Intrinsics.areEqual(this.overdueSince, loan.overdueSince) && Intrinsics.areEqual(this.externalAccountStatus, loan.externalAccountStatus) && Intrinsics.areEqual(this.bankBranchCode, loan.bankBranchCode) && Intrinsics.areEqual(this.bankBranchCode2, loan.bankBranchCode2) && Intrinsics.areEqual(this.availableBalance, loan.availableBalance) && Intrinsics.areEqual(this.creditLimit, loan.creditLimit) && Intrinsics.areEqual(this.minimumPayment, loan.minimumPayment) && Intrinsics.areEqual(this.minimumPaymentDueDate, loan.minimumPaymentDueDate)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    /**
     * Mutable collector for the loan values. Nothing is required, so any field left unset stays
     * null in the built object. Each field can be set two ways: the set methods return the builder
     * for chaining, and the assign methods return nothing; both write the same field. build does
     * not reset anything, so one builder can produce several instances, and those share any
     * collection or nested object it holds.
     */
    public static final class LoanBuilder {
        /**
         * Fields start as null, the default for references, and build copies whatever each holds
         * at that moment.
         */
        @Nullable
        private String bookedBalance;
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
        private Long financialInstitutionId;
        @Nullable
        private List<TransactionItem2> subArrangements;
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
        /**
         * Kept with a wildcard element type so setUnMaskableAttributes can take a set declared
         * with any MaskableAttribute subtype; the getter and the built object view it as
         * Set<MaskableAttribute>.
         */
        @Nullable
        private Set<? extends MaskableAttribute> unMaskableAttributes;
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
         * Builder getters report the current pending value, so code can inspect or merge partial
         * data before calling build.
         */
        @Nullable
        public final String getAccountHolderNames() {
            return this.accountHolderNames;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate() {
            return this.accountInterestRate;
        }

        @Nullable
        public final OffsetDateTime getAccountOpeningDate() {
            return this.accountOpeningDate;
        }

        @Nullable
        public final BigDecimal getAccruedInterest() {
            return this.accruedInterest;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        @Nullable
        public final BigDecimal getAmountInArrear() {
            return this.amountInArrear;
        }

        @Nullable
        public final String getAvailableBalance() {
            return this.availableBalance;
        }

        @Nullable
        public final String getBBAN() {
            return this.BBAN;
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
        public final String getCreditLimit() {
            return this.creditLimit;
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
        public final OffsetDateTime getMaturityDate() {
            return this.maturityDate;
        }

        @Nullable
        public final BigDecimal getMinimumPayment() {
            return this.minimumPayment;
        }

        @Nullable
        public final OffsetDateTime getMinimumPaymentDueDate() {
            return this.minimumPaymentDueDate;
        }

        @Nullable
        public final BigDecimal getMonthlyInstalmentAmount() {
            return this.monthlyInstalmentAmount;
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
        public final BigDecimal getOutstandingPrincipalAmount() {
            return this.outstandingPrincipalAmount;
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
        public final BigDecimal getPrincipalAmount() {
            return this.principalAmount;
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

        /**
         * The same unchecked view cast as in the outer constructor; it returns the stored set
         * itself, not a copy.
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
        public final BigDecimal getValueDateBalance() {
            return this.valueDateBalance;
        }

        /**
         * Chainable setters: each stores its argument, null included, and returns this same
         * builder. A later call for the same field overwrites an earlier one, so
         * setName("A").setName("B") leaves B.
         */
        @NotNull
        public final LoanBuilder setLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
            return this;
        }

        @NotNull
        public final LoanBuilder setProductTypeName(@Nullable String productTypeName) {
            this.productTypeName = productTypeName;
            return this;
        }

        @NotNull
        public final LoanBuilder setProductKindName(@Nullable String productKindName) {
            this.productKindName = productKindName;
            return this;
        }

        @NotNull
        public final LoanBuilder setMaturityDate(@Nullable OffsetDateTime maturityDate) {
            this.maturityDate = maturityDate;
            return this;
        }

        @NotNull
        public final LoanBuilder setDisplayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        @NotNull
        public final LoanBuilder setAvailableBalance(@Nullable String availableBalance) {
            this.availableBalance = availableBalance;
            return this;
        }

        /**
         * The parameter named bBAN writes the BBAN field; setIBAN follows the same pattern for
         * IBAN.
         */
        @NotNull
        public final LoanBuilder setBBAN(@Nullable String bBAN) {
            this.BBAN = bBAN;
            return this;
        }

        @NotNull
        public final LoanBuilder setName(@Nullable String name) {
            this.name = name;
            return this;
        }

        @NotNull
        public final LoanBuilder setLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
            return this;
        }

        @NotNull
        public final LoanBuilder setCardDetails(@Nullable ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
            return this;
        }

        @NotNull
        public final LoanBuilder setBookedBalance(@Nullable String bookedBalance) {
            this.bookedBalance = bookedBalance;
            return this;
        }

        @NotNull
        public final LoanBuilder setSourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @NotNull
        public final LoanBuilder setIBAN(@Nullable String iBAN) {
            this.IBAN = iBAN;
            return this;
        }

        @NotNull
        public final LoanBuilder setAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
            return this;
        }

        @NotNull
        public final LoanBuilder setTermNumber(@Nullable BigDecimal termNumber) {
            this.termNumber = termNumber;
            return this;
        }

        @NotNull
        public final LoanBuilder setTermUnit(@Nullable TimeUnit termUnit) {
            this.termUnit = termUnit;
            return this;
        }

        @NotNull
        public final LoanBuilder setProductNumber(@Nullable String productNumber) {
            this.productNumber = productNumber;
            return this;
        }

        @NotNull
        public final LoanBuilder setRemainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
            return this;
        }

        @NotNull
        public final LoanBuilder setMinimumPayment(@Nullable BigDecimal minimumPayment) {
            this.minimumPayment = minimumPayment;
            return this;
        }

        @NotNull
        public final LoanBuilder setMonthlyInstalmentAmount(@Nullable BigDecimal monthlyInstalmentAmount) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount;
            return this;
        }

        @NotNull
        public final LoanBuilder setAmountInArrear(@Nullable BigDecimal amountInArrear) {
            this.amountInArrear = amountInArrear;
            return this;
        }

        @NotNull
        public final LoanBuilder setCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
            return this;
        }

        @NotNull
        public final LoanBuilder setUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
            return this;
        }

        /**
         * Stores the caller's list reference. Later edits to that list, even after build, are seen
         * by every loan built from this builder.
         */
        @NotNull
        public final LoanBuilder setSubArrangements(@Nullable List<TransactionItem2> subArrangements) {
            this.subArrangements = subArrangements;
            return this;
        }

        @NotNull
        public final LoanBuilder setCreditAccount(@Nullable Boolean creditAccount) {
            this.creditAccount = creditAccount;
            return this;
        }

        @NotNull
        public final LoanBuilder setPrincipalAmount(@Nullable BigDecimal principalAmount) {
            this.principalAmount = principalAmount;
            return this;
        }

        @NotNull
        public final LoanBuilder setDebitAccount(@Nullable Boolean debitAccount) {
            this.debitAccount = debitAccount;
            return this;
        }

        @NotNull
        public final LoanBuilder setParentId(@Nullable String parentId) {
            this.parentId = parentId;
            return this;
        }

        @NotNull
        public final LoanBuilder setAccountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
            return this;
        }

        @NotNull
        public final LoanBuilder setFinancialInstitutionId(@Nullable Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
            return this;
        }

        @NotNull
        public final LoanBuilder setValueDateBalance(@Nullable BigDecimal valueDateBalance) {
            this.valueDateBalance = valueDateBalance;
            return this;
        }

        @NotNull
        public final LoanBuilder setAccountInterestRate(@Nullable BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
            return this;
        }

        @NotNull
        public final LoanBuilder setUserPreferences(@Nullable UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
            return this;
        }

        @NotNull
        public final LoanBuilder setInterestDetails(@Nullable InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
            return this;
        }

        @NotNull
        public final LoanBuilder setInterestSettlementAccount(@Nullable String interestSettlementAccount) {
            this.interestSettlementAccount = interestSettlementAccount;
            return this;
        }

        @NotNull
        public final LoanBuilder setReservedAmount(@Nullable BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
            return this;
        }

        /**
         * The map is stored by reference; each key and value must be a String, because
         * writeToParcel casts both.
         */
        @NotNull
        public final LoanBuilder setAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
            return this;
        }

        @NotNull
        public final LoanBuilder setOutstandingPrincipalAmount(@Nullable BigDecimal outstandingPrincipalAmount) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount;
            return this;
        }

        @NotNull
        public final LoanBuilder setState(@Nullable ProductState state) {
            this.state = state;
            return this;
        }

        /**
         * Accepts a wildcard-typed set and stores it unchanged; each element must work with
         * name(), which writeToParcel calls on it.
         */
        @NotNull
        public final LoanBuilder setUnMaskableAttributes(@Nullable Set<? extends MaskableAttribute> unMaskableAttributes) {
            this.unMaskableAttributes = unMaskableAttributes;
            return this;
        }

        @NotNull
        public final LoanBuilder setId(@Nullable String id) {
            this.id = id;
            return this;
        }

        @NotNull
        public final LoanBuilder setCurrency(@Nullable String currency) {
            this.currency = currency;
            return this;
        }

        @NotNull
        public final LoanBuilder setAccruedInterest(@Nullable BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
            return this;
        }

        @NotNull
        public final LoanBuilder setExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
            return this;
        }

        @NotNull
        public final LoanBuilder setNextClosingDate(@Nullable LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
            return this;
        }

        @NotNull
        public final LoanBuilder setBankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
            return this;
        }

        @NotNull
        public final LoanBuilder setOverdueSince(@Nullable LocalDate overdueSince) {
            this.overdueSince = overdueSince;
            return this;
        }

        @NotNull
        public final LoanBuilder setBankBranchCode2(@Nullable String bankBranchCode2) {
            this.bankBranchCode2 = bankBranchCode2;
            return this;
        }

        @NotNull
        public final LoanBuilder setExternalAccountStatus(@Nullable String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
            return this;
        }

        @NotNull
        public final LoanBuilder setBankBranchCode(@Nullable String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
            return this;
        }

        @NotNull
        public final LoanBuilder setCreditLimit(@Nullable String creditLimit) {
            this.creditLimit = creditLimit;
            return this;
        }

        @NotNull
        public final LoanBuilder setMinimumPaymentDueDate(@Nullable OffsetDateTime minimumPaymentDueDate) {
            this.minimumPaymentDueDate = minimumPaymentDueDate;
            return this;
        }

        /**
         * Non-chaining counterparts of the setters: each writes the same field as its set method
         * and returns nothing, so they cannot be strung together.
         */
        public final void assignCardDetails(ProductDetails cardDetails) {
            this.cardDetails = cardDetails;
        }

        public final void assignProductKindName(String productKindName) {
            this.productKindName = productKindName;
        }

        public final void assignCreditAccount(Boolean creditAccount) {
            this.creditAccount = creditAccount;
        }

        public final void assignProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        public final void assignCreditLimit(String creditLimit) {
            this.creditLimit = creditLimit;
        }

        public final void assignProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public final void assignCrossCurrencyAllowed(Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
        }

        public final void assignRemainingPeriodicTransfers(BigDecimal remainingPeriodicTransfers) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers;
        }

        public final void assignCurrency(String currency) {
            this.currency = currency;
        }

        public final void assignReservedAmount(BigDecimal reservedAmount) {
            this.reservedAmount = reservedAmount;
        }

        public final void assignDebitAccount(Boolean debitAccount) {
            this.debitAccount = debitAccount;
        }

        public final void assignSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public final void assignDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public final void assignState(ProductState state) {
            this.state = state;
        }

        public final void assignExternalAccountStatus(String externalAccountStatus) {
            this.externalAccountStatus = externalAccountStatus;
        }

        /**
         * Takes a raw List, so element types are not checked here; the caller must supply
         * TransactionItem2 elements, because writeToParcel casts each one to that type.
         */
        public final void assignSubArrangements(List subArrangements) {
            this.subArrangements = subArrangements;
        }

        public final void assignExternalTransferAllowed(Boolean externalTransferAllowed) {
            this.externalTransferAllowed = externalTransferAllowed;
        }

        public final void assignTermNumber(BigDecimal termNumber) {
            this.termNumber = termNumber;
        }

        public final void assignFinancialInstitutionId(Long financialInstitutionId) {
            this.financialInstitutionId = financialInstitutionId;
        }

        public final void assignTermUnit(TimeUnit termUnit) {
            this.termUnit = termUnit;
        }

        public final void assignIBAN(String iBAN) {
            this.IBAN = iBAN;
        }

        /**
         * Takes a raw Set; its elements must be MaskableAttribute, because writeToParcel casts
         * them and calls name().
         */
        public final void assignUnMaskableAttributes(Set unMaskableAttributes) {
            this.unMaskableAttributes = unMaskableAttributes;
        }

        public final void assignId(String id) {
            this.id = id;
        }

        public final void assignUrgentTransferAllowed(Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        public final void assignInterestDetails(InterestDetails2 interestDetails) {
            this.interestDetails = interestDetails;
        }

        public final void assignUserPreferences(UserPreferences2 userPreferences) {
            this.userPreferences = userPreferences;
        }

        public final void assignInterestSettlementAccount(String interestSettlementAccount) {
            this.interestSettlementAccount = interestSettlementAccount;
        }

        public final void assignValueDateBalance(BigDecimal valueDateBalance) {
            this.valueDateBalance = valueDateBalance;
        }

        public final void assignAccountHolderNames(String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
        }

        public final void assignLastSyncDate(OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
        }

        public final void assignAccountInterestRate(BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
        }

        public final void assignLastUpdateDate(OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public final void assignAccountOpeningDate(OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
        }

        public final void assignMaturityDate(OffsetDateTime maturityDate) {
            this.maturityDate = maturityDate;
        }

        public final void assignAccruedInterest(BigDecimal accruedInterest) {
            this.accruedInterest = accruedInterest;
        }

        public final void assignMinimumPayment(BigDecimal minimumPayment) {
            this.minimumPayment = minimumPayment;
        }

        /**
         * Takes a raw Map; keys and values must be Strings, because writeToParcel casts both
         * before writing.
         */
        public final void assignAdditions(Map additions) {
            this.additions = additions;
        }

        public final void assignMinimumPaymentDueDate(OffsetDateTime minimumPaymentDueDate) {
            this.minimumPaymentDueDate = minimumPaymentDueDate;
        }

        public final void assignAmountInArrear(BigDecimal amountInArrear) {
            this.amountInArrear = amountInArrear;
        }

        public final void assignMonthlyInstalmentAmount(BigDecimal monthlyInstalmentAmount) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        }

        public final void assignAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public final void assignName(String name) {
            this.name = name;
        }

        public final void assignBBAN(String bBAN) {
            this.BBAN = bBAN;
        }

        public final void assignNextClosingDate(LocalDate nextClosingDate) {
            this.nextClosingDate = nextClosingDate;
        }

        public final void assignBankAlias(String bankAlias) {
            this.bankAlias = bankAlias;
        }

        public final void assignOutstandingPrincipalAmount(BigDecimal outstandingPrincipalAmount) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount;
        }

        public final void assignBankBranchCode(String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public final void assignOverdueSince(LocalDate overdueSince) {
            this.overdueSince = overdueSince;
        }

        public final void assignBankBranchCode2(String bankBranchCode2) {
            this.bankBranchCode2 = bankBranchCode2;
        }

        public final void assignParentId(String parentId) {
            this.parentId = parentId;
        }

        public final void assignBookedBalance(String bookedBalance) {
            this.bookedBalance = bookedBalance;
        }

        public final void assignPrincipalAmount(BigDecimal principalAmount) {
            this.principalAmount = principalAmount;
        }

        /**
         * Creates a new immutable loan from the builder's current values. The builder stays usable
         * afterwards and keeps its values, so a second build gives an equal object that shares the
         * same collections.
         */
        @NotNull
        public final DescriptionSource build() {
            // Arguments follow the constructor's parameter order exactly. Several neighbours share
            // a type, such as the BigDecimal amounts or the String codes, so a swap here would
            // compile and silently mislabel values.
            return new DescriptionSource(this.bookedBalance, this.principalAmount, this.currency, this.urgentTransferAllowed, this.productNumber, this.accountInterestRate, this.termUnit, this.termNumber, this.outstandingPrincipalAmount, this.monthlyInstalmentAmount, this.amountInArrear, this.interestSettlementAccount, this.accruedInterest, this.accountHolderNames, this.maturityDate, this.valueDateBalance, this.creditAccount, this.debitAccount, this.IBAN, this.BBAN, this.unMaskableAttributes, this.id, this.name, this.externalTransferAllowed, this.crossCurrencyAllowed, this.productKindName, this.productTypeName, this.bankAlias, this.sourceId, this.accountOpeningDate, this.lastUpdateDate, this.userPreferences, this.state, this.parentId, this.financialInstitutionId, this.subArrangements, this.lastSyncDate, this.additions, this.displayName, this.cardDetails, this.interestDetails, this.reservedAmount, this.remainingPeriodicTransfers, this.nextClosingDate, this.overdueSince, this.externalAccountStatus, this.bankBranchCode, this.bankBranchCode2, this.availableBalance, this.creditLimit, this.minimumPayment, this.minimumPaymentDueDate);
        }
    }
}
