/*
 * Copies the fields of a captured GeneralAccount2 onto a GeneralAccount3.Builder and acts as a
 * one-argument builder block. Most values pass through unchanged. Debit card items, the term unit,
 * the interest payment frequency unit, user preferences and the next closing date first go through
 * ConvertersKt. The account is read each time the block runs, so one instance can fill several
 * builders, and each one gets the account's values at that moment. invoke only casts its argument
 * and delegates to fillGeneralAccount.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralAccountMapper2 extends Lambda implements Function1 {
    /**
     * Source account captured by the constructor; this class only reads it.
     */
    final GeneralAccount2 account;

    public GeneralAccountMapper2(GeneralAccount2 generalAccount) {
        super(1);
        account = generalAccount;
    }

    /**
     * Each setter overwrites whatever the builder already held for that field. Builder fields not
     * named here keep their earlier values. A null builder is rejected before any field is set.
     */
    public final void fillGeneralAccount(@NotNull GeneralAccount3.Builder $this$GeneralAccount) {
        Intrinsics.checkNotNullParameter($this$GeneralAccount, "$this$GeneralAccount");
        $this$GeneralAccount.setDebitCardItems(ConvertersKt.toDomainSet(this.account.getDebitCardItems()));
        $this$GeneralAccount.setBookedBalance(this.account.getBookedBalance());
        $this$GeneralAccount.setAvailableBalance(this.account.getAvailableBalance());
        $this$GeneralAccount.setCreditLimit(this.account.getCreditLimit());
        $this$GeneralAccount.setIban(this.account.getIban());
        $this$GeneralAccount.setBban(this.account.getBban());
        $this$GeneralAccount.setBic(this.account.getBic());
        $this$GeneralAccount.setCurrency(this.account.getCurrency());
        $this$GeneralAccount.setUrgentTransferAllowed(this.account.getUrgentTransferAllowed());
        $this$GeneralAccount.setBankBranchCode(this.account.getBankBranchCode());
        $this$GeneralAccount.setAccountInterestRate(this.account.getAccountInterestRate());
        $this$GeneralAccount.setValueDateBalance(this.account.getValueDateBalance());
        $this$GeneralAccount.setCreditLimitUsage(this.account.getCreditLimitUsage());
        $this$GeneralAccount.setCreditLimitInterestRate(this.account.getCreditLimitInterestRate());
        $this$GeneralAccount.setCreditLimitExpiryDate(this.account.getCreditLimitExpiryDate());
        $this$GeneralAccount.setAccruedInterest(this.account.getAccruedInterest());
        $this$GeneralAccount.setStartDate(this.account.getStartDate());
        $this$GeneralAccount.setMinimumRequiredBalance(this.account.getMinimumRequiredBalance());
        $this$GeneralAccount.setAccountHolderAddressLine1(this.account.getAccountHolderAddressLine1());
        $this$GeneralAccount.setAccountHolderAddressLine2(this.account.getAccountHolderAddressLine2());
        $this$GeneralAccount.setAccountHolderStreetName(this.account.getAccountHolderStreetName());
        $this$GeneralAccount.setTown(this.account.getTown());
        $this$GeneralAccount.setPostCode(this.account.getPostCode());
        $this$GeneralAccount.setCountrySubDivision(this.account.getCountrySubDivision());
        $this$GeneralAccount.setAccountHolderNames(this.account.getAccountHolderNames());
        $this$GeneralAccount.setAccountHolderCountry(this.account.getAccountHolderCountry());
        $this$GeneralAccount.setNumber(this.account.getNumber());
        $this$GeneralAccount.setCardNumber(this.account.getCardNumber());
        $this$GeneralAccount.setCreditCardAccountNumber(this.account.getCreditCardAccountNumber());
        $this$GeneralAccount.setValidThru(this.account.getValidThru());
        $this$GeneralAccount.setApplicableInterestRate(this.account.getApplicableInterestRate());
        $this$GeneralAccount.setRemainingCredit(this.account.getRemainingCredit());
        $this$GeneralAccount.setOutstandingPayment(this.account.getOutstandingPayment());
        $this$GeneralAccount.setMinimumPayment(this.account.getMinimumPayment());
        $this$GeneralAccount.setMinimumPaymentDueDate(this.account.getMinimumPaymentDueDate());
        $this$GeneralAccount.setCurrentInvestmentValue(this.account.getCurrentInvestmentValue());
        $this$GeneralAccount.setProductNumber(this.account.getProductNumber());
        $this$GeneralAccount.setPrincipalAmount(this.account.getPrincipalAmount());
        // Only the unit goes through toTimeUnit; termNumber on the next line is copied raw, and
        // the two together describe the term.
        $this$GeneralAccount.setTermUnit(ConvertersKt.toTimeUnit(this.account.getTermUnit()));
        $this$GeneralAccount.setTermNumber(this.account.getTermNumber());
        $this$GeneralAccount.setOutstandingPrincipalAmount(this.account.getOutstandingPrincipalAmount());
        $this$GeneralAccount.setMonthlyInstalmentAmount(this.account.getMonthlyInstalmentAmount());
        $this$GeneralAccount.setAmountInArrear(this.account.getAmountInArrear());
        $this$GeneralAccount.setInterestSettlementAccount(this.account.getInterestSettlementAccount());
        $this$GeneralAccount.setMaturityDate(this.account.getMaturityDate());
        $this$GeneralAccount.setMaturityAmount(this.account.getMaturityAmount());
        $this$GeneralAccount.setAutoRenewalIndicator(this.account.getAutoRenewalIndicator());
        // Uses the same toTimeUnit conversion as termUnit, here for the interest payment frequency
        // unit; its paired number is copied unchanged.
        $this$GeneralAccount.setInterestPaymentFrequencyUnit(ConvertersKt.toTimeUnit(this.account.getInterestPaymentFrequencyUnit()));
        $this$GeneralAccount.setInterestPaymentFrequencyNumber(this.account.getInterestPaymentFrequencyNumber());
        $this$GeneralAccount.setCreditAccount(this.account.getCreditAccount());
        $this$GeneralAccount.setDebitAccount(this.account.getDebitAccount());
        $this$GeneralAccount.setAccountId(this.account.getAccountId());
        $this$GeneralAccount.setName(this.account.getName());
        $this$GeneralAccount.setExternalTransferAllowed(this.account.getExternalTransferAllowed());
        $this$GeneralAccount.setCrossCurrencyAllowed(this.account.getCrossCurrencyAllowed());
        $this$GeneralAccount.setProductKindName(this.account.getProductKindName());
        $this$GeneralAccount.setProductTypeName(this.account.getProductTypeName());
        $this$GeneralAccount.setBankAlias(this.account.getBankAlias());
        $this$GeneralAccount.setSourceId(this.account.getSourceId());
        $this$GeneralAccount.setAccountOpeningDate(this.account.getAccountOpeningDate());
        $this$GeneralAccount.setLastUpdateDate(this.account.getLastUpdateDate());
        // User preferences are converted with toUserPreferences instead of being set directly.
        $this$GeneralAccount.setUserPreferences(ConvertersKt.toUserPreferences(this.account.getUserPreferences()));
        // The next closing date is converted with toClosingDate before it is set.
        $this$GeneralAccount.setNextClosingDate(ConvertersKt.toClosingDate(this.account.getNextClosingDate()));
        $this$GeneralAccount.setParentId(this.account.getParentId());
        $this$GeneralAccount.setFinancialInstitutionId(this.account.getFinancialInstitutionId());
        $this$GeneralAccount.setLastSyncDate(this.account.getLastSyncDate());
        // Additions are set to the same object the source returns; no copy is made here.
        $this$GeneralAccount.setAdditions(this.account.getAdditions());
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument other than a GeneralAccount3.Builder fails with ClassCastException.
        // kotlin.Unit.INSTANCE is returned because the block yields no value.
        fillGeneralAccount((GeneralAccount3.Builder) p1);
        return Unit.INSTANCE;
    }
}
