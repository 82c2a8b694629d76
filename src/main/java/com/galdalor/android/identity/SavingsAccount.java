/*
 * Holds one savings account as an immutable value: the constructor stores forty-eight nullable
 * values exactly as given, getters hand them back, and equals, hashCode and toString all walk the
 * same fields in the same declaration order. The object moves between Android components as a
 * Parcelable. writeToParcel flattens every field into one fixed sequence, and the CREATOR field
 * rebuilds an instance from that sequence. The nested Builder is a mutable holder that lets
 * callers set values step by step and then calls the constructor through build(). No step
 * validates, converts or copies any value, and null is accepted for every field.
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
 * Final, so no subclass can change equals or hashCode, and the instanceof test in equals matches
 * only this exact class.
 */
public final class SavingsAccount implements AccountProduct
{
    /**
     * Android finds this object by the field name CREATOR when it rebuilds a SavingsAccount from a
     * Parcel. Whatever SavingsAccountCreator reads must follow exactly the order and null markers
     * that writeToParcel writes.
     */
    @NotNull
    public static final Parcelable.Creator<SavingsAccount> CREATOR = new SavingsAccountCreator();
    /**
     * Kept as a String rather than a BigDecimal, unlike accruedInterest and the other amounts. It
     * therefore goes through writeString and compares as plain text, so "10.0" and "10.00" count
     * as different balances.
     */
    @Nullable
    private final String bookedBalance;
    @Nullable
    private final String availableBalance;
    /**
     * BigDecimal fields compare with BigDecimal.equals, which also checks scale: 1.0 and 1.00 make
     * two accounts unequal. hashCode and the Serializable parcel write keep the scale as stored.
     */
    @Nullable
    private final BigDecimal accruedInterest;
    @Nullable
    private final String iban;
    @Nullable
    private final String bban;
    @Nullable
    private final String bic;
    @Nullable
    private final String currency;
    /**
     * Boxed Boolean, so null (not supplied) stays apart from false. Every Boolean field is written
     * to a Parcel as the single int 0 when null, and through ParcelBooleanWriter otherwise.
     */
    @Nullable
    private final Boolean urgentTransferAllowed;
    @Nullable
    private final String bankBranchCode;
    @Nullable
    private final BigDecimal accountInterestRate;
    @Nullable
    private final BigDecimal minimumRequiredBalance;
    /**
     * OffsetDateTime equality compares the local date-time and the offset. 10:00+01:00 and 09:00Z
     * are the same instant, yet they make two accounts unequal.
     */
    @Nullable
    private final OffsetDateTime startDate;
    /**
     * Compared by reference in equals rather than through areEqual, and parcelled by its name()
     * string. Two TimeUnit values therefore count as equal only when they are the very same
     * instance.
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
    @Nullable
    private final Boolean creditAccount;
    @Nullable
    private final Boolean debitAccount;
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
     * Nested object, compared with its own equals and written to a Parcel inline through its own
     * writeToParcel.
     */
    @Nullable
    private final UserPreferences userPreferences;
    /**
     * Handled like userPreferences: own equals for comparison, own writeToParcel for parcelling.
     */
    @Nullable
    private final AccountState state;
    @Nullable
    private final String parentId;
    /**
     * The only Long field. Non-null values reach the Parcel through ParcelHelper.writeLongField
     * after the 0/1 choice in writeToParcel.
     */
    @Nullable
    private final Long financialInstitutionId;
    @Nullable
    private final OffsetDateTime lastSyncDate;
    /**
     * Compared with Map.equals, which ignores entry order, and hashed with Map.hashCode, the sum
     * of its entry hashes. The constructor stores the reference it receives, so changing that map
     * later changes this account's equality, hash and parcel output.
     */
    @Nullable
    private final Map<String, String> additions;

    /**
     * Stores each argument as given, with no checks and no copies, and every parameter may be
     * null. With forty-eight positional arguments, many of them adjacent Strings, a swapped pair
     * compiles without complaint. Callers such as Builder.build must keep this exact parameter
     * order.
     */
    public SavingsAccount(
            @Nullable final String bookedBalance,
            @Nullable final String availableBalance,
            @Nullable final BigDecimal accruedInterest,
            @Nullable final String iban,
            @Nullable final String bban,
            @Nullable final String bic,
            @Nullable final String currency,
            @Nullable final Boolean urgentTransferAllowed,
            @Nullable final String bankBranchCode,
            @Nullable final BigDecimal accountInterestRate,
            @Nullable final BigDecimal minimumRequiredBalance,
            @Nullable final OffsetDateTime startDate,
            @Nullable final TimeUnit termUnit,
            @Nullable final BigDecimal termNumber,
            @Nullable final OffsetDateTime maturityDate,
            @Nullable final BigDecimal maturityAmount,
            @Nullable final Boolean autoRenewalIndicator,
            @Nullable final TimeUnit interestPaymentFrequencyUnit,
            @Nullable final BigDecimal interestPaymentFrequencyNumber,
            @Nullable final BigDecimal principalAmount,
            @Nullable final String interestSettlementAccount,
            @Nullable final String accountHolderNames,
            @Nullable final BigDecimal valueDateBalance,
            @Nullable final String accountHolderAddressLine1,
            @Nullable final String accountHolderAddressLine2,
            @Nullable final String accountHolderStreetName,
            @Nullable final String town,
            @Nullable final String postCode,
            @Nullable final String countrySubDivision,
            @Nullable final String accountHolderCountry,
            @Nullable final Boolean creditAccount,
            @Nullable final Boolean debitAccount,
            @Nullable final String id,
            @Nullable final String name,
            @Nullable final Boolean externalTransferAllowed,
            @Nullable final Boolean crossCurrencyAllowed,
            @Nullable final String productKindName,
            @Nullable final String productTypeName,
            @Nullable final String bankAlias,
            @Nullable final String sourceId,
            @Nullable final OffsetDateTime accountOpeningDate,
            @Nullable final OffsetDateTime lastUpdateDate,
            @Nullable final UserPreferences userPreferences,
            @Nullable final AccountState state,
            @Nullable final String parentId,
            @Nullable final Long financialInstitutionId,
            @Nullable final OffsetDateTime lastSyncDate,
            @Nullable final Map<String, String> additions)
    {
        this.bookedBalance = bookedBalance;
        this.availableBalance = availableBalance;
        this.accruedInterest = accruedInterest;
        this.iban = iban;
        this.bban = bban;
        this.bic = bic;
        this.currency = currency;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.bankBranchCode = bankBranchCode;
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
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        this.additions = additions;
    }

