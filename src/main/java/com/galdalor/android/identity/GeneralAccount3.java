/*
 * Holds one bank account as a single object: a required set of debit card items plus many optional
 * balances, rates, dates, flags, address parts, identifiers and a string map. Callers either call
 * the constructor directly or fill the nested mutable Builder and call build(), which checks the
 * card set and passes every value positionally to the constructor. The object crosses Android
 * process and component boundaries as a Parcelable: writeToParcel flattens the fields in a fixed
 * order, and CREATOR has to read them back in exactly that order. equals, hashCode and toString
 * each walk the fields in declaration order, so all of them change whenever a field is added,
 * removed or moved.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accountstatements.models.products.TimeUnit;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class representing a general account.
 *
 * @property debitCardItems - A [Set] of [DebitCardItemData] objects which represent debit card items.
 * @property bookedBalance - The string representing booked balance.
 * @property availableBalance - The string representing available balance.
 * @property creditLimit - The string representing credit limit.
 * @property iban - The [String] representing account International Bank Account Number.
 * @property bban - The [String] representing account Basic Bank Account Number.
 * @property bic - The [String] representing account Bank Identifier Code.
 * @property currency - The [String] representing account currency.
 * @property urgentTransferAllowed - The [Boolean] representing if the account is available for urgent transfers.
 * @property bankBranchCode - The [String] representing the code of the bank branch.
 * @property accountInterestRate - The [java.math.BigDecimal] representing account interest rate.
 * @property valueDateBalance - The [java.math.BigDecimal] representing balance amount on the value date.
 * @property creditLimitUsage - The [java.math.BigDecimal] representing credit limit usage.
 * @property creditLimitInterestRate - The [java.math.BigDecimal] representing credit limit interest rate.
 * @property creditLimitExpiryDate - The [java.time.OffsetDateTime] representing credit limit expiry date.
 * @property accruedInterest - The [java.math.BigDecimal] representing interest accrued on the account.
 * @property startDate - The [java.time.OffsetDateTime] representing start date.
 * @property minimumRequiredBalance - The [java.math.BigDecimal] representing minimum balance the customer has to maintain on the account.
 * @property accountHolderAddressLine1 - The [String] representing address line.
 * @property accountHolderAddressLine2 - The [String] representing address line.
 * @property accountHolderStreetName - The [String] representing street name.
 * @property town - The [String] representing town name.
 * @property postCode - The [String] representing postcode.
 * @property countrySubDivision - The [String] representing country sub-division.
 * @property accountHolderNames - The [String] representing account holder names.
 * @property accountHolderCountry - The [String] representing account holder country.
 * @property number - The [String] representing account number.
 * @property cardNumber - The [java.math.BigDecimal] representing card number.
 * @property creditCardAccountNumber - The [String] representing credit card account number.
 * @property validThru - The [java.time.OffsetDateTime] representing date value up to which card is valid.
 * @property applicableInterestRate - The [java.math.BigDecimal] representing applicable interest rate.
 * @property remainingCredit - The [java.math.BigDecimal] representing remaining credit.
 * @property outstandingPayment - The [java.math.BigDecimal] representing outstanding payment.
 * @property minimumPayment - The [java.math.BigDecimal] representing minimum payment.
 * @property minimumPaymentDueDate - The [java.time.OffsetDateTime] representing minimum payment due date.
 * @property currentInvestmentValue - The [String] representing current investment value.
 * @property productNumber - The [String] representing product number.
 * @property principalAmount - The [java.math.BigDecimal] representing principal amount.
 * @property termUnit - The [TimeUnit] representing term unit.
 * @property termNumber - The [java.math.BigDecimal] representing the term number.
 * @property outstandingPrincipalAmount - The [java.math.BigDecimal] representing outstanding principal amount.
 * @property monthlyInstalmentAmount - The [java.math.BigDecimal] representing monthly instalment amount.
 * @property amountInArrear - The [java.math.BigDecimal] representing amount in arrears.
 * @property interestSettlementAccount - The [String] representing interest settlement account.
 * @property maturityDate - The [java.time.OffsetDateTime] representing maturity date.
 * @property maturityAmount - The [java.math.BigDecimal] representing maturity amount.
 * @property autoRenewalIndicator - The [Boolean] representing auto renewal indicator.
 * @property interestPaymentFrequencyUnit - The [TimeUnit] representing interest payment frequency unit.
 * @property interestPaymentFrequencyNumber - The [java.math.BigDecimal] representing interest payment frequency number.
 * @property creditAccount - The [Boolean] representing if the account is a credit account.
 * @property debitAccount - The [Boolean] representing if the account is a debit account.
 * @property id - The [String] representing the identifier of the account.
 * @property name - The [String] representing the name of the account.
 * @property externalTransferAllowed - The [Boolean] representing if the external transfer is allowed for the account.
 * @property crossCurrencyAllowed - The [Boolean] representing if cross currency is allowed for the account.
 * @property productKindName - The [String] representing the name of the product kind.
 * @property productTypeName - The [String] representing the name of the product type.
 * @property bankAlias - The [String] representing the bank alias.
 * @property sourceId - The [String] representing the source identifier.
 * @property accountOpeningDate - The [OffsetDateTime] representing the account opening date.
 * @property lastUpdateDate - The [OffsetDateTime] representing the last update date.
 * @property userPreferences - The [UserPreferences3] representing an account user preferences.
 * @property state - The [AccountState] representing account state.
 * @property parentId - The parent account identifier.
 * @property financialInstitutionId - The financial account institution identifier.
 * @property lastSyncDate - The last sync date.
 * @property additions - The map with additional information.
 * @constructor Creates a new [GeneralAccount3] object that represents general account.
 */
