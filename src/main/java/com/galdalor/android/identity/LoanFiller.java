/*
 * A one-argument Kotlin function object that fills a DescriptionSource.LoanBuilder from the
 * AccountArrangementItem2 captured at construction. invoke casts its argument to the builder, runs
 * configure and returns Unit. configure sets the builder's fields one after another, read straight
 * from the source except for the converted preferences, the three balances held as text and the
 * cross-currency flag. Nothing is read back from the builder.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies an AccountArrangementItem2 onto the loan model's builder (DescriptionSource.LoanBuilder). Fields the source does not
 * carry keep the builder's value; amounts the model keeps as text go through BigDecimal.toString.
 */
public final class LoanFiller extends Lambda implements Function1 {
    /**
     * Held by reference; configure reads its getters on each call, so it sees the item as it is at
     * that moment.
     */
    final AccountArrangementItem2 source;

    public LoanFiller(AccountArrangementItem2 source) {
        // Arity 1, matching Function1.
        super(1);
        this.source = source;
    }

    /**
     * Each setter is called exactly once per run.
     */
    public final void configure(@NotNull DescriptionSource.LoanBuilder builder) {
        // Stops at once on a null builder, before any field is set.
        Intrinsics.checkNotNullParameter(builder, "$this$Loan");
        builder.setId(this.source.getId());
        builder.setProductKindName(this.source.getProductKindName());
        builder.setProductTypeName(this.source.getProductTypeName());
        UserPreferences2 userPreferences = this.source.getUserPreferences();
        // Preferences are copied only when present; none stays null.
        builder.setUserPreferences(userPreferences != null ? ImageMapper.toUserPreferences(userPreferences) : null);
        builder.setState(this.source.getState());
        builder.setParentId(this.source.getParentId());
        builder.setCurrency(this.source.getCurrency());
        builder.setName(this.source.getName());
        // Text comes from BigDecimal.toString, so new BigDecimal("1250.50") becomes "1250.50",
        // while a value with a negative scale such as 1E+3 keeps its exponent form "1E+3"; a null
        // amount stays null.
        BigDecimal bookedBalance = this.source.getBookedBalance();
        builder.setBookedBalance(bookedBalance != null ? bookedBalance.toString() : null);
        BigDecimal availableBalance = this.source.getAvailableBalance();
        builder.setAvailableBalance(availableBalance != null ? availableBalance.toString() : null);
        BigDecimal creditLimit = this.source.getCreditLimit();
        builder.setCreditLimit(creditLimit != null ? creditLimit.toString() : null);
        // The source's getIban and getBban feed the builder's upper-case IBAN and BBAN setters.
        builder.setIBAN(this.source.getIban());
        builder.setBBAN(this.source.getBban());
        builder.setExternalTransferAllowed(this.source.getExternalTransferAllowed());
        // No cross-currency flag in the source: always null, as in the sibling mappers.
        builder.setCrossCurrencyAllowed(null);
        builder.setUrgentTransferAllowed(this.source.getUrgentTransferAllowed());
        // From here amounts such as the accrued interest pass unchanged: the model keeps them as
        // BigDecimal, as LoanCreator's reads show.
        builder.setAccruedInterest(this.source.getAccruedInterest());
        builder.setPrincipalAmount(this.source.getPrincipalAmount());
        builder.setProductNumber(this.source.getProductNumber());
        builder.setBankBranchCode(this.source.getBankBranchCode());
        builder.setBankBranchCode2(this.source.getBankBranchCode2());
        builder.setAccountOpeningDate(this.source.getAccountOpeningDate());
        builder.setAccountInterestRate(this.source.getAccountInterestRate());
        builder.setValueDateBalance(this.source.getValueDateBalance());
        builder.setTermUnit(this.source.getTermUnit());
        builder.setTermNumber(this.source.getTermNumber());
        builder.setMaturityDate(this.source.getMaturityDate());
        builder.setInterestSettlementAccount(this.source.getInterestSettlementAccount());
        builder.setOutstandingPrincipalAmount(this.source.getOutstandingPrincipalAmount());
        builder.setMonthlyInstalmentAmount(this.source.getMonthlyInstalmentAmount());
        builder.setAmountInArrear(this.source.getAmountInArrear());
        builder.setMinimumPayment(this.source.getMinimumPayment());
        builder.setMinimumPaymentDueDate(this.source.getMinimumPaymentDueDate());
        builder.setAccountHolderNames(this.source.getAccountHolderNames());
        builder.setCreditAccount(this.source.getCreditAccount());
        builder.setDebitAccount(this.source.getDebitAccount());
        builder.setLastUpdateDate(this.source.getLastUpdateDate());
        builder.setBankAlias(this.source.getBankAlias());
        builder.setSourceId(this.source.getSourceId());
        builder.setFinancialInstitutionId(this.source.getFinancialInstitutionId());
        builder.setLastSyncDate(this.source.getLastSyncDate());
        builder.setAdditions(this.source.getAdditions());
        // The source's getter spells unmaskable in lower case; the builder's setter spells it
        // UnMaskable.
        builder.setUnMaskableAttributes(this.source.getUnmaskableAttributes());
        builder.setDisplayName(this.source.getDisplayName());
        builder.setCardDetails(this.source.getCardDetails());
        builder.setInterestDetails(this.source.getInterestDetails());
        builder.setReservedAmount(this.source.getReservedAmount());
        builder.setRemainingPeriodicTransfers(this.source.getRemainingPeriodicTransfers());
        builder.setNextClosingDate(this.source.getNextClosingDate());
        builder.setOverdueSince(this.source.getOverdueSince());
        builder.setExternalAccountStatus(this.source.getExternalAccountStatus());
    }

    /**
     * Entry point for Kotlin callers: any argument that is not a LoanBuilder fails with
     * ClassCastException, and the result is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object builder) {
        configure((DescriptionSource.LoanBuilder) builder);
        return Unit.INSTANCE;
    }
}