    @Nullable
    public final OffsetDateTime getLastSyncDate()
    {
        return lastSyncDate;
    }

    @Nullable
    public final OffsetDateTime getLastUpdateDate()
    {
        return lastUpdateDate;
    }

    @Nullable
    public final String getAccountHolderCountry()
    {
        return accountHolderCountry;
    }

    @Nullable
    public final BigDecimal getMaturityAmount()
    {
        return maturityAmount;
    }

    @Nullable
    public final OffsetDateTime getMaturityDate()
    {
        return maturityDate;
    }

    @Nullable
    public final BigDecimal getMinimumRequiredBalance()
    {
        return minimumRequiredBalance;
    }

    @Nullable
    public final String getName()
    {
        return name;
    }

    @Nullable
    public final String getParentId()
    {
        return parentId;
    }

    @Nullable
    public final String getPostCode()
    {
        return postCode;
    }

    @Nullable
    public final BigDecimal getPrincipalAmount()
    {
        return principalAmount;
    }

    @Nullable
    public final String getProductKindName()
    {
        return productKindName;
    }

    @Nullable
    public final String getProductTypeName()
    {
        return productTypeName;
    }

    @Nullable
    public final String getSourceId()
    {
        return sourceId;
    }

    @Nullable
    public final OffsetDateTime getStartDate()
    {
        return startDate;
    }

    @Nullable
    public final AccountState getState()
    {
        return state;
    }

    @Nullable
    public final BigDecimal getTermNumber()
    {
        return termNumber;
    }

    @Nullable
    public final TimeUnit getTermUnit()
    {
        return termUnit;
    }

    @Nullable
    public final String getTown()
    {
        return town;
    }

    /**
     * null is kept apart from false here, so unboxing the result straight into a boolean throws a
     * NullPointerException when the value was never supplied.
     */
    @Nullable
    public final Boolean getUrgentTransferAllowed()
    {
        return urgentTransferAllowed;
    }

    @Nullable
    public final UserPreferences getUserPreferences()
    {
        return userPreferences;
    }

    @Nullable
    public final BigDecimal getValueDateBalance()
    {
        return valueDateBalance;
    }

    @Nullable
    public final String getAccountHolderAddressLine1()
    {
        return accountHolderAddressLine1;
    }

    @Nullable
    public final String getAccountHolderNames()
    {
        return accountHolderNames;
    }