public final class GeneralAccount3 implements Account2 {
    /**
     * Part of the Parcelable contract; returning 0 declares that the flattened form carries no
     * special objects such as file descriptors, which holds here because writeToParcel writes only
     * strings, ints, serializables, nested parcelables and helper-written values.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * The only field that can never be null: the constructor rejects null, and Builder.build()
     * refuses to run without it. writeToParcel and hashCode rely on this and use it without a null
     * check; an empty set is allowed and is written as a count of 0.
     */
    @NotNull
    private final Set<DebitCardItemData> debitCardItems;
    /**
     * Balance and limit amounts in this group are kept as strings, unlike the BigDecimal amounts
     * further down. They go to the parcel with writeString, which accepts null, so no separate
     * presence flag is written for them.
     */
    @Nullable
    private final String bookedBalance;
    @Nullable
    private final String availableBalance;
    @Nullable
    private final String creditLimit;
    @Nullable
    private final String iban;
    @Nullable
    private final String bban;
    @Nullable
    private final String bic;
    @Nullable
    private final String currency;
    /**
     * A three-state flag: true, false, or null for unknown. Because a boxed Boolean can be null,
     * writeToParcel writes an int 0 for null and otherwise hands a 1 and the value to a helper,
     * and the reading side has to follow the same layout.
     */
    @Nullable
    private final Boolean urgentTransferAllowed;
    @Nullable
    private final String bankBranchCode;
    /**
     * BigDecimal amounts and rates are written with writeSerializable, which accepts null.
     * Equality uses BigDecimal.equals, which also compares scale, so a rate of 1.5 and a rate of
     * 1.50 make two accounts unequal even though the numbers match.
     */
    @Nullable
    private final BigDecimal accountInterestRate;
    @Nullable
    private final BigDecimal valueDateBalance;
    @Nullable
    private final BigDecimal creditLimitUsage;
    @Nullable
    private final BigDecimal creditLimitInterestRate;
    /**
     * Dates in this class are OffsetDateTime values, written with writeSerializable.
     * OffsetDateTime.equals compares the local date-time and the offset, so the same instant
     * stored once at +00:00 and once at +02:00 makes two accounts unequal.
     */
    @Nullable
    private final OffsetDateTime creditLimitExpiryDate;
    @Nullable
    private final BigDecimal accruedInterest;
    @Nullable
    private final OffsetDateTime startDate;
    @Nullable
    private final BigDecimal minimumRequiredBalance;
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
    private final String accountHolderNames;
    @Nullable
    private final String accountHolderCountry;
    @Nullable
    private final String number;
    /**
     * Stored as a BigDecimal rather than a string, so it goes through writeSerializable together
     * with the other amounts, and equals, hashCode and toString treat it like a number.
     */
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
    private final String currentInvestmentValue;
    @Nullable
    private final String productNumber;
    @Nullable
    private final BigDecimal principalAmount;
    /**
     * An enum from the account statements models package, not java.util.concurrent.TimeUnit. It is
     * sent as its constant name behind a presence flag and compared by reference in equals, which
     * works because each enum constant exists once.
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
    private final OffsetDateTime maturityDate;
    @Nullable
    private final BigDecimal maturityAmount;
    @Nullable
    private final Boolean autoRenewalIndicator;
    /**
     * Like termUnit, an enum paired with a BigDecimal count in the next field; it is written by
     * name after a presence int and compared by reference in equals.
     */
    @Nullable
    private final TimeUnit interestPaymentFrequencyUnit;
    @Nullable
    private final BigDecimal interestPaymentFrequencyNumber;
    @Nullable
    private final Boolean creditAccount;
    @Nullable
    private final Boolean debitAccount;
    /**
     * Named accountId here but shown as "id" by toString and called id in the class documentation;
     * getAccountId is the accessor.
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
     * A nested Parcelable that is written inline with its own writeToParcel after a presence int
     * of 1, or as a single 0 when null.
     */
    @Nullable
    private final UserPreferences3 userPreferences;
    /**
     * Also written inline behind a presence int, the same way as userPreferences; equality and
     * hashing defer to AccountState's own methods.
     */
    @Nullable
    private final AccountState state;
    @Nullable
    private final String parentId;
    /**
     * A boxed Long so that an unknown value can be kept as null; writeToParcel writes 0 for null
     * and otherwise hands a 1 and the value to a helper.
     */
    @Nullable
    private final Long financialInstitutionId;
    @Nullable
    private final OffsetDateTime lastSyncDate;
    /**
     * Free-form string pairs. When null, the parcel gets a single 0 and writing stops there; when
     * present, a helper starts the map section and the entries follow as key and value strings.
     */
    @Nullable
    private final Map<String, String> additions;

    /**
     * Android finds the unparcelling factory through a public static field with exactly this name;
     * GeneralAccountCreator must read values in the order writeToParcel writes them, or every
     * field after the first mismatch is read from the wrong position.
     */
    @NotNull
    public static final Parcelable.Creator<GeneralAccount3> CREATOR = new GeneralAccountCreator();

    /**
     * Writes the fields one after another with no names or tags, so the byte layout is defined
     * only by this order. Nullable strings and serializables go straight to the parcel; nullable
     * Booleans, enums, nested parcelables, the Long and the map get a leading int that is 0 for
     * null, and values follow only when it is not 0.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Kotlin's null check throws at once, naming the parameter "out", if a Java caller passes
        // null in spite of the @NotNull annotation.
        Intrinsics.checkNotNullParameter(out, "out");
        // The element count comes first so the reader knows how many DebitCardItemData entries to
        // rebuild; an empty set writes just 0 and no items.
        out.writeInt(this.debitCardItems.size());
        // Each item writes itself with the same flags in the set's iteration order; the reader
        // rebuilds them in that order, and for a HashSet that order is not tied to insertion.
        Iterator it = this.debitCardItems.iterator();
        while (it.hasNext()) {
            ((DebitCardItemData) it.next()).writeToParcel(out, flags);
        }
        // From here on, each writeString or writeSerializable call takes exactly one slot whether
        // or not the value is null, so these lines need no presence flags of their own.
        out.writeString(this.bookedBalance);
        out.writeString(this.availableBalance);
        out.writeString(this.creditLimit);
        out.writeString(this.iban);
        out.writeString(this.bban);
        out.writeString(this.bic);
        out.writeString(this.currency);
        // The field is copied to a local once, so the null check and the write use the same value.
        Boolean bool = this.urgentTransferAllowed;
        if (bool == null) {
            // The null case writes only the presence int 0; nothing for the value follows, so the
            // reader must check this int before reading anything else for this field.
            out.writeInt(0);
        } else {
            // Non-null case: the presence value 1 and the Boolean go to a helper, which is used
            // the same way for each nullable Boolean below.
            MessageFormatter2.writeBooleanField(out, 1, bool);
        }
        out.writeString(this.bankBranchCode);
        // The BigDecimal and OffsetDateTime fields are serialized as Java objects rather than as
        // strings or longs, so the reader must use the matching serializable read for each of
        // these slots.
        out.writeSerializable(this.accountInterestRate);
        out.writeSerializable(this.valueDateBalance);
        out.writeSerializable(this.creditLimitUsage);
        out.writeSerializable(this.creditLimitInterestRate);
        out.writeSerializable(this.creditLimitExpiryDate);
        out.writeSerializable(this.accruedInterest);
        out.writeSerializable(this.startDate);
        out.writeSerializable(this.minimumRequiredBalance);
        out.writeString(this.accountHolderAddressLine1);
        out.writeString(this.accountHolderAddressLine2);
        out.writeString(this.accountHolderStreetName);
        out.writeString(this.town);
        out.writeString(this.postCode);
        out.writeString(this.countrySubDivision);
        out.writeString(this.accountHolderNames);
        out.writeString(this.accountHolderCountry);
        out.writeString(this.number);
        out.writeSerializable(this.cardNumber);
        out.writeString(this.creditCardAccountNumber);
        out.writeSerializable(this.validThru);
        out.writeSerializable(this.applicableInterestRate);
        out.writeSerializable(this.remainingCredit);
        out.writeSerializable(this.outstandingPayment);
        out.writeSerializable(this.minimumPayment);
        out.writeSerializable(this.minimumPaymentDueDate);
        out.writeString(this.currentInvestmentValue);
        out.writeString(this.productNumber);
        out.writeSerializable(this.principalAmount);
        // Enum fields cannot go through writeString directly because they may be null, so a
        // presence int comes first and then the constant's name.
        TimeUnit timeUnit = this.termUnit;
        if (timeUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The reader has to turn this name back into a constant, so the constant names of
            // TimeUnit act as the wire values on both sides.
            out.writeString(timeUnit.name());
        }
        out.writeSerializable(this.termNumber);
        out.writeSerializable(this.outstandingPrincipalAmount);
        out.writeSerializable(this.monthlyInstalmentAmount);
        out.writeSerializable(this.amountInArrear);
        out.writeString(this.interestSettlementAccount);
        out.writeSerializable(this.maturityDate);
        out.writeSerializable(this.maturityAmount);
        // Same null-or-helper layout as urgentTransferAllowed; creditAccount, debitAccount,
        // externalTransferAllowed and crossCurrencyAllowed below repeat it.
        Boolean bool2 = this.autoRenewalIndicator;
        if (bool2 == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, bool2);
        }
        TimeUnit timeUnit2 = this.interestPaymentFrequencyUnit;
        if (timeUnit2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(timeUnit2.name());
        }
        out.writeSerializable(this.interestPaymentFrequencyNumber);
        Boolean bool3 = this.creditAccount;
        if (bool3 == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, bool3);
        }
        Boolean bool4 = this.debitAccount;
        if (bool4 == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, bool4);
        }
        // accountId and name are plain nullable strings again, so they take one slot each with no
        // flag.
        out.writeString(this.accountId);
        out.writeString(this.name);
        Boolean bool5 = this.externalTransferAllowed;
        if (bool5 == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, bool5);
        }
        Boolean bool6 = this.crossCurrencyAllowed;
        if (bool6 == null) {
            out.writeInt(0);
        } else {
            MessageFormatter2.writeBooleanField(out, 1, bool6);
        }
        out.writeString(this.productKindName);
        out.writeString(this.productTypeName);
        out.writeString(this.bankAlias);
        out.writeString(this.sourceId);
        out.writeSerializable(this.accountOpeningDate);
        out.writeSerializable(this.lastUpdateDate);
        // The nested preferences object is written inline, so its own field layout becomes part of
        // this parcel; a change to UserPreferences3's writeToParcel moves every later field.
        UserPreferences3 userPreferences3 = this.userPreferences;
        if (userPreferences3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The same flags are passed down so the nested object follows the same write mode as
            // this one.
            userPreferences3.writeToParcel(out, flags);
        }
        // Same presence-then-inline layout as userPreferences; the state's own writeToParcel
        // appends its fields here.
        AccountState accountState = this.state;
        if (accountState == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            accountState.writeToParcel(out, flags);
        }
        out.writeString(this.parentId);
        // A null Long writes only 0; otherwise a 1 and the value go through a helper, which the
        // reader has to match.
        Long l = this.financialInstitutionId;
        if (l == null) {
            out.writeInt(0);
        } else {
            ParcelHelper.writeLongField(out, 1, l);
        }
        // Written after financialInstitutionId and before the map; it is the last single-slot
        // field.
        out.writeSerializable(this.lastSyncDate);
        // The map is the last section of the parcel, so a null map can end the method early
        // without skipping later fields.
        Map<String, String> map = this.additions;
        if (map == null) {
            out.writeInt(0);
            // Returning here leaves the parcel ending with the single 0 presence int for the map.
            return;
        }
        // The helper gets the presence value 1 and the map, and hands back an iterator whose
        // elements are cast to Map.Entry below; the reader has to rebuild the map from whatever
        // the helper writes before the entries.
        Iterator it2 = ParcelMapWriter.writeMapSizeIterator(out, 1, map);
        while (it2.hasNext()) {
            Map.Entry next = (Map.Entry) it2.next();
            // Key then value, each as a string, one pair per entry in the map's iteration order;
            // null keys or values go through writeString like any nullable string.
            out.writeString((String) next.getKey());
            out.writeString((String) next.getValue());
        }
    }

    /**
     * Mutable builder for {@link GeneralAccount3}.
     */
    public static final class Builder {

