/*
 * Maps one account arrangement item onto the builder of a general account model, as a one-argument
 * Kotlin function. invoke receives the builder, and configure sets each field from the source item
 * stored at construction. Most values go across as they are; a few amounts become strings and the
 * preferences go through ImageMapper. Calls return Unit.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies an AccountArrangementItem2 onto a GeneralAccount2 builder. Fields the source does not
 * carry keep the builder's value; amounts the model keeps as text go through BigDecimal.toString.
 */
public final class GeneralAccountFiller extends Lambda implements Function1 {
    /**
     * The arrangement item that every call copies from. It is set once, so the same item fills any
     * builder this function runs on.
     */
    final AccountArrangementItem2 source;

    public GeneralAccountFiller(AccountArrangementItem2 source) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.source = source;
    }

    /**
     * Each field is set with whatever the getter returns, so a null in the source reaches the
     * setter as null instead of being skipped.
     */
    public final void configure(@NotNull GeneralAccount2.GeneralAccountBuilder builder) {
        // The checked name is the receiver name of the Kotlin builder block; a null builder fails
        // here, before any field is set.
        Intrinsics.checkNotNullParameter(builder, "$this$GeneralAccount");
        // The source's id becomes the account id.
        builder.setAccountId(this.source.getId());
        builder.setProductKindName(this.source.getProductKindName());
        builder.setProductTypeName(this.source.getProductTypeName());
        UserPreferences2 userPreferences = this.source.getUserPreferences();
        // Preferences are copied only when present; none stays null.
        builder.setUserPreferences(userPreferences != null ? ImageMapper.toUserPreferences(userPreferences) : null);
        builder.setState(this.source.getState());
        builder.setParentId(this.source.getParentId());
        builder.setCurrency(this.source.getCurrency());
        builder.setName(this.source.getName());
        BigDecimal bookedBalance = this.source.getBookedBalance();
        // A null balance stays null. Otherwise BigDecimal.toString keeps the scale, so 12.50 gives
        // "12.50", while a negative scale gives exponent form: 1E+3 gives "1E+3", not "1000".
        builder.setBookedBalance(bookedBalance != null ? bookedBalance.toString() : null);
        BigDecimal availableBalance = this.source.getAvailableBalance();
        builder.setAvailableBalance(availableBalance != null ? availableBalance.toString() : null);
        BigDecimal creditLimit = this.source.getCreditLimit();
        builder.setCreditLimit(creditLimit != null ? creditLimit.toString() : null);
        builder.setIban(this.source.getIban());
        builder.setBban(this.source.getBban());
        builder.setBic(this.source.getBic());
        // The external and urgent transfer flags are copied as the source holds them, null
        // included.
        builder.setExternalTransferAllowed(this.source.getExternalTransferAllowed());
        // No cross-currency flag in the source: always null, as in the sibling mappers.
        builder.setCrossCurrencyAllowed(null);
        builder.setUrgentTransferAllowed(this.source.getUrgentTransferAllowed());
        // Accrued interest and most of the numeric and date fields below go across without
        // conversion, unlike the balances above.
        builder.setAccruedInterest(this.source.getAccruedInterest());
        builder.setNumber(this.source.getNumber());
        builder.setPrincipalAmount(this.source.getPrincipalAmount());
        BigDecimal currentInvestmentValue = this.source.getCurrentInvestmentValue();
        // Converted to text the same way as the balances.
        builder.setCurrentInvestmentValue(currentInvestmentValue != null ? currentInvestmentValue.toString() : null);
        builder.setProductNumber(this.source.getProductNumber());
        builder.setBankBranchCode(this.source.getBankBranchCode());
        builder.setBankBranchCode2(this.source.getBankBranchCode2());
        builder.setAccountOpeningDate(this.source.getAccountOpeningDate());
        builder.setAccountInterestRate(this.source.getAccountInterestRate());
        builder.setValueDateBalance(this.source.getValueDateBalance());
        builder.setCreditLimitUsage(this.source.getCreditLimitUsage());
        builder.setCreditLimitInterestRate(this.source.getCreditLimitInterestRate());
        builder.setCreditLimitExpiryDate(this.source.getCreditLimitExpiryDate());
        builder.setStartDate(this.source.getStartDate());
        builder.setTermUnit(this.source.getTermUnit());
        builder.setTermNumber(this.source.getTermNumber());
        builder.setInterestPaymentFrequencyUnit(this.source.getInterestPaymentFrequencyUnit());
        builder.setInterestPaymentFrequencyNumber(this.source.getInterestPaymentFrequencyNumber());
        builder.setMaturityDate(this.source.getMaturityDate());
        builder.setMaturityAmount(this.source.getMaturityAmount());
        builder.setAutoRenewalIndicator(this.source.getAutoRenewalIndicator());
        builder.setInterestSettlementAccount(this.source.getInterestSettlementAccount());
        builder.setOutstandingPrincipalAmount(this.source.getOutstandingPrincipalAmount());
        builder.setMonthlyInstalmentAmount(this.source.getMonthlyInstalmentAmount());
        builder.setAmountInArrear(this.source.getAmountInArrear());
        builder.setMinimumRequiredBalance(this.source.getMinimumRequiredBalance());
        builder.setCreditCardAccountNumber(this.source.getCreditCardAccountNumber());
        builder.setValidThru(this.source.getValidThru());
        builder.setApplicableInterestRate(this.source.getApplicableInterestRate());
        builder.setRemainingCredit(this.source.getRemainingCredit());
        builder.setOutstandingPayment(this.source.getOutstandingPayment());
        builder.setMinimumPayment(this.source.getMinimumPayment());
        builder.setMinimumPaymentDueDate(this.source.getMinimumPaymentDueDate());
        // The source's debit cards fill debitCardItems.
        builder.setDebitCardItems(this.source.getDebitCards());
        builder.setAccountHolderAddressLine1(this.source.getAccountHolderAddressLine1());
        builder.setAccountHolderAddressLine2(this.source.getAccountHolderAddressLine2());
        builder.setAccountHolderStreetName(this.source.getAccountHolderStreetName());
        builder.setTown(this.source.getTown());
        builder.setPostCode(this.source.getPostCode());
        builder.setCountrySubDivision(this.source.getCountrySubDivision());
        builder.setAccountHolderNames(this.source.getAccountHolderNames());
        builder.setAccountHolderCountry(this.source.getAccountHolderCountry());
        // The credit and debit flags are copied separately; nothing here checks that they agree.
        builder.setCreditAccount(this.source.getCreditAccount());
        builder.setDebitAccount(this.source.getDebitAccount());
        builder.setLastUpdateDate(this.source.getLastUpdateDate());
        builder.setBankAlias(this.source.getBankAlias());
        builder.setSourceId(this.source.getSourceId());
        builder.setFinancialInstitutionId(this.source.getFinancialInstitutionId());
        builder.setLastSyncDate(this.source.getLastSyncDate());
        builder.setAdditions(this.source.getAdditions());
        // The getter and the setter spell the attribute name differently (unmaskable and
        // unMaskable), and they map to each other.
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
     * Function1's entry point casts its untyped argument, so anything but a GeneralAccountBuilder
     * throws ClassCastException before configure runs.
     */
    @Override
    public Object invoke(Object builder) {
        configure((GeneralAccount2.GeneralAccountBuilder) builder);
        // Unit is what a Kotlin function that returns nothing gives back.
        return Unit.INSTANCE;
    }
}