    /**
     * 0 marks that the flattened contents carry no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Nullable
    public final String getAccountHolderStreetName()
    {
        return accountHolderStreetName;
    }

    /**
     * Compares every field in declaration order and returns false at the first difference. The
     * same field list feeds hashCode, so two equal accounts always hash alike. A new field needs
     * matching changes here, in hashCode, toString, writeToParcel, the constructor and the
     * Builder.
     */
    @Override
    public boolean equals(@Nullable Object obj)
    {
        // Identity short-circuit: the same instance skips every comparison and falls through to
        // the final true.
        if (this != obj) {
            // instanceof is false for null and for any other type, so null and other
            // AccountProduct kinds never equal a SavingsAccount.
            if (!(obj instanceof SavingsAccount)) {
                return false;
            }

            final SavingsAccount other = (SavingsAccount) obj;
            // Intrinsics.areEqual treats two nulls as equal and null against non-null as different
            // before it calls equals, so no field needs its own null check.
            if (!Intrinsics.areEqual(bookedBalance, other.bookedBalance)) {
                return false;
            }
            if (!Intrinsics.areEqual(availableBalance, other.availableBalance)) {
                return false;
            }
            if (!Intrinsics.areEqual(accruedInterest, other.accruedInterest)) {
                return false;
            }
            if (!Intrinsics.areEqual(iban, other.iban)) {
                return false;
            }
            if (!Intrinsics.areEqual(bban, other.bban)) {
                return false;
            }
            if (!Intrinsics.areEqual(bic, other.bic)) {
                return false;
            }
            if (!Intrinsics.areEqual(currency, other.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(urgentTransferAllowed, other.urgentTransferAllowed)) {
                return false;
            }
            if (!Intrinsics.areEqual(bankBranchCode, other.bankBranchCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(accountInterestRate, other.accountInterestRate)) {
                return false;
            }
            if (!Intrinsics.areEqual(minimumRequiredBalance, other.minimumRequiredBalance)) {
                return false;
            }
            if (!Intrinsics.areEqual(startDate, other.startDate)) {
                return false;
            }
            // Reference comparison: equal only when both values are null or both are the very same
            // TimeUnit instance.
            if (termUnit != other.termUnit) {
                return false;
            }
            if (!Intrinsics.areEqual(termNumber, other.termNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(maturityDate, other.maturityDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(maturityAmount, other.maturityAmount)) {
                return false;
            }
            if (!Intrinsics.areEqual(autoRenewalIndicator, other.autoRenewalIndicator)) {
                return false;
            }
            // Same reference comparison as termUnit.
            if (interestPaymentFrequencyUnit != other.interestPaymentFrequencyUnit) {
                return false;
            }
            if (!Intrinsics.areEqual(interestPaymentFrequencyNumber, other.interestPaymentFrequencyNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(principalAmount, other.principalAmount)) {
                return false;
            }
            if (!Intrinsics.areEqual(interestSettlementAccount, other.interestSettlementAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(accountHolderNames, other.accountHolderNames)) {
                return false;
            }
            if (!Intrinsics.areEqual(valueDateBalance, other.valueDateBalance)) {
                return false;
            }
            if (!Intrinsics.areEqual(accountHolderAddressLine1, other.accountHolderAddressLine1)) {
                return false;
            }
            if (!Intrinsics.areEqual(accountHolderAddressLine2, other.accountHolderAddressLine2)) {
                return false;
            }
            if (!Intrinsics.areEqual(accountHolderStreetName, other.accountHolderStreetName)) {
                return false;
            }
            if (!Intrinsics.areEqual(town, other.town)) {
                return false;
            }
            if (!Intrinsics.areEqual(postCode, other.postCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(countrySubDivision, other.countrySubDivision)) {
                return false;
            }
            if (!Intrinsics.areEqual(accountHolderCountry, other.accountHolderCountry)) {
                return false;
            }
            if (!Intrinsics.areEqual(creditAccount, other.creditAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(debitAccount, other.debitAccount)) {
                return false;
            }
            // A matching id is not enough on its own. Two snapshots of one account that differ
            // only in lastSyncDate still compare unequal.
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(externalTransferAllowed, other.externalTransferAllowed)) {
                return false;
            }
            if (!Intrinsics.areEqual(crossCurrencyAllowed, other.crossCurrencyAllowed)) {
                return false;
            }
            if (!Intrinsics.areEqual(productKindName, other.productKindName)) {
                return false;
            }
            if (!Intrinsics.areEqual(productTypeName, other.productTypeName)) {
                return false;
            }
            if (!Intrinsics.areEqual(bankAlias, other.bankAlias)) {
                return false;
            }
            if (!Intrinsics.areEqual(sourceId, other.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(accountOpeningDate, other.accountOpeningDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(lastUpdateDate, other.lastUpdateDate)) {
                return false;
            }
            // Non-null values delegate to UserPreferences.equals.
            if (!Intrinsics.areEqual(userPreferences, other.userPreferences)) {
                return false;
            }
            if (!Intrinsics.areEqual(state, other.state)) {
                return false;
            }
            if (!Intrinsics.areEqual(parentId, other.parentId)) {
                return false;
            }
            // Long.equals compares values, so two separate Long objects holding 5 are equal here
            // even though == on them could be false.
            if (!Intrinsics.areEqual(financialInstitutionId, other.financialInstitutionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(lastSyncDate, other.lastSyncDate)) {
                return false;
            }
            // Map equality: {"a"="b"} equals any other map holding just that entry, whatever its
            // implementation or iteration order.
            if (!Intrinsics.areEqual(additions, other.additions)) {
                return false;
            }
        }

        return true;
    }

    @Nullable
    public final BigDecimal getAccountInterestRate()
    {
        return accountInterestRate;
    }

    @Nullable
    public final OffsetDateTime getAccountOpeningDate()
    {
        return accountOpeningDate;
    }

    @Nullable
    public final Map<String, String> getAdditions()
    {
        return additions;
    }

    @Nullable
    public final String getCountrySubDivision()
    {
        return countrySubDivision;
    }

    @Nullable
    public final BigDecimal getAccruedInterest()
    {
        return accruedInterest;
    }

    /**
     * Standard fold that multiplies the running result by 31 and adds each field's hash, over the
     * same fields and order as equals, with null adding 0. Java int overflow wraps, so the result
     * can be negative. Example: with every field null except additions = {"a"="b"}, each earlier
     * step stays 0 and the result is the map hash, "a".hashCode() ^ "b".hashCode() = 97 ^ 98 = 3.
     */
    @Override
    public int hashCode()
    {
        // Seeds with the first field's hash rather than a constant, so an account whose fields are
        // all null hashes to 0.
        int result = bookedBalance == null ? 0 : bookedBalance.hashCode();
        result = result * 31 + (availableBalance == null ? 0 : availableBalance.hashCode());
        result = result * 31 + (accruedInterest == null ? 0 : accruedInterest.hashCode());
        result = result * 31 + (iban == null ? 0 : iban.hashCode());
        result = result * 31 + (bban == null ? 0 : bban.hashCode());
        result = result * 31 + (bic == null ? 0 : bic.hashCode());
        result = result * 31 + (currency == null ? 0 : currency.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping a flag changes this
        // step. Because 31 is odd, the later multiplications lose no information, and the final
        // hash changes too.
        result = result * 31 + (urgentTransferAllowed == null ? 0 : urgentTransferAllowed.hashCode());
        result = result * 31 + (bankBranchCode == null ? 0 : bankBranchCode.hashCode());
        result = result * 31 + (accountInterestRate == null ? 0 : accountInterestRate.hashCode());
        result = result * 31 + (minimumRequiredBalance == null ? 0 : minimumRequiredBalance.hashCode());
        result = result * 31 + (startDate == null ? 0 : startDate.hashCode());
        result = result * 31 + (termUnit == null ? 0 : termUnit.hashCode());
        result = result * 31 + (termNumber == null ? 0 : termNumber.hashCode());
        result = result * 31 + (maturityDate == null ? 0 : maturityDate.hashCode());
        result = result * 31 + (maturityAmount == null ? 0 : maturityAmount.hashCode());
        result = result * 31 + (autoRenewalIndicator == null ? 0 : autoRenewalIndicator.hashCode());
        result = result * 31 + (interestPaymentFrequencyUnit == null ? 0 : interestPaymentFrequencyUnit.hashCode());
        result = result * 31 + (interestPaymentFrequencyNumber == null ? 0 : interestPaymentFrequencyNumber.hashCode());
        result = result * 31 + (principalAmount == null ? 0 : principalAmount.hashCode());
        result = result * 31 + (interestSettlementAccount == null ? 0 : interestSettlementAccount.hashCode());
        result = result * 31 + (accountHolderNames == null ? 0 : accountHolderNames.hashCode());
        result = result * 31 + (valueDateBalance == null ? 0 : valueDateBalance.hashCode());
        result = result * 31 + (accountHolderAddressLine1 == null ? 0 : accountHolderAddressLine1.hashCode());
        result = result * 31 + (accountHolderAddressLine2 == null ? 0 : accountHolderAddressLine2.hashCode());
        result = result * 31 + (accountHolderStreetName == null ? 0 : accountHolderStreetName.hashCode());
        result = result * 31 + (town == null ? 0 : town.hashCode());
        result = result * 31 + (postCode == null ? 0 : postCode.hashCode());
        result = result * 31 + (countrySubDivision == null ? 0 : countrySubDivision.hashCode());
        result = result * 31 + (accountHolderCountry == null ? 0 : accountHolderCountry.hashCode());
        result = result * 31 + (creditAccount == null ? 0 : creditAccount.hashCode());
        result = result * 31 + (debitAccount == null ? 0 : debitAccount.hashCode());
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (externalTransferAllowed == null ? 0 : externalTransferAllowed.hashCode());
        result = result * 31 + (crossCurrencyAllowed == null ? 0 : crossCurrencyAllowed.hashCode());
        result = result * 31 + (productKindName == null ? 0 : productKindName.hashCode());
        result = result * 31 + (productTypeName == null ? 0 : productTypeName.hashCode());
        result = result * 31 + (bankAlias == null ? 0 : bankAlias.hashCode());
        result = result * 31 + (sourceId == null ? 0 : sourceId.hashCode());
        result = result * 31 + (accountOpeningDate == null ? 0 : accountOpeningDate.hashCode());
        result = result * 31 + (lastUpdateDate == null ? 0 : lastUpdateDate.hashCode());
        result = result * 31 + (userPreferences == null ? 0 : userPreferences.hashCode());
        result = result * 31 + (state == null ? 0 : state.hashCode());
        result = result * 31 + (parentId == null ? 0 : parentId.hashCode());
        // Long.hashCode folds the high and low 32 bits as (int)(v ^ (v >>> 32)); for 5L that gives
        // 5.
        result = result * 31 + (financialInstitutionId == null ? 0 : financialInstitutionId.hashCode());
        // This contribution is multiplied by 31 once more in the return below, while additions is
        // added last without a multiplier.
        result = result * 31 + (lastSyncDate == null ? 0 : lastSyncDate.hashCode());
        return result * 31 + (additions == null ? 0 : additions.hashCode());
    }

    @Nullable
    public final String getAccountHolderAddressLine2()
    {
        return accountHolderAddressLine2;
    }

    @Nullable
    public final Boolean getAutoRenewalIndicator()
    {
        return autoRenewalIndicator;
    }

    @Nullable
    public final String getAvailableBalance()
    {
        return availableBalance;
    }

    @Nullable
    public final String getBban()
    {
        return bban;
    }

    @Nullable
    public final String getBic()
    {
        return bic;
    }

    @Nullable
    public final String getBankAlias()
    {
        return bankAlias;
    }

    @Nullable
    public final String getBankBranchCode()
    {
        return bankBranchCode;
    }

    @Nullable
    public final String getBookedBalance()
    {
        return bookedBalance;
    }

    @Nullable
    public final Boolean getCreditAccount()
    {
        return creditAccount;
    }

    @Nullable
    public final Boolean getCrossCurrencyAllowed()
    {
        return crossCurrencyAllowed;
    }

    @Nullable
    public final String getCurrency()
    {
        return currency;
    }

    @Nullable
    public final Boolean getDebitAccount()
    {
        return debitAccount;
    }

    @Nullable
    public final Boolean getExternalTransferAllowed()
    {
        return externalTransferAllowed;
    }

    /**
     * Lists every field in declaration order after the class name and an opening parenthesis.
     * Labels match the field names except iban, bban and bic, which print as IBAN, BBAN and BIC.
     * Null values print as "null" through StringBuilder.append.
     */
    @Override
    @NotNull
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("SavingsAccount(bookedBalance=");
        sb.append(bookedBalance);
        sb.append(", availableBalance=");
        sb.append(availableBalance);
        sb.append(", accruedInterest=");
        sb.append(accruedInterest);
        sb.append(", IBAN=");
        sb.append(iban);
        sb.append(", BBAN=");
        sb.append(bban);
        sb.append(", BIC=");
        sb.append(bic);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", urgentTransferAllowed=");
        sb.append(urgentTransferAllowed);
        sb.append(", bankBranchCode=");
        sb.append(bankBranchCode);
        sb.append(", accountInterestRate=");
        sb.append(accountInterestRate);
        sb.append(", minimumRequiredBalance=");
        sb.append(minimumRequiredBalance);
        sb.append(", startDate=");
        sb.append(startDate);
        sb.append(", termUnit=");
        sb.append(termUnit);
        sb.append(", termNumber=");
        sb.append(termNumber);
        sb.append(", maturityDate=");
        sb.append(maturityDate);
        sb.append(", maturityAmount=");
        sb.append(maturityAmount);
        sb.append(", autoRenewalIndicator=");
        sb.append(autoRenewalIndicator);
        sb.append(", interestPaymentFrequencyUnit=");
        sb.append(interestPaymentFrequencyUnit);
        sb.append(", interestPaymentFrequencyNumber=");
        sb.append(interestPaymentFrequencyNumber);
        sb.append(", principalAmount=");
        sb.append(principalAmount);
        sb.append(", interestSettlementAccount=");
        sb.append(interestSettlementAccount);
        sb.append(", accountHolderNames=");
        sb.append(accountHolderNames);
        sb.append(", valueDateBalance=");
        sb.append(valueDateBalance);
        sb.append(", accountHolderAddressLine1=");
        sb.append(accountHolderAddressLine1);
        sb.append(", accountHolderAddressLine2=");
        sb.append(accountHolderAddressLine2);
        sb.append(", accountHolderStreetName=");
        sb.append(accountHolderStreetName);
        sb.append(", town=");
        sb.append(town);
        sb.append(", postCode=");
        sb.append(postCode);
        sb.append(", countrySubDivision=");
        sb.append(countrySubDivision);
        sb.append(", accountHolderCountry=");
        sb.append(accountHolderCountry);
        sb.append(", creditAccount=");
        sb.append(creditAccount);
        sb.append(", debitAccount=");
        sb.append(debitAccount);
        sb.append(", id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", externalTransferAllowed=");
        sb.append(externalTransferAllowed);
        sb.append(", crossCurrencyAllowed=");
        sb.append(crossCurrencyAllowed);
        sb.append(", productKindName=");
        sb.append(productKindName);
        sb.append(", productTypeName=");
        sb.append(productTypeName);
        sb.append(", bankAlias=");
        sb.append(bankAlias);
        sb.append(", sourceId=");
        sb.append(sourceId);
        sb.append(", accountOpeningDate=");
        sb.append(accountOpeningDate);
        sb.append(", lastUpdateDate=");
        sb.append(lastUpdateDate);
        sb.append(", userPreferences=");
        sb.append(userPreferences);
        sb.append(", state=");
        sb.append(state);
        sb.append(", parentId=");
        sb.append(parentId);
        sb.append(", financialInstitutionId=");
        sb.append(financialInstitutionId);
        sb.append(", lastSyncDate=");
        sb.append(lastSyncDate);
        sb.append(", additions=");
        // The map and the closing parenthesis go to ParcelHelper.appendMapWithChar, whose returned
        // String becomes the result. How map entries are laid out is decided there.
        return ParcelHelper.appendMapWithChar(sb, additions, ')');
    }

    @Nullable
    public final Long getFinancialInstitutionId()
    {
        return financialInstitutionId;
    }

    @Nullable
    public final String getIban()
    {
        return iban;
    }

    @Nullable
    public final String getId()
    {
        return id;
    }

    /**
     * Writes the fields in one fixed order, and that order is the only structure the Parcel
     * carries, since a Parcel stores no field names. CREATOR's reader must consume values in
     * exactly this sequence, so reordering, adding or dropping a write here needs the same change
     * there. Amounts and dates go through writeSerializable. Booleans, time units, nested objects,
     * the Long and the map write an int 0 when null.
     */
    @Override
    public void writeToParcel(@NotNull final Parcel out, final int flags)
    {
        // Throws at once, naming "out", when called with null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString records null by itself, so String fields need no separate 0/1 marker.
        out.writeString(bookedBalance);
        out.writeString(availableBalance);
        // The Serializable write keeps the BigDecimal exactly, scale included, using Java
        // serialization rather than a compact numeric form.
        out.writeSerializable(accruedInterest);
        out.writeString(iban);
        out.writeString(bban);
        out.writeString(bic);
        out.writeString(currency);
        // Null writes the single int 0 and nothing else. A non-null value goes to
        // ParcelBooleanWriter together with 1, the same number the other non-null branches write
        // as their marker.
        final Boolean urgentTransferAllowed = this.urgentTransferAllowed;
        if (urgentTransferAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelBooleanWriter.writeBooleanField(out, 1, urgentTransferAllowed);
        }
        out.writeString(bankBranchCode);
        out.writeSerializable(accountInterestRate);
        out.writeSerializable(minimumRequiredBalance);
        out.writeSerializable(startDate);
        // Null writes 0. Otherwise the code writes 1 and then the constant's name(), so the
        // reading side must turn the name back into a constant, and renaming a constant changes
        // the text written.
        final TimeUnit termUnit = this.termUnit;
        if (termUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(termUnit.name());
        }
        out.writeSerializable(termNumber);
        out.writeSerializable(maturityDate);
        out.writeSerializable(maturityAmount);
        final Boolean autoRenewalIndicator = this.autoRenewalIndicator;
        if (autoRenewalIndicator == null) {
            out.writeInt(0);
        } else {
            ParcelBooleanWriter.writeBooleanField(out, 1, autoRenewalIndicator);
        }
        final TimeUnit interestPaymentFrequencyUnit = this.interestPaymentFrequencyUnit;
        if (interestPaymentFrequencyUnit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(interestPaymentFrequencyUnit.name());
        }
        out.writeSerializable(interestPaymentFrequencyNumber);
        out.writeSerializable(principalAmount);
        out.writeString(interestSettlementAccount);
        out.writeString(accountHolderNames);
        out.writeSerializable(valueDateBalance);
        out.writeString(accountHolderAddressLine1);
        out.writeString(accountHolderAddressLine2);
        out.writeString(accountHolderStreetName);
        out.writeString(town);
        out.writeString(postCode);
        out.writeString(countrySubDivision);
        out.writeString(accountHolderCountry);
        // creditAccount and debitAccount each get their own marker, so either can be null, true or
        // false independently; nothing here ties one to the other.
        final Boolean creditAccount = this.creditAccount;
        if (creditAccount == null) {
            out.writeInt(0);
        } else {
            ParcelBooleanWriter.writeBooleanField(out, 1, creditAccount);
        }
        final Boolean debitAccount = this.debitAccount;
        if (debitAccount == null) {
            out.writeInt(0);
        } else {
            ParcelBooleanWriter.writeBooleanField(out, 1, debitAccount);
        }
        out.writeString(id);
        out.writeString(name);
        final Boolean externalTransferAllowed = this.externalTransferAllowed;
        if (externalTransferAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelBooleanWriter.writeBooleanField(out, 1, externalTransferAllowed);
        }
        final Boolean crossCurrencyAllowed = this.crossCurrencyAllowed;
        if (crossCurrencyAllowed == null) {
            out.writeInt(0);
        } else {
            ParcelBooleanWriter.writeBooleanField(out, 1, crossCurrencyAllowed);
        }
        out.writeString(productKindName);
        out.writeString(productTypeName);
        out.writeString(bankAlias);
        out.writeString(sourceId);
        out.writeSerializable(accountOpeningDate);
        out.writeSerializable(lastUpdateDate);
        // Written inline through the nested object's own writeToParcel, passing flags along,
        // rather than through Parcel.writeParcelable. The reader must therefore know that a
        // UserPreferences follows a 1 at this position.
        final UserPreferences userPreferences = this.userPreferences;
        if (userPreferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userPreferences.writeToParcel(out, flags);
        }
        // Same inline pattern as userPreferences: 0 for null, else 1 followed by whatever
        // AccountState.writeToParcel writes.
        final AccountState state = this.state;
        if (state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            state.writeToParcel(out, flags);
        }
        out.writeString(parentId);
        // Null writes 0. Otherwise ParcelHelper.writeLongField receives the value together with 1.
        final Long financialInstitutionId = this.financialInstitutionId;
        if (financialInstitutionId == null) {
            out.writeInt(0);
        } else {
            ParcelHelper.writeLongField(out, 1, financialInstitutionId);
        }
        // Written just before additions, so the map's variable-length entries close the layout.
        out.writeSerializable(lastSyncDate);
        // A null map writes only 0. An empty map takes the other branch and adds no key/value
        // pairs after what beginMap writes, so null and empty stay distinct.
        final Map<String, String> additions = this.additions;
        if (additions == null) {
            out.writeInt(0);
        } else {
            // presence flag first, then every entry as a key/value string pair
            final Iterator iterator = ParcelMapWriter.beginMap(out, 1, additions);
            // Keys and values go out in whatever order the map's iterator yields, so two equal
            // maps of different implementations can produce different byte sequences. The String
            // casts match the field's declared Map<String, String> type.
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                out.writeString((String) entry.getKey());
                out.writeString((String) entry.getValue());
            }
        }
    }

    @Nullable
    public final BigDecimal getInterestPaymentFrequencyNumber()
    {
        return interestPaymentFrequencyNumber;
    }

    @Nullable
    public final TimeUnit getInterestPaymentFrequencyUnit()
    {
        return interestPaymentFrequencyUnit;
    }

    @Nullable
    public final String getInterestSettlementAccount()
    {
        return interestSettlementAccount;
    }

    /**
     * Mutable holder whose fields all start null. Setters can be called in any order and any
     * number of times. build() can be called repeatedly, each time producing a new SavingsAccount
     * from the values present at that moment. The field order here differs from SavingsAccount's,
     * which does not matter because build() passes each field to its own constructor slot.
     */
    public static final class Builder
    {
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
        private UserPreferences userPreferences;
        @Nullable
        private AccountState state;
        @Nullable
        private String parentId;
        @Nullable
        private Long financialInstitutionId;
        @Nullable
        private OffsetDateTime lastSyncDate;
        @Nullable
        private Map<String, String> additions;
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
        @Nullable
        private String currency;
        @Nullable
        private Boolean urgentTransferAllowed;
        @Nullable
        private String bankBranchCode;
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

        /**
         * Builder getters return whatever was last set, or null if nothing was, so a partly filled
         * builder can be inspected before build().
         */
        @Nullable
        public final BigDecimal getInterestPaymentFrequencyNumber()
        {
            return interestPaymentFrequencyNumber;
        }

        /**
         * Overwrites any earlier value. Passing null is allowed and cannot be told apart from
         * never calling the setter, since build() forwards null either way.
         */
        public final void setLastUpdateDate(@Nullable final OffsetDateTime lastUpdateDate)
        {
            this.lastUpdateDate = lastUpdateDate;
        }

        @Nullable
        public final TimeUnit getInterestPaymentFrequencyUnit()
        {
            return interestPaymentFrequencyUnit;
        }

        public final void setMaturityAmount(@Nullable final BigDecimal maturityAmount)
        {
            this.maturityAmount = maturityAmount;
        }

        @Nullable
        public final String getInterestSettlementAccount()
        {
            return interestSettlementAccount;
        }

        public final void setMaturityDate(@Nullable final OffsetDateTime maturityDate)
        {
            this.maturityDate = maturityDate;
        }

        @Nullable
        public final OffsetDateTime getLastSyncDate()
        {
            return lastSyncDate;
        }

        public final void setMinimumRequiredBalance(@Nullable final BigDecimal minimumRequiredBalance)
        {
            this.minimumRequiredBalance = minimumRequiredBalance;
        }

        @Nullable
        public final OffsetDateTime getLastUpdateDate()
        {
            return lastUpdateDate;
        }

        public final void setName(@Nullable final String name)
        {
            this.name = name;
        }

        @Nullable
        public final BigDecimal getMaturityAmount()
        {
            return maturityAmount;
        }

        public final void setParentId(@Nullable final String parentId)
        {
            this.parentId = parentId;
        }

        @Nullable
        public final OffsetDateTime getMaturityDate()
        {
            return maturityDate;
        }

        public final void setPostCode(@Nullable final String postCode)
        {
            this.postCode = postCode;
        }

        @Nullable
        public final BigDecimal getMinimumRequiredBalance()
        {
            return minimumRequiredBalance;
        }

        public final void setPrincipalAmount(@Nullable final BigDecimal principalAmount)
        {
            this.principalAmount = principalAmount;
        }

        @Nullable
        public final String getName()
        {
            return name;
        }

        public final void setProductKindName(@Nullable final String productKindName)
        {
            this.productKindName = productKindName;
        }

        @Nullable
        public final String getParentId()
        {
            return parentId;
        }

        public final void setProductTypeName(@Nullable final String productTypeName)
        {
            this.productTypeName = productTypeName;
        }

        @Nullable
        public final String getPostCode()
        {
            return postCode;
        }

        public final void setSourceId(@Nullable final String sourceId)
        {
            this.sourceId = sourceId;
        }

        @Nullable
        public final BigDecimal getPrincipalAmount()
        {
            return principalAmount;
        }

        public final void setStartDate(@Nullable final OffsetDateTime startDate)
        {
            this.startDate = startDate;
        }

        @Nullable
        public final String getProductKindName()
        {
            return productKindName;
        }

        /**
         * Stores the AccountState reference. The built account compares it with
         * AccountState.equals and parcels it through its writeToParcel.
         */
        public final void setState(@Nullable final AccountState state)
        {
            this.state = state;
        }

        @Nullable
        public final String getProductTypeName()
        {
            return productTypeName;
        }

        public final void setTermNumber(@Nullable final BigDecimal termNumber)
        {
            this.termNumber = termNumber;
        }

        @Nullable
        public final String getSourceId()
        {
            return sourceId;
        }

        /**
         * Accepts any TimeUnit instance. The built account compares it by reference, not by value.
         */
        public final void setTermUnit(@Nullable final TimeUnit termUnit)
        {
            this.termUnit = termUnit;
        }

        @Nullable
        public final OffsetDateTime getStartDate()
        {
            return startDate;
        }

        public final void setTown(@Nullable final String town)
        {
            this.town = town;
        }

        @Nullable
        public final AccountState getState()
        {
            return state;
        }

        /**
         * Passing null keeps the flag unknown. The built account then writes it to a Parcel as the
         * lone int 0 rather than as false.
         */
        public final void setUrgentTransferAllowed(@Nullable final Boolean urgentTransferAllowed)
        {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        @Nullable
        public final BigDecimal getTermNumber()
        {
            return termNumber;
        }

        public final void setUserPreferences(@Nullable final UserPreferences userPreferences)
        {
            this.userPreferences = userPreferences;
        }

        @Nullable
        public final TimeUnit getTermUnit()
        {
            return termUnit;
        }

        /**
         * The BigDecimal keeps its scale, so 5.0 and 5.00 here produce accounts that compare
         * unequal.
         */
        public final void setValueDateBalance(@Nullable final BigDecimal valueDateBalance)
        {
            this.valueDateBalance = valueDateBalance;
        }

        @Nullable
        public final String getTown()
        {
            return town;
        }

        @Nullable
        public final Boolean getUrgentTransferAllowed()
        {
            return urgentTransferAllowed;
        }

        @Nullable
        public final UserPreferences getUserPreferences()
        {
            return userPreferences;
        }

        @Nullable
        public final BigDecimal getValueDateBalance()
        {
            return valueDateBalance;
        }

        public final void setAccountHolderAddressLine1(@Nullable final String accountHolderAddressLine1)
        {
            this.accountHolderAddressLine1 = accountHolderAddressLine1;
        }

        public final void setAccountHolderAddressLine2(@Nullable final String accountHolderAddressLine2)
        {
            this.accountHolderAddressLine2 = accountHolderAddressLine2;
        }

        public final void setAccountHolderCountry(@Nullable final String accountHolderCountry)
        {
            this.accountHolderCountry = accountHolderCountry;
        }

        /**
         * Passes all forty-eight current values in the constructor's parameter order. Unset fields
         * stay null, because nothing here fills defaults or checks required values. References are
         * shared, not copied: a map given to setAdditions is the same map the built account holds.
         * Changing that map after build() therefore changes that account, including its hashCode.
         */
        @NotNull
        public final SavingsAccount build()
        {
            // Argument order must mirror the constructor exactly. Several neighbours share a type
            // (iban, bban, bic and currency are all Strings), so a misplaced argument compiles and
            // silently swaps values.
            return new SavingsAccount(bookedBalance, availableBalance, accruedInterest, iban, bban, bic, currency,
                    urgentTransferAllowed, bankBranchCode, accountInterestRate, minimumRequiredBalance, startDate,
                    termUnit, termNumber, maturityDate, maturityAmount, autoRenewalIndicator,
                    interestPaymentFrequencyUnit, interestPaymentFrequencyNumber, principalAmount,
                    interestSettlementAccount, accountHolderNames, valueDateBalance, accountHolderAddressLine1,
                    accountHolderAddressLine2, accountHolderStreetName, town, postCode, countrySubDivision,
                    accountHolderCountry, creditAccount, debitAccount, id, name, externalTransferAllowed,
                    crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, accountOpeningDate,
                    lastUpdateDate, userPreferences, state, parentId, financialInstitutionId, lastSyncDate, additions);
        }

        public final void setAccountHolderNames(@Nullable final String accountHolderNames)
        {
            this.accountHolderNames = accountHolderNames;
        }

        @Nullable
        public final String getAccountHolderAddressLine1()
        {
            return accountHolderAddressLine1;
        }

        public final void setAccountHolderStreetName(@Nullable final String accountHolderStreetName)
        {
            this.accountHolderStreetName = accountHolderStreetName;
        }

        @Nullable
        public final String getAccountHolderAddressLine2()
        {
            return accountHolderAddressLine2;
        }

        public final void setAccountInterestRate(@Nullable final BigDecimal accountInterestRate)
        {
            this.accountInterestRate = accountInterestRate;
        }

        @Nullable
        public final String getAccountHolderCountry()
        {
            return accountHolderCountry;
        }

        public final void setAccountOpeningDate(@Nullable final OffsetDateTime accountOpeningDate)
        {
            this.accountOpeningDate = accountOpeningDate;
        }

        @Nullable
        public final String getAccountHolderNames()
        {
            return accountHolderNames;
        }

        public final void setAccruedInterest(@Nullable final BigDecimal accruedInterest)
        {
            this.accruedInterest = accruedInterest;
        }

        @Nullable
        public final String getAccountHolderStreetName()
        {
            return accountHolderStreetName;
        }

        /**
         * Stores the reference itself. Every account built afterwards shares this map until
         * another setAdditions call replaces it.
         */
        public final void setAdditions(@Nullable final Map<String, String> additions)
        {
            this.additions = additions;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate()
        {
            return accountInterestRate;
        }

        public final void setAutoRenewalIndicator(@Nullable final Boolean autoRenewalIndicator)
        {
            this.autoRenewalIndicator = autoRenewalIndicator;
        }

        @Nullable
        public final OffsetDateTime getAccountOpeningDate()
        {
            return accountOpeningDate;
        }

        /**
         * Takes text, not a number. The built account compares it character by character, so
         * formatting differences such as trailing zeros make accounts unequal.
         */
        public final void setAvailableBalance(@Nullable final String availableBalance)
        {
            this.availableBalance = availableBalance;
        }

        @Nullable
        public final BigDecimal getAccruedInterest()
        {
            return accruedInterest;
        }

        public final void setBban(@Nullable final String bban)
        {
            this.bban = bban;
        }

        /**
         * Returns the builder's own map reference. Changes made through it also appear in any
         * account already built while that map was set.
         */
        @Nullable
        public final Map<String, String> getAdditions()
        {
            return additions;
        }

        public final void setBic(@Nullable final String bic)
        {
            this.bic = bic;
        }

        @Nullable
        public final Boolean getAutoRenewalIndicator()
        {
            return autoRenewalIndicator;
        }

        public final void setBankAlias(@Nullable final String bankAlias)
        {
            this.bankAlias = bankAlias;
        }

        @Nullable
        public final String getAvailableBalance()
        {
            return availableBalance;
        }

        public final void setBankBranchCode(@Nullable final String bankBranchCode)
        {
            this.bankBranchCode = bankBranchCode;
        }

        @Nullable
        public final String getBban()
        {
            return bban;
        }

        public final void setBookedBalance(@Nullable final String bookedBalance)
        {
            this.bookedBalance = bookedBalance;
        }

        @Nullable
        public final String getBic()
        {
            return bic;
        }

        public final void setCountrySubDivision(@Nullable final String countrySubDivision)
        {
            this.countrySubDivision = countrySubDivision;
        }

        @Nullable
        public final String getBankAlias()
        {
            return bankAlias;
        }

        public final void setCreditAccount(@Nullable final Boolean creditAccount)
        {
            this.creditAccount = creditAccount;
        }

        @Nullable
        public final String getBankBranchCode()
        {
            return bankBranchCode;
        }

        public final void setCrossCurrencyAllowed(@Nullable final Boolean crossCurrencyAllowed)
        {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
        }

        @Nullable
        public final String getBookedBalance()
        {
            return bookedBalance;
        }

        public final void setCurrency(@Nullable final String currency)
        {
            this.currency = currency;
        }

        @Nullable
        public final String getCountrySubDivision()
        {
            return countrySubDivision;
        }

        public final void setDebitAccount(@Nullable final Boolean debitAccount)
        {
            this.debitAccount = debitAccount;
        }

        @Nullable
        public final Boolean getCreditAccount()
        {
            return creditAccount;
        }

        public final void setExternalTransferAllowed(@Nullable final Boolean externalTransferAllowed)
        {
            this.externalTransferAllowed = externalTransferAllowed;
        }

        @Nullable
        public final Boolean getCrossCurrencyAllowed()
        {
            return crossCurrencyAllowed;
        }

        /**
         * A null id is written to a Parcel as just 0. Any Long value, including 0L, goes through
         * ParcelHelper.writeLongField with 1, so 0L and null stay distinct.
         */
        public final void setFinancialInstitutionId(@Nullable final Long financialInstitutionId)
        {
            this.financialInstitutionId = financialInstitutionId;
        }

        @Nullable
        public final String getCurrency()
        {
            return currency;
        }

        public final void setIban(@Nullable final String iban)
        {
            this.iban = iban;
        }

        @Nullable
        public final Boolean getDebitAccount()
        {
            return debitAccount;
        }

        public final void setId(@Nullable final String id)
        {
            this.id = id;
        }

        @Nullable
        public final Boolean getExternalTransferAllowed()
        {
            return externalTransferAllowed;
        }

        public final void setInterestPaymentFrequencyNumber(@Nullable final BigDecimal interestPaymentFrequencyNumber)
        {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber;
        }

        @Nullable
        public final Long getFinancialInstitutionId()
        {
            return financialInstitutionId;
        }

        public final void setInterestPaymentFrequencyUnit(@Nullable final TimeUnit interestPaymentFrequencyUnit)
        {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit;
        }

        @Nullable
        public final String getIban()
        {
            return iban;
        }

        public final void setInterestSettlementAccount(@Nullable final String interestSettlementAccount)
        {
            this.interestSettlementAccount = interestSettlementAccount;
        }

        @Nullable
        public final String getId()
        {
            return id;
        }

        /**
         * Like every setter here, this only records the value. Nothing is checked or combined
         * until build() reads it, just before additions, into the constructor call.
         */
        public final void setLastSyncDate(@Nullable final OffsetDateTime lastSyncDate)
        {
            this.lastSyncDate = lastSyncDate;
        }
    }
}