        /**
         * Builder state is mutable and starts with every field null; build() passes these values
         * to the constructor exactly as they are, so any field left unset becomes null on the
         * account.
         */
        @Nullable
        private String accountHolderAddressLine1;

        @Nullable
        private String accountHolderAddressLine2;

        @Nullable
        private String accountHolderCountry;

        @Nullable
        private String accountHolderStreetName;

        @Nullable
        private BigDecimal applicableInterestRate;

        @Nullable
        private BigDecimal creditLimitUsage;

        @Nullable
        private String number;

        @Nullable
        private String town;

        @Nullable
        private OffsetDateTime validThru;

        @Nullable
        private Boolean crossCurrencyAllowed;

        @Nullable
        private Boolean debitAccount;

        @Nullable
        private Boolean externalTransferAllowed;

        /**
         * The one builder field that build() requires; leaving it null makes build() throw instead
         * of creating an account.
         */
        @Nullable
        private Set<DebitCardItemData> debitCardItems;

        @Nullable
        private String bookedBalance;

        @Nullable
        private String availableBalance;

        @Nullable
        private String creditLimit;

        @Nullable
        private String iban;

        @Nullable
        private String bban;

        @Nullable
        private String bic;

        @Nullable
        private String currency;

        /**
         * Builder flags are boxed Booleans, so null, meaning not set, reaches the account as null
         * rather than as false.
         */
        @Nullable
        private Boolean urgentTransferAllowed;

        @Nullable
        private String bankBranchCode;

        @Nullable
        private BigDecimal accountInterestRate;

        @Nullable
        private BigDecimal valueDateBalance;

        @Nullable
        private BigDecimal creditLimitInterestRate;

        @Nullable
        private OffsetDateTime creditLimitExpiryDate;

        @Nullable
        private BigDecimal accruedInterest;

        @Nullable
        private OffsetDateTime startDate;

        @Nullable
        private BigDecimal minimumRequiredBalance;

        @Nullable
        private String postCode;

        @Nullable
        private String countrySubDivision;

        @Nullable
        private String accountHolderNames;

        @Nullable
        private BigDecimal cardNumber;

        @Nullable
        private String creditCardAccountNumber;

        @Nullable
        private BigDecimal remainingCredit;

        @Nullable
        private BigDecimal outstandingPayment;

        @Nullable
        private BigDecimal minimumPayment;

        @Nullable
        private OffsetDateTime minimumPaymentDueDate;

        @Nullable
        private String currentInvestmentValue;

        @Nullable
        private String productNumber;

        @Nullable
        private BigDecimal principalAmount;

        /**
         * The builder keeps the enum as given, with no conversion; null stays null and is later
         * parcelled as a 0 presence int.
         */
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
        private Boolean creditAccount;

        @Nullable
        private String accountId;

        @Nullable
        private String name;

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

        /**
         * Holds the caller's preferences object by reference; build() passes that same reference
         * to the account.
         */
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
         * The builder stores the map reference it is given, and the constructor stores it again,
         * so an account built from this builder shares the caller's map instance.
         */
        @Nullable
        private Map<String, String> additions;

        /**
         * Unlike the account's getter, this one is nullable and returns null until
         * setDebitCardItems has been called.
         */
        @Nullable
        public final Set<DebitCardItemData> getDebitCardItems() {
            return this.debitCardItems;
        }

        /**
         * Stores the set reference itself; the null check is only done later, in build().
         */
        public final void setDebitCardItems(@Nullable Set<DebitCardItemData> value) {
            this.debitCardItems = value;
        }

        @Nullable
        public final String getBookedBalance() {
            return this.bookedBalance;
        }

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

        @Nullable
        public final String getCreditLimit() {
            return this.creditLimit;
        }

        public final void setCreditLimit(@Nullable String value) {
            this.creditLimit = value;
        }

        @Nullable
        public final String getIban() {
            return this.iban;
        }

        public final void setIban(@Nullable String value) {
            this.iban = value;
        }

        @Nullable
        public final String getBban() {
            return this.bban;
        }

        public final void setBban(@Nullable String value) {
            this.bban = value;
        }

        @Nullable
        public final String getBic() {
            return this.bic;
        }

        public final void setBic(@Nullable String value) {
            this.bic = value;
        }

        @Nullable
        public final String getCurrency() {
            return this.currency;
        }

