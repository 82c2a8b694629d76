/*
 * Carries a fixed set of 35 nullable account values (amount strings, decimals, timestamps, Boolean
 * flags, a Long, nested preferences and state objects, and a string map) and moves them between
 * Android components through a Parcel. Values arrive either through the positional constructor or
 * through the nested mutable CreditCardBuilder, whose build() forwards its fields to that
 * constructor in the same order. The fields are final and are set only by the constructor.
 * writeToParcel flattens every field into the Parcel in declaration order, and CREATOR handles the
 * reverse step, so the two must agree on order and encoding. equals, hashCode and toString each
 * walk the full field list, so two instances match only when every one of the 35 fields matches.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreditCard implements AccountProduct {
    /**
     * Android's Parcelable contract expects this public static field named CREATOR and uses it to
     * rebuild instances from a Parcel. It must therefore read values in exactly the order and
     * encoding that writeToParcel writes them.
     */
    @NotNull public static final Parcelable.Creator<CreditCard> CREATOR = new CreateParcelable();
    /**
     * The three balance-style amounts here are kept as String, while the other amounts below are
     * BigDecimal. Equality on these strings is textual, so "10.0" and "10.00" count as different
     * values in equals and hashCode.
     */
    @Nullable private final String bookedBalance;
    @Nullable private final String availableBalance;
    @Nullable private final String creditLimit;
    @Nullable private final String number;
    @Nullable private final String currency;
    @Nullable private final Boolean urgentTransferAllowed;
    /**
     * As with every BigDecimal field in this class, equality goes through BigDecimal.equals, which
     * also compares scale. So 5.0 and 5.00 make two instances unequal and give different hash
     * codes, even though compareTo treats them as the same number.
     */
    @Nullable private final BigDecimal cardNumber;
    @Nullable private final String creditCardAccountNumber;
    /**
     * OffsetDateTime.equals compares both the local date-time and the offset. So 12:00+01:00 and
     * 11:00Z, the same instant, make two otherwise identical instances unequal. The same holds for
     * every timestamp field here.
     */
    @Nullable private final OffsetDateTime validThru;
    @Nullable private final BigDecimal applicableInterestRate;
    @Nullable private final BigDecimal remainingCredit;
    @Nullable private final BigDecimal outstandingPayment;
    @Nullable private final BigDecimal minimumPayment;
    @Nullable private final OffsetDateTime minimumPaymentDueDate;
    @Nullable private final BigDecimal accountInterestRate;
    @Nullable private final String accountHolderNames;
    @Nullable private final BigDecimal creditLimitUsage;
    @Nullable private final BigDecimal creditLimitInterestRate;
    @Nullable private final BigDecimal accruedInterest;
    @Nullable private final String id;
    @Nullable private final String name;
    @Nullable private final Boolean externalTransferAllowed;
    @Nullable private final Boolean crossCurrencyAllowed;
    @Nullable private final String productKindName;
    @Nullable private final String productTypeName;
    @Nullable private final String bankAlias;
    @Nullable private final String sourceId;
    @Nullable private final OffsetDateTime accountOpeningDate;
    @Nullable private final OffsetDateTime lastUpdateDate;
    /**
     * UserPreferences and AccountState are written through their own writeToParcel methods, so
     * their formats become part of this class's Parcel layout.
     */
    @Nullable private final UserPreferences userPreferences;
    @Nullable private final AccountState state;
    @Nullable private final String parentId;
    /**
     * Boxed so that null stays distinct from 0. writeToParcel keeps that distinction with a
     * presence flag.
     */
    @Nullable private final Long financialInstitutionId;
    @Nullable private final OffsetDateTime lastSyncDate;
    /**
     * Holds the exact Map reference passed to the constructor. Later changes made by whoever holds
     * that map show up in this object's equals, hashCode, toString and Parcel output.
     */
    @Nullable private final Map<String, String> additions;

    /**
     * Assigns each argument to the field of the same name, without validation or copying, and
     * accepts null for every parameter. Several neighbouring parameters share a type, so swapping
     * two Strings or two BigDecimals still compiles. CreditCardBuilder.build() passes its values
     * in this same positional order.
     */
    public CreditCard(@Nullable String bookedBalance, @Nullable String availableBalance, @Nullable String creditLimit,
            @Nullable String number, @Nullable String currency, @Nullable Boolean urgentTransferAllowed,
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
            @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences userPreferences,
            @Nullable AccountState state, @Nullable String parentId, @Nullable Long financialInstitutionId,
            @Nullable OffsetDateTime lastSyncDate, @Nullable Map<String, String> additions) {
        this.bookedBalance = bookedBalance;
        this.availableBalance = availableBalance;
        this.creditLimit = creditLimit;
        this.number = number;
        this.currency = currency;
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
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        this.additions = additions;
    }

    /**
     * Like every getter in this class, returns the stored field as it is, null included. The
     * string is not parsed into a number.
     */
    @Nullable
    public final String getBookedBalance() {
        return this.bookedBalance;
    }

    @Nullable
    public final String getAvailableBalance() {
        return this.availableBalance;
    }

    @Nullable
    public final String getCreditLimit() {
        return this.creditLimit;
    }

    @Nullable
    public final String getNumber() {
        return this.number;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    /**
     * Returns a nullable Boolean. Using the result directly as an if condition unboxes it and
     * throws NullPointerException when the field is null.
     */
    @Nullable
    public final Boolean getUrgentTransferAllowed() {
        return this.urgentTransferAllowed;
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
    public final OffsetDateTime getValidThru() {
        return this.validThru;
    }

    @Nullable
    public final BigDecimal getApplicableInterestRate() {
        return this.applicableInterestRate;
    }

    @Nullable
    public final BigDecimal getRemainingCredit() {
        return this.remainingCredit;
    }

    @Nullable
    public final BigDecimal getOutstandingPayment() {
        return this.outstandingPayment;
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
    public final BigDecimal getAccountInterestRate() {
        return this.accountInterestRate;
    }

    @Nullable
    public final String getAccountHolderNames() {
        return this.accountHolderNames;
    }

    @Nullable
    public final BigDecimal getCreditLimitUsage() {
        return this.creditLimitUsage;
    }

    @Nullable
    public final BigDecimal getCreditLimitInterestRate() {
        return this.creditLimitInterestRate;
    }

    @Nullable
    public final BigDecimal getAccruedInterest() {
        return this.accruedInterest;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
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
    public final String getSourceId() {
        return this.sourceId;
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
    public final AccountState getState() {
        return this.state;
    }

    @Nullable
    public final String getParentId() {
        return this.parentId;
    }

    /**
     * Unboxing a null result to a primitive long throws NullPointerException, so callers need to
     * check for null first.
     */
    @Nullable
    public final Long getFinancialInstitutionId() {
        return this.financialInstitutionId;
    }

    @Nullable
    public final OffsetDateTime getLastSyncDate() {
        return this.lastSyncDate;
    }

    /**
     * Returns the same map this instance holds, not a copy. A caller that modifies it changes this
     * instance's equality and hash, which breaks lookups if the instance is already a key in a
     * HashMap or an element of a HashSet.
     */
    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    /**
     * Reports no special contents (0 rather than CONTENTS_FILE_DESCRIPTOR), whatever the field
     * values are.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The same-reference shortcut returns true without comparing any fields.
        if (this == o) {
            return true;
        }
        // A null argument fails the instanceof test and returns false. Because the class is final,
        // no subclass can make the comparison hold in one direction only.
        if (!(o instanceof CreditCard)) {
            return false;
        }
        CreditCard other = (CreditCard) o;
        // Compares every field in declaration order with Objects.equals, so two nulls match and
        // null against a value does not. Evaluation stops at the first differing field. A field
        // added to the class has to be added here and in hashCode together, or equal objects could
        // produce different hashes.
        return Objects.equals(this.bookedBalance, other.bookedBalance)
                && Objects.equals(this.availableBalance, other.availableBalance)
                && Objects.equals(this.creditLimit, other.creditLimit)
                && Objects.equals(this.number, other.number)
                && Objects.equals(this.currency, other.currency)
                && Objects.equals(this.urgentTransferAllowed, other.urgentTransferAllowed)
                && Objects.equals(this.cardNumber, other.cardNumber)
                && Objects.equals(this.creditCardAccountNumber, other.creditCardAccountNumber)
                && Objects.equals(this.validThru, other.validThru)
                && Objects.equals(this.applicableInterestRate, other.applicableInterestRate)
                && Objects.equals(this.remainingCredit, other.remainingCredit)
                && Objects.equals(this.outstandingPayment, other.outstandingPayment)
                && Objects.equals(this.minimumPayment, other.minimumPayment)
                && Objects.equals(this.minimumPaymentDueDate, other.minimumPaymentDueDate)
                && Objects.equals(this.accountInterestRate, other.accountInterestRate)
                && Objects.equals(this.accountHolderNames, other.accountHolderNames)
                && Objects.equals(this.creditLimitUsage, other.creditLimitUsage)
                && Objects.equals(this.creditLimitInterestRate, other.creditLimitInterestRate)
                && Objects.equals(this.accruedInterest, other.accruedInterest)
                && Objects.equals(this.id, other.id)
                && Objects.equals(this.name, other.name)
                && Objects.equals(this.externalTransferAllowed, other.externalTransferAllowed)
                && Objects.equals(this.crossCurrencyAllowed, other.crossCurrencyAllowed)
                && Objects.equals(this.productKindName, other.productKindName)
                && Objects.equals(this.productTypeName, other.productTypeName)
                && Objects.equals(this.bankAlias, other.bankAlias)
                && Objects.equals(this.sourceId, other.sourceId)
                && Objects.equals(this.accountOpeningDate, other.accountOpeningDate)
                && Objects.equals(this.lastUpdateDate, other.lastUpdateDate)
                && Objects.equals(this.userPreferences, other.userPreferences)
                && Objects.equals(this.state, other.state)
                && Objects.equals(this.parentId, other.parentId)
                && Objects.equals(this.financialInstitutionId, other.financialInstitutionId)
                && Objects.equals(this.lastSyncDate, other.lastSyncDate)
                && Objects.equals(this.additions, other.additions);
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash (0 when null) and folds in each later field as result
        // * 31 + hash; int overflow wraps silently. With every field null the result stays 0 at
        // each step. If only availableBalance is set, with hash h, the result is h multiplied by
        // 31 thirty-three times, once per later field, modulo 2^32.
        int result = Objects.hashCode(this.bookedBalance);
        result = result * 31 + Objects.hashCode(this.availableBalance);
        result = result * 31 + Objects.hashCode(this.creditLimit);
        result = result * 31 + Objects.hashCode(this.number);
        result = result * 31 + Objects.hashCode(this.currency);
        result = result * 31 + Objects.hashCode(this.urgentTransferAllowed);
        result = result * 31 + Objects.hashCode(this.cardNumber);
        result = result * 31 + Objects.hashCode(this.creditCardAccountNumber);
        result = result * 31 + Objects.hashCode(this.validThru);
        result = result * 31 + Objects.hashCode(this.applicableInterestRate);
        result = result * 31 + Objects.hashCode(this.remainingCredit);
        result = result * 31 + Objects.hashCode(this.outstandingPayment);
        result = result * 31 + Objects.hashCode(this.minimumPayment);
        result = result * 31 + Objects.hashCode(this.minimumPaymentDueDate);
        result = result * 31 + Objects.hashCode(this.accountInterestRate);
        result = result * 31 + Objects.hashCode(this.accountHolderNames);
        result = result * 31 + Objects.hashCode(this.creditLimitUsage);
        result = result * 31 + Objects.hashCode(this.creditLimitInterestRate);
        result = result * 31 + Objects.hashCode(this.accruedInterest);
        result = result * 31 + Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.externalTransferAllowed);
        result = result * 31 + Objects.hashCode(this.crossCurrencyAllowed);
        result = result * 31 + Objects.hashCode(this.productKindName);
        result = result * 31 + Objects.hashCode(this.productTypeName);
        result = result * 31 + Objects.hashCode(this.bankAlias);
        result = result * 31 + Objects.hashCode(this.sourceId);
        result = result * 31 + Objects.hashCode(this.accountOpeningDate);
        result = result * 31 + Objects.hashCode(this.lastUpdateDate);
        result = result * 31 + Objects.hashCode(this.userPreferences);
        result = result * 31 + Objects.hashCode(this.state);
        result = result * 31 + Objects.hashCode(this.parentId);
        result = result * 31 + Objects.hashCode(this.financialInstitutionId);
        result = result * 31 + Objects.hashCode(this.lastSyncDate);
        // Map.hashCode is the sum of the entry hashes, so the map's iteration order does not
        // change this value.
        result = result * 31 + Objects.hashCode(this.additions);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // Builds name=value pairs for every field in declaration order. Null prints as null, the
        // map prints through its own toString, and BigDecimal values use their toString, which can
        // give exponent notation such as 1E+3. Card number, account number and holder names appear
        // in full in the result.
        return new StringBuilder("CreditCard(bookedBalance=").append(bookedBalance)
                .append(", availableBalance=").append(availableBalance)
                .append(", creditLimit=").append(creditLimit).append(", number=").append(number)
                .append(", currency=").append(currency)
                .append(", urgentTransferAllowed=").append(urgentTransferAllowed)
                .append(", cardNumber=").append(cardNumber)
                .append(", creditCardAccountNumber=").append(creditCardAccountNumber)
                .append(", validThru=").append(validThru)
                .append(", applicableInterestRate=").append(applicableInterestRate)
                .append(", remainingCredit=").append(remainingCredit)
                .append(", outstandingPayment=").append(outstandingPayment)
                .append(", minimumPayment=").append(minimumPayment)
                .append(", minimumPaymentDueDate=").append(minimumPaymentDueDate)
                .append(", accountInterestRate=").append(accountInterestRate)
                .append(", accountHolderNames=").append(accountHolderNames)
                .append(", creditLimitUsage=").append(creditLimitUsage)
                .append(", creditLimitInterestRate=").append(creditLimitInterestRate)
                .append(", accruedInterest=").append(accruedInterest).append(", id=").append(id)
                .append(", name=").append(name)
                .append(", externalTransferAllowed=").append(externalTransferAllowed)
                .append(", crossCurrencyAllowed=").append(crossCurrencyAllowed)
                .append(", productKindName=").append(productKindName)
                .append(", productTypeName=").append(productTypeName)
                .append(", bankAlias=").append(bankAlias).append(", sourceId=").append(sourceId)
                .append(", accountOpeningDate=").append(accountOpeningDate)
                .append(", lastUpdateDate=").append(lastUpdateDate)
                .append(", userPreferences=").append(userPreferences).append(", state=").append(state)
                .append(", parentId=").append(parentId)
                .append(", financialInstitutionId=").append(financialInstitutionId)
                .append(", lastSyncDate=").append(lastSyncDate)
                .append(", additions=").append(additions).append(')').toString();
    }

    /**
     * Writes the 35 fields in declaration order with a fixed encoding for each. Parcel data
     * carries no field names, so the reader behind CREATOR must consume the same sequence, or
     * every later value is misread. Strings go through writeString, and BigDecimal and
     * OffsetDateTime values through writeSerializable. Both of those record a null themselves, so
     * no presence flag is written for them.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
        out.writeString(this.bookedBalance);
        out.writeString(this.availableBalance);
        out.writeString(this.creditLimit);
        out.writeString(this.number);
        out.writeString(this.currency);
        // A Boolean takes one int or two. Null writes 0, true writes 1 then 1, and false writes 1
        // then 0. The reader has to check the first int before deciding whether a second one
        // follows.
        Boolean urgentTransferAllowed = this.urgentTransferAllowed;
        if (urgentTransferAllowed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(urgentTransferAllowed ? 1 : 0);
        }
        // writeSerializable uses Java serialization, so the decimal's unscaled value and scale
        // both survive the round trip and the restored value is equal under BigDecimal.equals.
        out.writeSerializable(this.cardNumber);
        out.writeString(this.creditCardAccountNumber);
        // OffsetDateTime is Serializable and keeps both its local date-time and its offset, so the
        // restored value equals the original.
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
        // Uses the same one-or-two-int scheme as urgentTransferAllowed.
        Boolean externalTransferAllowed = this.externalTransferAllowed;
        if (externalTransferAllowed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(externalTransferAllowed ? 1 : 0);
        }
        // Uses the same scheme again. The three Boolean fields sit at different positions in the
        // stream, so each must be decoded at its own position.
        Boolean crossCurrencyAllowed = this.crossCurrencyAllowed;
        if (crossCurrencyAllowed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(crossCurrencyAllowed ? 1 : 0);
        }
        out.writeString(this.productKindName);
        out.writeString(this.productTypeName);
        out.writeString(this.bankAlias);
        out.writeString(this.sourceId);
        out.writeSerializable(this.accountOpeningDate);
        out.writeSerializable(this.lastUpdateDate);
        // After the 1 flag, the nested object appends its own fields inline with no length prefix.
        // The reader must therefore parse exactly what UserPreferences.writeToParcel wrote before
        // it reaches state. The flags argument is passed through unchanged.
        UserPreferences userPreferences = this.userPreferences;
        if (userPreferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userPreferences.writeToParcel(out, flags);
        }
        // Uses the same inline scheme as userPreferences, with AccountState's own layout following
        // the 1 flag.
        AccountState state = this.state;
        if (state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            state.writeToParcel(out, flags);
        }
        out.writeString(this.parentId);
        // Null writes 0, and a value writes 1 followed by the long, so 0L and null stay distinct;
        // for example, 42 becomes the ints and long 1, 42.
        Long financialInstitutionId = this.financialInstitutionId;
        if (financialInstitutionId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(financialInstitutionId);
        }
        // Written as the last Serializable field, just before the map block.
        out.writeSerializable(this.lastSyncDate);
        // Null writes 0. Otherwise this writes 1, then the entry count, then each key and value as
        // strings in the map's iteration order. A map {a=x, b=y} that iterates a first gives 1, 2,
        // a, x, b, y. An empty map gives 1, 0, which keeps it distinct from null. Null keys or
        // values pass through writeString.
        Map<String, String> additions = this.additions;
        if (additions == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(additions.size());
            // The entry count has already been written, so the map must not change while this loop
            // runs, or the count and the pairs that follow could disagree.
            for (Map.Entry<String, String> entry : additions.entrySet()) {
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
    }

    /**
     * Mutable holder with one field per CreditCard field, all starting as null. Each setter only
     * stores its argument and returns nothing, so calls cannot be chained. build() may be called
     * any number of times; each call yields a new CreditCard that shares the builder's current
     * object references, including the same additions map. The builder has no synchronization of
     * its own.
     */
    public static final class CreditCardBuilder {
        @Nullable private String bookedBalance;
        @Nullable private String availableBalance;
        @Nullable private String creditLimit;
        @Nullable private String number;
        @Nullable private String currency;
        @Nullable private Boolean urgentTransferAllowed;
        @Nullable private BigDecimal cardNumber;
        @Nullable private String creditCardAccountNumber;
        @Nullable private OffsetDateTime validThru;
        @Nullable private BigDecimal applicableInterestRate;
        @Nullable private BigDecimal remainingCredit;
        @Nullable private BigDecimal outstandingPayment;
        @Nullable private BigDecimal minimumPayment;
        @Nullable private OffsetDateTime minimumPaymentDueDate;
        @Nullable private BigDecimal accountInterestRate;
        @Nullable private String accountHolderNames;
        @Nullable private BigDecimal creditLimitUsage;
        @Nullable private BigDecimal creditLimitInterestRate;
        @Nullable private BigDecimal accruedInterest;
        @Nullable private String id;
        @Nullable private String name;
        @Nullable private Boolean externalTransferAllowed;
        @Nullable private Boolean crossCurrencyAllowed;
        @Nullable private String productKindName;
        @Nullable private String productTypeName;
        @Nullable private String bankAlias;
        @Nullable private String sourceId;
        @Nullable private OffsetDateTime accountOpeningDate;
        @Nullable private OffsetDateTime lastUpdateDate;
        @Nullable private UserPreferences userPreferences;
        @Nullable private AccountState state;
        @Nullable private String parentId;
        @Nullable private Long financialInstitutionId;
        @Nullable private OffsetDateTime lastSyncDate;
        /**
         * Handed to build() by reference, so the map given to setAdditions is the one each built
         * CreditCard holds.
         */
        @Nullable private Map<String, String> additions;

        @Nullable
        public final String getBookedBalance() {
            return this.bookedBalance;
        }

        /**
         * Every setter accepts null and overwrites any earlier value, so an unset field cannot be
         * told apart from one set to null.
         */
        public final void setBookedBalance(@Nullable String value) {
            this.bookedBalance = value;
        }

        @Nullable
        public final String getAvailableBalance() {
            return this.availableBalance;
        }

        public final void setAvailableBalance(@Nullable String value) {
            this.availableBalance = value;
        }

        /**
         * Reads the value stored by setCreditLimit, or null until that setter is called.
         */
        @Nullable
        public final String getCreditLimitOf() {
            return this.creditLimit;
        }

        public final void setCreditLimit(@Nullable String value) {
            this.creditLimit = value;
        }

        @Nullable
        public final String getNumber() {
            return this.number;
        }

        public final void setNumber(@Nullable String value) {
            this.number = value;
        }

        @Nullable
        public final String getCurrency() {
            return this.currency;
        }

        public final void setCurrency(@Nullable String value) {
            this.currency = value;
        }

        @Nullable
        public final Boolean getUrgentTransferAllowed() {
            return this.urgentTransferAllowed;
        }

        public final void setUrgentTransferAllowed(@Nullable Boolean value) {
            this.urgentTransferAllowed = value;
        }

        @Nullable
        public final BigDecimal getCardNumber() {
            return this.cardNumber;
        }

        /**
         * Stores the decimal as given, scale included, so setting 1 and setting 1.00 lead to built
         * cards that are not equal.
         */
        public final void setCardNumber(@Nullable BigDecimal value) {
            this.cardNumber = value;
        }

        @Nullable
        public final String getCreditCardAccountNumber() {
            return this.creditCardAccountNumber;
        }

        public final void setCreditCardAccountNumber(@Nullable String value) {
            this.creditCardAccountNumber = value;
        }

        @Nullable
        public final OffsetDateTime getValidThru() {
            return this.validThru;
        }

        public final void setValidThru(@Nullable OffsetDateTime value) {
            this.validThru = value;
        }

        @Nullable
        public final BigDecimal getApplicableInterestRate() {
            return this.applicableInterestRate;
        }

        public final void setApplicableInterestRate(@Nullable BigDecimal value) {
            this.applicableInterestRate = value;
        }

        @Nullable
        public final BigDecimal getRemainingCredit() {
            return this.remainingCredit;
        }

        public final void setRemainingCredit(@Nullable BigDecimal value) {
            this.remainingCredit = value;
        }

        /**
         * Reads the value stored by setOutstandingPayment.
         */
        @Nullable
        public final BigDecimal getOutstandingPaymentValue() {
            return this.outstandingPayment;
        }

        public final void setOutstandingPayment(@Nullable BigDecimal value) {
            this.outstandingPayment = value;
        }

        /**
         * Reads the value stored by setMinimumPayment.
         */
        @Nullable
        public final BigDecimal getMinimumPaymentAmount() {
            return this.minimumPayment;
        }

        public final void setMinimumPayment(@Nullable BigDecimal value) {
            this.minimumPayment = value;
        }

        @Nullable
        public final OffsetDateTime getMinimumPaymentDueDate() {
            return this.minimumPaymentDueDate;
        }

        public final void setMinimumPaymentDueDate(@Nullable OffsetDateTime value) {
            this.minimumPaymentDueDate = value;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate() {
            return this.accountInterestRate;
        }

        public final void setAccountInterestRate(@Nullable BigDecimal value) {
            this.accountInterestRate = value;
        }

        /**
         * Reads the value stored by setAccountHolderNames.
         */
        @Nullable
        public final String getAccountHolderNamesOf() {
            return this.accountHolderNames;
        }

        public final void setAccountHolderNames(@Nullable String value) {
            this.accountHolderNames = value;
        }

        @Nullable
        public final BigDecimal getCreditLimitUsage() {
            return this.creditLimitUsage;
        }

        public final void setCreditLimitUsage(@Nullable BigDecimal value) {
            this.creditLimitUsage = value;
        }

        @Nullable
        public final BigDecimal getCreditLimitInterestRate() {
            return this.creditLimitInterestRate;
        }

        public final void setCreditLimitInterestRate(@Nullable BigDecimal value) {
            this.creditLimitInterestRate = value;
        }

        @Nullable
        public final BigDecimal getAccruedInterest() {
            return this.accruedInterest;
        }

        public final void setAccruedInterest(@Nullable BigDecimal value) {
            this.accruedInterest = value;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        public final void setId(@Nullable String value) {
            this.id = value;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final void setName(@Nullable String value) {
            this.name = value;
        }

        @Nullable
        public final Boolean getExternalTransferAllowed() {
            return this.externalTransferAllowed;
        }

        public final void setExternalTransferAllowed(@Nullable Boolean value) {
            this.externalTransferAllowed = value;
        }

        @Nullable
        public final Boolean getCrossCurrencyAllowed() {
            return this.crossCurrencyAllowed;
        }

        public final void setCrossCurrencyAllowed(@Nullable Boolean value) {
            this.crossCurrencyAllowed = value;
        }

        /**
         * Reads the value stored by setProductKindName.
         */
        @Nullable
        public final String getProductKindNameValue() {
            return this.productKindName;
        }

        public final void setProductKindName(@Nullable String value) {
            this.productKindName = value;
        }

        /**
         * Reads the value stored by setProductTypeName.
         */
        @Nullable
        public final String getProductTypeNameValue() {
            return this.productTypeName;
        }

        public final void setProductTypeName(@Nullable String value) {
            this.productTypeName = value;
        }

        @Nullable
        public final String getBankAlias() {
            return this.bankAlias;
        }

        public final void setBankAlias(@Nullable String value) {
            this.bankAlias = value;
        }

        @Nullable
        public final String getSourceId() {
            return this.sourceId;
        }

        public final void setSourceId(@Nullable String value) {
            this.sourceId = value;
        }

        @Nullable
        public final OffsetDateTime getAccountOpeningDate() {
            return this.accountOpeningDate;
        }

        public final void setAccountOpeningDate(@Nullable OffsetDateTime value) {
            this.accountOpeningDate = value;
        }

        @Nullable
        public final OffsetDateTime getLastUpdateDate() {
            return this.lastUpdateDate;
        }

        public final void setLastUpdateDate(@Nullable OffsetDateTime value) {
            this.lastUpdateDate = value;
        }

        @Nullable
        public final UserPreferences getUserPreferences() {
            return this.userPreferences;
        }

        /**
         * Stores the object by reference; build() passes that same object to each CreditCard it
         * creates.
         */
        public final void setUserPreferences(@Nullable UserPreferences value) {
            this.userPreferences = value;
        }

        @Nullable
        public final AccountState getState() {
            return this.state;
        }

        public final void setState(@Nullable AccountState value) {
            this.state = value;
        }

        /**
         * Reads the value stored by setParentId.
         */
        @Nullable
        public final String getParentIdValue() {
            return this.parentId;
        }

        public final void setParentId(@Nullable String value) {
            this.parentId = value;
        }

        @Nullable
        public final Long getFinancialInstitutionId() {
            return this.financialInstitutionId;
        }

        /**
         * Accepts null, which build() passes on so that the built card's Parcel form writes the 0
         * flag for this field.
         */
        public final void setFinancialInstitutionId(@Nullable Long value) {
            this.financialInstitutionId = value;
        }

        @Nullable
        public final OffsetDateTime getLastSyncDate() {
            return this.lastSyncDate;
        }

        public final void setLastSyncDate(@Nullable OffsetDateTime value) {
            this.lastSyncDate = value;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        /**
         * Stores the map by reference. Changes made to it after build() show up in every
         * CreditCard built from this builder while it held that map.
         */
        public final void setAdditions(@Nullable Map<String, String> value) {
            this.additions = value;
        }

        /**
         * Passes the 35 fields positionally, in the constructor's declaration order from
         * bookedBalance to additions. Neighbouring parameters share types, so the order here has
         * to be checked by hand whenever a field is added or moved. No field is required, so a
         * fresh builder yields a CreditCard whose fields are all null.
         */
        @NotNull
        public final CreditCard build() {
            return new CreditCard(
                    this.bookedBalance,
                    this.availableBalance,
                    this.creditLimit,
                    this.number,
                    this.currency,
                    this.urgentTransferAllowed,
                    this.cardNumber,
                    this.creditCardAccountNumber,
                    this.validThru,
                    this.applicableInterestRate,
                    this.remainingCredit,
                    this.outstandingPayment,
                    this.minimumPayment,
                    this.minimumPaymentDueDate,
                    this.accountInterestRate,
                    this.accountHolderNames,
                    this.creditLimitUsage,
                    this.creditLimitInterestRate,
                    this.accruedInterest,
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
                    this.parentId,
                    this.financialInstitutionId,
                    this.lastSyncDate,
                    this.additions
            );
        }
    }
}