        public final void setCurrency(@Nullable String value) {
            this.currency = value;
        }

        /**
         * The builder getters return exactly what was set, or null if nothing was; build() uses
         * these getters rather than the fields.
         */
        @Nullable
        public final Boolean getUrgentTransferAllowed() {
            return this.urgentTransferAllowed;
        }

        public final void setUrgentTransferAllowed(@Nullable Boolean value) {
            this.urgentTransferAllowed = value;
        }

        @Nullable
        public final String getBankBranchCode() {
            return this.bankBranchCode;
        }

        public final void setBankBranchCode(@Nullable String value) {
            this.bankBranchCode = value;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate() {
            return this.accountInterestRate;
        }

        public final void setAccountInterestRate(@Nullable BigDecimal value) {
            this.accountInterestRate = value;
        }

        @Nullable
        public final BigDecimal getValueDateBalance() {
            return this.valueDateBalance;
        }

        public final void setValueDateBalance(@Nullable BigDecimal value) {
            this.valueDateBalance = value;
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
        public final OffsetDateTime getCreditLimitExpiryDate() {
            return this.creditLimitExpiryDate;
        }

        public final void setCreditLimitExpiryDate(@Nullable OffsetDateTime value) {
            this.creditLimitExpiryDate = value;
        }

        @Nullable
        public final BigDecimal getAccruedInterest() {
            return this.accruedInterest;
        }

        public final void setAccruedInterest(@Nullable BigDecimal value) {
            this.accruedInterest = value;
        }

        @Nullable
        public final OffsetDateTime getStartDate() {
            return this.startDate;
        }

        public final void setStartDate(@Nullable OffsetDateTime value) {
            this.startDate = value;
        }

        @Nullable
        public final BigDecimal getMinimumRequiredBalance() {
            return this.minimumRequiredBalance;
        }

        public final void setMinimumRequiredBalance(@Nullable BigDecimal value) {
            this.minimumRequiredBalance = value;
        }

        @Nullable
        public final String getAccountHolderAddressLine1() {
            return this.accountHolderAddressLine1;
        }

        public final void setAccountHolderAddressLine1(@Nullable String value) {
            this.accountHolderAddressLine1 = value;
        }

        @Nullable
        public final String getAccountHolderAddressLine2() {
            return this.accountHolderAddressLine2;
        }

        public final void setAccountHolderAddressLine2(@Nullable String value) {
            this.accountHolderAddressLine2 = value;
        }

        @Nullable
        public final String getAccountHolderStreetName() {
            return this.accountHolderStreetName;
        }

        public final void setAccountHolderStreetName(@Nullable String value) {
            this.accountHolderStreetName = value;
        }

        @Nullable
        public final String getTown() {
            return this.town;
        }

        public final void setTown(@Nullable String value) {
            this.town = value;
        }

        @Nullable
        public final String getPostCode() {
            return this.postCode;
        }

        public final void setPostCode(@Nullable String value) {
            this.postCode = value;
        }

        @Nullable
        public final String getCountrySubDivision() {
            return this.countrySubDivision;
        }

        public final void setCountrySubDivision(@Nullable String value) {
            this.countrySubDivision = value;
        }

        @Nullable
        public final String getAccountHolderNames() {
            return this.accountHolderNames;
        }

        public final void setAccountHolderNames(@Nullable String value) {
            this.accountHolderNames = value;
        }

        @Nullable
        public final String getAccountHolderCountry() {
            return this.accountHolderCountry;
        }

        public final void setAccountHolderCountry(@Nullable String value) {
            this.accountHolderCountry = value;
        }

        @Nullable
        public final String getNumber() {
            return this.number;
        }

        public final void setNumber(@Nullable String value) {
            this.number = value;
        }

        @Nullable
        public final BigDecimal getCardNumber() {
            return this.cardNumber;
        }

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

        @Nullable
        public final BigDecimal getOutstandingPayment() {
            return this.outstandingPayment;
        }

        public final void setOutstandingPayment(@Nullable BigDecimal value) {
            this.outstandingPayment = value;
        }

        @Nullable
        public final BigDecimal getMinimumPayment() {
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
        public final String getCurrentInvestmentValue() {
            return this.currentInvestmentValue;
        }

        public final void setCurrentInvestmentValue(@Nullable String value) {
            this.currentInvestmentValue = value;
        }

        @Nullable
        public final String getProductNumber() {
            return this.productNumber;
        }

        public final void setProductNumber(@Nullable String value) {
            this.productNumber = value;
        }

        @Nullable
        public final BigDecimal getPrincipalAmount() {
            return this.principalAmount;
        }

        public final void setPrincipalAmount(@Nullable BigDecimal value) {
            this.principalAmount = value;
        }

        @Nullable
        public final TimeUnit getTermUnit() {
            return this.termUnit;
        }

        /**
         * Setting null clears a value set earlier, so a builder that is reused can have optional
         * values removed before the next build().
         */
        public final void setTermUnit(@Nullable TimeUnit value) {
            this.termUnit = value;
        }

        @Nullable
        public final BigDecimal getTermNumber() {
            return this.termNumber;
        }

        public final void setTermNumber(@Nullable BigDecimal value) {
            this.termNumber = value;
        }

        @Nullable
        public final BigDecimal getOutstandingPrincipalAmount() {
            return this.outstandingPrincipalAmount;
        }

        public final void setOutstandingPrincipalAmount(@Nullable BigDecimal value) {
            this.outstandingPrincipalAmount = value;
        }

        @Nullable
        public final BigDecimal getMonthlyInstalmentAmount() {
            return this.monthlyInstalmentAmount;
        }

        public final void setMonthlyInstalmentAmount(@Nullable BigDecimal value) {
            this.monthlyInstalmentAmount = value;
        }

        @Nullable
        public final BigDecimal getAmountInArrear() {
            return this.amountInArrear;
        }

        public final void setAmountInArrear(@Nullable BigDecimal value) {
            this.amountInArrear = value;
        }

        @Nullable
        public final String getInterestSettlementAccount() {
            return this.interestSettlementAccount;
        }

        public final void setInterestSettlementAccount(@Nullable String value) {
            this.interestSettlementAccount = value;
        }

        @Nullable
        public final OffsetDateTime getMaturityDate() {
            return this.maturityDate;
        }

        public final void setMaturityDate(@Nullable OffsetDateTime value) {
            this.maturityDate = value;
        }

        @Nullable
        public final BigDecimal getMaturityAmount() {
            return this.maturityAmount;
        }

        public final void setMaturityAmount(@Nullable BigDecimal maturityAmount) {
            this.maturityAmount = maturityAmount;
        }

        @Nullable
        public final Boolean getAutoRenewalIndicator() {
            return this.autoRenewalIndicator;
        }

        public final void setAutoRenewalIndicator(@Nullable Boolean autoRenewalIndicator) {
            this.autoRenewalIndicator = autoRenewalIndicator;
        }

        @Nullable
        public final TimeUnit getInterestPaymentFrequencyUnit() {
            return this.interestPaymentFrequencyUnit;
        }

        public final void setInterestPaymentFrequencyUnit(@Nullable TimeUnit interestPaymentFrequencyUnit) {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit;
        }

        @Nullable
        public final BigDecimal getInterestPaymentFrequencyNumber() {
            return this.interestPaymentFrequencyNumber;
        }

        public final void setInterestPaymentFrequencyNumber(@Nullable BigDecimal interestPaymentFrequencyNumber) {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber;
        }

        @Nullable
        public final Boolean getCreditAccount() {
            return this.creditAccount;
        }

        public final void setCreditAccount(@Nullable Boolean creditAccount) {
            this.creditAccount = creditAccount;
        }

        @Nullable
        public final Boolean getDebitAccount() {
            return this.debitAccount;
        }

        public final void setDebitAccount(@Nullable Boolean debitAccount) {
            this.debitAccount = debitAccount;
        }

        @Nullable
        public final String getAccountId() {
            return this.accountId;
        }

        public final void setAccountId(@Nullable String value) {
            this.accountId = value;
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

        public final void setProductKindName(@Nullable String value) {
            this.productKindName = value;
        }

        @Nullable
        public final String getProductTypeName() {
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
        public final UserPreferences3 getUserPreferences() {
            return this.userPreferences;
        }

        /**
         * Stores the reference without checks; a null value simply produces an account without
         * preferences.
         */
        public final void setUserPreferences(@Nullable UserPreferences3 value) {
            this.userPreferences = value;
        }

        @Nullable
        public final AccountState getState() {
            return this.state;
        }

        public final void setState(@Nullable AccountState value) {
            this.state = value;
        }

        @Nullable
        public final String getParentId() {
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
         * Accepts a boxed Long, so null, meaning unknown, is kept apart from 0.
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
         * The map reference is kept as given, so later changes to the caller's map are visible
         * through this builder and through any account already built from it.
         */
        public final void setAdditions(@Nullable Map<String, String> map) {
            this.additions = map;
        }

        /**
         * Creates an account from the current builder values; the builder is not reset, so calling
         * build() again gives a second account that shares the same set, map and nested object
         * references.
         */
        @NotNull
        public final GeneralAccount3 build() {
            // Read through the getter and checked before the constructor runs, so a missing card
            // set fails here with a clear message instead of inside the constructor.
            Set<DebitCardItemData> set = getDebitCardItems();
            if (set == null) {
                // With no card set, build() throws IllegalArgumentException with the message
                // "Required value was null." and no account is created.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Arguments are passed by position in the constructor's parameter order; a new field
            // has to be inserted at the same position in both lists, or neighbouring values of the
            // same type are silently swapped.
            return new GeneralAccount3(set, getBookedBalance(), getAvailableBalance(), getCreditLimit(), getIban(), getBban(), getBic(), getCurrency(), getUrgentTransferAllowed(), getBankBranchCode(), getAccountInterestRate(), getValueDateBalance(), getCreditLimitUsage(), getCreditLimitInterestRate(), getCreditLimitExpiryDate(), getAccruedInterest(), getStartDate(), getMinimumRequiredBalance(), getAccountHolderAddressLine1(), getAccountHolderAddressLine2(), getAccountHolderStreetName(), getTown(), getPostCode(), getCountrySubDivision(), getAccountHolderNames(), getAccountHolderCountry(), getNumber(), getCardNumber(), getCreditCardAccountNumber(), getValidThru(), getApplicableInterestRate(), getRemainingCredit(), getOutstandingPayment(), getMinimumPayment(), getMinimumPaymentDueDate(), getCurrentInvestmentValue(), getProductNumber(), getPrincipalAmount(), getTermUnit(), getTermNumber(), getOutstandingPrincipalAmount(), getMonthlyInstalmentAmount(), getAmountInArrear(), getInterestSettlementAccount(), getMaturityDate(), getMaturityAmount(), getAutoRenewalIndicator(), getInterestPaymentFrequencyUnit(), getInterestPaymentFrequencyNumber(), getCreditAccount(), getDebitAccount(), getAccountId(), getName(), getExternalTransferAllowed(), getCrossCurrencyAllowed(), getProductKindName(), getProductTypeName(), getBankAlias(), getSourceId(), getAccountOpeningDate(), getLastUpdateDate(), getUserPreferences(), getState(), getParentId(), getFinancialInstitutionId(), getLastSyncDate(), getAdditions());
        }
    }

    /**
     * Stores every argument unchanged after checking the one non-null parameter; no optional value
     * is validated or defaulted, so a null argument stays null in the account.
     */
    public GeneralAccount3(@NotNull Set<DebitCardItemData> debitCardItems, @Nullable String bookedBalance, @Nullable String availableBalance, @Nullable String creditLimit, @Nullable String iban, @Nullable String bban, @Nullable String bic, @Nullable String currency, @Nullable Boolean urgentTransferAllowed, @Nullable String bankBranchCode, @Nullable BigDecimal accountInterestRate, @Nullable BigDecimal valueDateBalance, @Nullable BigDecimal creditLimitUsage, @Nullable BigDecimal creditLimitInterestRate, @Nullable OffsetDateTime creditLimitExpiryDate, @Nullable BigDecimal accruedInterest, @Nullable OffsetDateTime startDate, @Nullable BigDecimal minimumRequiredBalance, @Nullable String accountHolderAddressLine1, @Nullable String accountHolderAddressLine2, @Nullable String accountHolderStreetName, @Nullable String town, @Nullable String postCode, @Nullable String countrySubDivision, @Nullable String accountHolderNames, @Nullable String accountHolderCountry, @Nullable String number, @Nullable BigDecimal cardNumber, @Nullable String creditCardAccountNumber, @Nullable OffsetDateTime validThru, @Nullable BigDecimal applicableInterestRate, @Nullable BigDecimal remainingCredit, @Nullable BigDecimal outstandingPayment, @Nullable BigDecimal minimumPayment, @Nullable OffsetDateTime minimumPaymentDueDate, @Nullable String currentInvestmentValue, @Nullable String productNumber, @Nullable BigDecimal principalAmount, @Nullable TimeUnit termUnit, @Nullable BigDecimal termNumber, @Nullable BigDecimal outstandingPrincipalAmount, @Nullable BigDecimal monthlyInstalmentAmount, @Nullable BigDecimal amountInArrear, @Nullable String interestSettlementAccount, @Nullable OffsetDateTime maturityDate, @Nullable BigDecimal maturityAmount, @Nullable Boolean autoRenewalIndicator, @Nullable TimeUnit interestPaymentFrequencyUnit, @Nullable BigDecimal interestPaymentFrequencyNumber, @Nullable Boolean creditAccount, @Nullable Boolean debitAccount, @Nullable String accountId, @Nullable String name, @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed, @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias, @Nullable String sourceId, @Nullable OffsetDateTime accountOpeningDate, @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences3 userPreferences, @Nullable AccountState state, @Nullable String parentId, @Nullable Long financialInstitutionId, @Nullable OffsetDateTime lastSyncDate, @Nullable Map<String, String> additions) {
        // Fails at once, with an exception naming debitCardItems, if a Java caller passes null;
        // later methods depend on this field never being null.
        Intrinsics.checkNotNullParameter(debitCardItems, "debitCardItems");
        // The set is stored as given, not copied, so the account and the caller share one set
        // instance.
        this.debitCardItems = debitCardItems;
        this.bookedBalance = bookedBalance;
        this.availableBalance = availableBalance;
        this.creditLimit = creditLimit;
        this.iban = iban;
        this.bban = bban;
        this.bic = bic;
        this.currency = currency;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.bankBranchCode = bankBranchCode;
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
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        // The map is kept by reference as well; the last assignment completes the object, and from
        // here on no field of this class is reassigned.
        this.additions = additions;
    }

    /**
     * The account getters return the stored references directly; BigDecimal, String,
     * OffsetDateTime and enum values cannot be changed through them, but the set, map and nested
     * objects are the same instances the account holds.
     */
    @Nullable
    public final BigDecimal getCreditLimitUsage() {
        return this.creditLimitUsage;
    }

    @Nullable
    public final String getPostCode() {
        return this.postCode;
    }

    @Nullable
    public final String getCountrySubDivision() {
        return this.countrySubDivision;
    }

    @Nullable
    public final String getProductTypeName() {
        return this.productTypeName;
    }

    @Nullable
    public final String getCurrentInvestmentValue() {
        return this.currentInvestmentValue;
    }

    @Nullable
    public final Boolean getDebitAccount() {
        return this.debitAccount;
    }

    @Nullable
    public final String getAccountHolderCountry() {
        return this.accountHolderCountry;
    }

    @NotNull
    public final Set<DebitCardItemData> getDebitCardItems() {
        return this.debitCardItems;
    }

    @Nullable
    public final Boolean getExternalTransferAllowed() {
        return this.externalTransferAllowed;
    }

    /**
     * Null means no institution identifier was given; callers must unbox with care.
     */
    @Nullable
    public final Long getFinancialInstitutionId() {
        return this.financialInstitutionId;
    }

    @Nullable
    public final String getIban() {
        return this.iban;
    }

    /**
     * Returns the value that toString labels "id".
     */
    @Nullable
    public final String getAccountId() {
        return this.accountId;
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
    public final BigDecimal getMinimumPayment() {
        return this.minimumPayment;
    }

    @Nullable
    public final OffsetDateTime getMinimumPaymentDueDate() {
        return this.minimumPaymentDueDate;
    }

    @Nullable
    public final BigDecimal getMinimumRequiredBalance() {
        return this.minimumRequiredBalance;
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
    public final BigDecimal getOutstandingPayment() {
        return this.outstandingPayment;
    }

    @Nullable
    public final BigDecimal getOutstandingPrincipalAmount() {
        return this.outstandingPrincipalAmount;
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
    public final String getAccountHolderAddressLine1() {
        return this.accountHolderAddressLine1;
    }

    @Nullable
    public final BigDecimal getRemainingCredit() {
        return this.remainingCredit;
    }

    @Nullable
    public final String getSourceId() {
        return this.sourceId;
    }

    @Nullable
    public final String getAccountHolderNames() {
        return this.accountHolderNames;
    }

    @Nullable
    public final OffsetDateTime getStartDate() {
        return this.startDate;
    }

    @Nullable
    public final String getAccountHolderStreetName() {
        return this.accountHolderStreetName;
    }

    @Nullable
    public final AccountState getState() {
        return this.state;
    }

    @Nullable
    public final BigDecimal getAccountInterestRate() {
        return this.accountInterestRate;
    }

    @Nullable
    public final BigDecimal getTermNumber() {
        return this.termNumber;
    }

    @Nullable
    public final OffsetDateTime getAccountOpeningDate() {
        return this.accountOpeningDate;
    }

    /**
     * Returns the enum constant or null; it is paired with getTermNumber, which holds the count in
     * these units.
     */
    @Nullable
    public final TimeUnit getTermUnit() {
        return this.termUnit;
    }

    @Nullable
    public final BigDecimal getAccruedInterest() {
        return this.accruedInterest;
    }

    @Nullable
    public final String getTown() {
        return this.town;
    }

    @Nullable
    public final String getAccountHolderAddressLine2() {
        return this.accountHolderAddressLine2;
    }

    @Nullable
    public final BigDecimal getAmountInArrear() {
        return this.amountInArrear;
    }

    @Nullable
    public final Boolean getUrgentTransferAllowed() {
        return this.urgentTransferAllowed;
    }

    @Nullable
    public final BigDecimal getApplicableInterestRate() {
        return this.applicableInterestRate;
    }

    /**
     * Returns the nested object held by this account, or null when none was given.
     */
    @Nullable
    public final UserPreferences3 getUserPreferences() {
        return this.userPreferences;
    }

    @Nullable
    public final Boolean getAutoRenewalIndicator() {
        return this.autoRenewalIndicator;
    }

    @Nullable
    public final OffsetDateTime getValidThru() {
        return this.validThru;
    }

    @Nullable
    public final String getAvailableBalance() {
        return this.availableBalance;
    }

    @Nullable
    public final BigDecimal getValueDateBalance() {
        return this.valueDateBalance;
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
    public final String getBookedBalance() {
        return this.bookedBalance;
    }

    @Nullable
    public final BigDecimal getCardNumber() {
        return this.cardNumber;
    }

    @Nullable
    public final Boolean getCreditAccount() {
        return this.creditAccount;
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
    public final OffsetDateTime getCreditLimitExpiryDate() {
        return this.creditLimitExpiryDate;
    }

    @Nullable
    public final BigDecimal getCreditLimitInterestRate() {
        return this.creditLimitInterestRate;
    }

    @Nullable
    public final Boolean getCrossCurrencyAllowed() {
        return this.crossCurrencyAllowed;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    /**
     * Returns the shared map instance or null; a null map and an empty map are different values
     * for equals and for parcelling.
     */
    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    /**
     * Last account getter; it returns the account number string as stored, with no formatting.
     */
    @Nullable
    public final String getNumber() {
        return this.number;
    }

    /**
     * Value equality over every field, so two separately built accounts with the same contents are
     * equal; it checks the fields in declaration order and returns false at the first field that
     * differs.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        // Same-reference shortcut that skips the field-by-field comparison.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null and objects of any other type are rejected here,
        // before the cast below.
        if (!(other instanceof GeneralAccount3)) {
            return false;
        }
        GeneralAccount3 account = (GeneralAccount3) other;
        // Intrinsics.areEqual is a null-safe equals: two nulls are equal, and one null against a
        // value is not. The set comparison uses Set.equals and so the element type's own equals
        // and hashCode.
        if (!Intrinsics.areEqual(this.debitCardItems, account.debitCardItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookedBalance, account.bookedBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableBalance, account.availableBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditLimit, account.creditLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iban, account.iban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bban, account.bban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bic, account.bic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, account.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urgentTransferAllowed, account.urgentTransferAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankBranchCode, account.bankBranchCode)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so new BigDecimal("0.50") and new
        // BigDecimal("0.5") make the accounts unequal; this matches the scale-sensitive hashCode
        // below.
        if (!Intrinsics.areEqual(this.accountInterestRate, account.accountInterestRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueDateBalance, account.valueDateBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditLimitUsage, account.creditLimitUsage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditLimitInterestRate, account.creditLimitInterestRate)) {
            return false;
        }
        // OffsetDateTime.equals needs both the local date-time and the offset to match, so
        // 10:00+01:00 and 09:00Z are unequal even though they are the same instant.
        if (!Intrinsics.areEqual(this.creditLimitExpiryDate, account.creditLimitExpiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accruedInterest, account.accruedInterest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, account.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumRequiredBalance, account.minimumRequiredBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolderAddressLine1, account.accountHolderAddressLine1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolderAddressLine2, account.accountHolderAddressLine2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolderStreetName, account.accountHolderStreetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.town, account.town)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postCode, account.postCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countrySubDivision, account.countrySubDivision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolderNames, account.accountHolderNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolderCountry, account.accountHolderCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, account.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, account.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditCardAccountNumber, account.creditCardAccountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validThru, account.validThru)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicableInterestRate, account.applicableInterestRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingCredit, account.remainingCredit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outstandingPayment, account.outstandingPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumPayment, account.minimumPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumPaymentDueDate, account.minimumPaymentDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentInvestmentValue, account.currentInvestmentValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productNumber, account.productNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.principalAmount, account.principalAmount)) {
            return false;
        }
        // Enums are compared by reference, which is enough because each constant exists once; this
        // also treats two nulls as equal.
        if (this.termUnit != account.termUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termNumber, account.termNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outstandingPrincipalAmount, account.outstandingPrincipalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthlyInstalmentAmount, account.monthlyInstalmentAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountInArrear, account.amountInArrear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestSettlementAccount, account.interestSettlementAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maturityDate, account.maturityDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maturityAmount, account.maturityAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoRenewalIndicator, account.autoRenewalIndicator)) {
            return false;
        }
        if (this.interestPaymentFrequencyUnit != account.interestPaymentFrequencyUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestPaymentFrequencyNumber, account.interestPaymentFrequencyNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditAccount, account.creditAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debitAccount, account.debitAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, account.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, account.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalTransferAllowed, account.externalTransferAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crossCurrencyAllowed, account.crossCurrencyAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productKindName, account.productKindName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productTypeName, account.productTypeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAlias, account.bankAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceId, account.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountOpeningDate, account.accountOpeningDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdateDate, account.lastUpdateDate)) {
            return false;
        }
        // Nested objects are compared with their own equals, so equality of this class depends on
        // UserPreferences3 and AccountState defining value equality.
        if (!Intrinsics.areEqual(this.userPreferences, account.userPreferences)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, account.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, account.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.financialInstitutionId, account.financialInstitutionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSyncDate, account.lastSyncDate)) {
            return false;
        }
        // An absent map and an empty map are unequal here, matching hashCode, which gives 0 for
        // null and also 0 for an empty map.
        if (!Intrinsics.areEqual(this.additions, account.additions)) {
            return false;
        }
        // Reached only when every field matched.
        return true;
    }

    /**
     * Combines the field hashes in the same order as equals using the usual multiply-by-31 chain,
     * so accounts that are equal get equal hashes. int overflow wraps silently, which is
     * acceptable for a hash.
     */
    public int hashCode() {
        // No null check here because the constructor guarantees a non-null set. With an empty set,
        // whose hash is 0, and every other field null, each step stays at (0 + 0) * 31 = 0 and the
        // method returns 0.
        int hashCode = this.debitCardItems.hashCode() * 31;
        String str = this.bookedBalance;
        // Holds the map's hash; it stays 0 when additions is null, the same value a null field
        // adds at every other step.
        int i = 0;
        // Each step adds the field's hash, or 0 for null, then multiplies by 31, so moving a field
        // changes the result. For example, a card-set hash of 1 and a bookedBalance of "a", whose
        // hash is 97, gives (31 + 97) * 31 = 3968 at this step.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.availableBalance;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.creditLimit;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.iban;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.bban;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.bic;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.currency;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool = this.urgentTransferAllowed;
        int hashCode9 = (hashCode8 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str8 = this.bankBranchCode;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        BigDecimal bigDecimal = this.accountInterestRate;
        int hashCode11 = (hashCode10 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.valueDateBalance;
        int hashCode12 = (hashCode11 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.creditLimitUsage;
        int hashCode13 = (hashCode12 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.creditLimitInterestRate;
        int hashCode14 = (hashCode13 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        OffsetDateTime offsetDateTime = this.creditLimitExpiryDate;
        int hashCode15 = (hashCode14 + (offsetDateTime == null ? 0 : offsetDateTime.hashCode())) * 31;
        BigDecimal bigDecimal5 = this.accruedInterest;
        int hashCode16 = (hashCode15 + (bigDecimal5 == null ? 0 : bigDecimal5.hashCode())) * 31;
        OffsetDateTime offsetDateTime2 = this.startDate;
        int hashCode17 = (hashCode16 + (offsetDateTime2 == null ? 0 : offsetDateTime2.hashCode())) * 31;
        BigDecimal bigDecimal6 = this.minimumRequiredBalance;
        int hashCode18 = (hashCode17 + (bigDecimal6 == null ? 0 : bigDecimal6.hashCode())) * 31;
        String str9 = this.accountHolderAddressLine1;
        int hashCode19 = (hashCode18 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.accountHolderAddressLine2;
        int hashCode20 = (hashCode19 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.accountHolderStreetName;
        int hashCode21 = (hashCode20 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.town;
        int hashCode22 = (hashCode21 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.postCode;
        int hashCode23 = (hashCode22 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.countrySubDivision;
        int hashCode24 = (hashCode23 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.accountHolderNames;
        int hashCode25 = (hashCode24 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.accountHolderCountry;
        int hashCode26 = (hashCode25 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.number;
        int hashCode27 = (hashCode26 + (str17 == null ? 0 : str17.hashCode())) * 31;
        BigDecimal bigDecimal7 = this.cardNumber;
        int hashCode28 = (hashCode27 + (bigDecimal7 == null ? 0 : bigDecimal7.hashCode())) * 31;
        String str18 = this.creditCardAccountNumber;
        int hashCode29 = (hashCode28 + (str18 == null ? 0 : str18.hashCode())) * 31;
        OffsetDateTime offsetDateTime3 = this.validThru;
        int hashCode30 = (hashCode29 + (offsetDateTime3 == null ? 0 : offsetDateTime3.hashCode())) * 31;
        BigDecimal bigDecimal8 = this.applicableInterestRate;
        int hashCode31 = (hashCode30 + (bigDecimal8 == null ? 0 : bigDecimal8.hashCode())) * 31;
        BigDecimal bigDecimal9 = this.remainingCredit;
        int hashCode32 = (hashCode31 + (bigDecimal9 == null ? 0 : bigDecimal9.hashCode())) * 31;
        BigDecimal bigDecimal10 = this.outstandingPayment;
        int hashCode33 = (hashCode32 + (bigDecimal10 == null ? 0 : bigDecimal10.hashCode())) * 31;
        BigDecimal bigDecimal11 = this.minimumPayment;
        int hashCode34 = (hashCode33 + (bigDecimal11 == null ? 0 : bigDecimal11.hashCode())) * 31;
        OffsetDateTime offsetDateTime4 = this.minimumPaymentDueDate;
        int hashCode35 = (hashCode34 + (offsetDateTime4 == null ? 0 : offsetDateTime4.hashCode())) * 31;
        String str19 = this.currentInvestmentValue;
        int hashCode36 = (hashCode35 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = this.productNumber;
        int hashCode37 = (hashCode36 + (str20 == null ? 0 : str20.hashCode())) * 31;
        BigDecimal bigDecimal12 = this.principalAmount;
        int hashCode38 = (hashCode37 + (bigDecimal12 == null ? 0 : bigDecimal12.hashCode())) * 31;
        TimeUnit timeUnit = this.termUnit;
        // An enum's hashCode is based on identity, so the value can differ between runs but is
        // stable within one process, which is all hashing here needs.
        int hashCode39 = (hashCode38 + (timeUnit == null ? 0 : timeUnit.hashCode())) * 31;
        BigDecimal bigDecimal13 = this.termNumber;
        int hashCode40 = (hashCode39 + (bigDecimal13 == null ? 0 : bigDecimal13.hashCode())) * 31;
        BigDecimal bigDecimal14 = this.outstandingPrincipalAmount;
        int hashCode41 = (hashCode40 + (bigDecimal14 == null ? 0 : bigDecimal14.hashCode())) * 31;
        BigDecimal bigDecimal15 = this.monthlyInstalmentAmount;
        int hashCode42 = (hashCode41 + (bigDecimal15 == null ? 0 : bigDecimal15.hashCode())) * 31;
        BigDecimal bigDecimal16 = this.amountInArrear;
        int hashCode43 = (hashCode42 + (bigDecimal16 == null ? 0 : bigDecimal16.hashCode())) * 31;
        String str21 = this.interestSettlementAccount;
        int hashCode44 = (hashCode43 + (str21 == null ? 0 : str21.hashCode())) * 31;
        OffsetDateTime offsetDateTime5 = this.maturityDate;
        int hashCode45 = (hashCode44 + (offsetDateTime5 == null ? 0 : offsetDateTime5.hashCode())) * 31;
        BigDecimal bigDecimal17 = this.maturityAmount;
        int hashCode46 = (hashCode45 + (bigDecimal17 == null ? 0 : bigDecimal17.hashCode())) * 31;
        Boolean bool2 = this.autoRenewalIndicator;
        int hashCode47 = (hashCode46 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        TimeUnit timeUnit2 = this.interestPaymentFrequencyUnit;
        int hashCode48 = (hashCode47 + (timeUnit2 == null ? 0 : timeUnit2.hashCode())) * 31;
        BigDecimal bigDecimal18 = this.interestPaymentFrequencyNumber;
        int hashCode49 = (hashCode48 + (bigDecimal18 == null ? 0 : bigDecimal18.hashCode())) * 31;
        Boolean bool3 = this.creditAccount;
        int hashCode50 = (hashCode49 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.debitAccount;
        int hashCode51 = (hashCode50 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        String str22 = this.accountId;
        int hashCode52 = (hashCode51 + (str22 == null ? 0 : str22.hashCode())) * 31;
        String str23 = this.name;
        int hashCode53 = (hashCode52 + (str23 == null ? 0 : str23.hashCode())) * 31;
        Boolean bool5 = this.externalTransferAllowed;
        int hashCode54 = (hashCode53 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.crossCurrencyAllowed;
        int hashCode55 = (hashCode54 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        String str24 = this.productKindName;
        int hashCode56 = (hashCode55 + (str24 == null ? 0 : str24.hashCode())) * 31;
        String str25 = this.productTypeName;
        int hashCode57 = (hashCode56 + (str25 == null ? 0 : str25.hashCode())) * 31;
        String str26 = this.bankAlias;
        int hashCode58 = (hashCode57 + (str26 == null ? 0 : str26.hashCode())) * 31;
        String str27 = this.sourceId;
        int hashCode59 = (hashCode58 + (str27 == null ? 0 : str27.hashCode())) * 31;
        OffsetDateTime offsetDateTime6 = this.accountOpeningDate;
        int hashCode60 = (hashCode59 + (offsetDateTime6 == null ? 0 : offsetDateTime6.hashCode())) * 31;
        OffsetDateTime offsetDateTime7 = this.lastUpdateDate;
        int hashCode61 = (hashCode60 + (offsetDateTime7 == null ? 0 : offsetDateTime7.hashCode())) * 31;
        UserPreferences3 userPreferences3 = this.userPreferences;
        int hashCode62 = (hashCode61 + (userPreferences3 == null ? 0 : userPreferences3.hashCode())) * 31;
        AccountState accountState = this.state;
        int hashCode63 = (hashCode62 + (accountState == null ? 0 : accountState.hashCode())) * 31;
        String str28 = this.parentId;
        int hashCode64 = (hashCode63 + (str28 == null ? 0 : str28.hashCode())) * 31;
        Long l = this.financialInstitutionId;
        int hashCode65 = (hashCode64 + (l == null ? 0 : l.hashCode())) * 31;
        OffsetDateTime offsetDateTime8 = this.lastSyncDate;
        int hashCode66 = (hashCode65 + (offsetDateTime8 == null ? 0 : offsetDateTime8.hashCode())) * 31;
        Map<String, String> map = this.additions;
        // The map's hash, or 0 when the map is absent; an empty map also hashes to 0, so both
        // cases give the same final step.
        if (map != null) {
            i = map.hashCode();
        }
        // The last field is added without a further multiply by 31, which ends the chain.
        return hashCode66 + i;
    }

    /**
     * Builds a readable dump of every field in declaration order; null values print as "null", and
     * several labels differ from the field names.
     */
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed type name is "GeneralAccount", not the class name, so log searches should
        // use this label.
        sb.append("GeneralAccount(debitCardItems=");
        sb.append(this.debitCardItems);
        sb.append(", bookedBalance=");
        sb.append(this.bookedBalance);
        sb.append(", availableBalance=");
        sb.append(this.availableBalance);
        sb.append(", creditLimit=");
        sb.append(this.creditLimit);
        // iban, bban and bic are labelled in upper case here, unlike their field names.
        sb.append(", IBAN=");
        sb.append(this.iban);
        sb.append(", BBAN=");
        sb.append(this.bban);
        sb.append(", BIC=");
        sb.append(this.bic);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", urgentTransferAllowed=");
        sb.append(this.urgentTransferAllowed);
        sb.append(", bankBranchCode=");
        sb.append(this.bankBranchCode);
        sb.append(", accountInterestRate=");
        sb.append(this.accountInterestRate);
        sb.append(", valueDateBalance=");
        sb.append(this.valueDateBalance);
        sb.append(", creditLimitUsage=");
        sb.append(this.creditLimitUsage);
        sb.append(", creditLimitInterestRate=");
        sb.append(this.creditLimitInterestRate);
        sb.append(", creditLimitExpiryDate=");
        sb.append(this.creditLimitExpiryDate);
        sb.append(", accruedInterest=");
        sb.append(this.accruedInterest);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", minimumRequiredBalance=");
        sb.append(this.minimumRequiredBalance);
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
        sb.append(", accountHolderNames=");
        sb.append(this.accountHolderNames);
        sb.append(", accountHolderCountry=");
        sb.append(this.accountHolderCountry);
        sb.append(", number=");
        sb.append(this.number);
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
        sb.append(", currentInvestmentValue=");
        sb.append(this.currentInvestmentValue);
        sb.append(", productNumber=");
        sb.append(this.productNumber);
        sb.append(", principalAmount=");
        sb.append(this.principalAmount);
        sb.append(", termUnit=");
        sb.append(this.termUnit);
        sb.append(", termNumber=");
        sb.append(this.termNumber);
        sb.append(", outstandingPrincipalAmount=");
        sb.append(this.outstandingPrincipalAmount);
        sb.append(", monthlyInstalmentAmount=");
        sb.append(this.monthlyInstalmentAmount);
        sb.append(", amountInArrear=");
        sb.append(this.amountInArrear);
        sb.append(", interestSettlementAccount=");
        sb.append(this.interestSettlementAccount);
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
        sb.append(", creditAccount=");
        sb.append(this.creditAccount);
        sb.append(", debitAccount=");
        sb.append(this.debitAccount);
        // accountId is printed under the label "id".
        sb.append(", id=");
        sb.append(this.accountId);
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
        sb.append(", financialInstitutionId=");
        sb.append(this.financialInstitutionId);
        sb.append(", lastSyncDate=");
        sb.append(this.lastSyncDate);
        sb.append(", additions=");
        // The helper appends the map and the closing ')' and returns the finished string, so the
        // map formatting and the final bracket are decided there and not by the appends above.
        return ParcelHelper.appendMapWithChar(sb, this.additions, ')');
    }
}
