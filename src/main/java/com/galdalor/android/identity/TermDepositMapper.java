/*
 * Acts as a one-argument function. invoke casts its argument to SearchResultDetails.Builder,
 * passes it to configure and returns Unit, so an argument of another type throws
 * ClassCastException. The deposit and the mapper are fixed at construction, so every call writes
 * the values of the same deposit again.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.TermDeposit;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies a TermDeposit model onto a SearchResultDetails (term deposit) builder. Plain fields pass straight
 * through; time units and nested objects go through ProductMapper conversions. Builder fields not
 * set here keep the values they already had.
 */
public final class TermDepositMapper extends Lambda implements Function1 {

    final TermDeposit deposit;

    final ProductMapper mapper;

    public TermDepositMapper(TermDeposit deposit, ProductMapper mapper) {
        super(1);
        this.deposit = deposit;
        this.mapper = mapper;
    }

    public final void configure(@NotNull SearchResultDetails.Builder builder) {
        // The check names the builder as a receiver; a null builder fails before any field is
        // written.
        Intrinsics.checkNotNullParameter(builder, "$this$TermDeposit");
        builder.setBookedBalance(deposit.getBookedBalance());
        builder.setPrincipalAmount(deposit.getPrincipalAmount());
        builder.setAccruedInterest(deposit.getAccruedInterest());
        // IBAN and BBAN are each read from their own getter; neither is derived from the other
        // here.
        builder.setIBAN(deposit.getIBAN());
        builder.setBBAN(deposit.getBBAN());
        builder.setCurrency(deposit.getCurrency());
        builder.setUrgentTransferAllowed(deposit.getUrgentTransferAllowed());
        builder.setProductNumber(deposit.getProductNumber());
        builder.setAccountInterestRate(deposit.getAccountInterestRate());
        builder.setStartDate(deposit.getStartDate());
        // The term unit is converted with toTimeUnit, while the term number set next is copied
        // unchanged.
        builder.setTermUnit(mapper.toTimeUnit(deposit.getTermUnit()));
        builder.setTermNumber(deposit.getTermNumber());
        builder.setMaturityDate(deposit.getMaturityDate());
        builder.setMaturityAmount(deposit.getMaturityAmount());
        builder.setAutoRenewalIndicator(deposit.getAutoRenewalIndicator());
        // The same time-unit conversion, applied to the interest payment frequency unit; its
        // number is copied as is.
        builder.setInterestPaymentFrequencyUnit(mapper.toTimeUnit(deposit.getInterestPaymentFrequencyUnit()));
        builder.setInterestPaymentFrequencyNumber(deposit.getInterestPaymentFrequencyNumber());
        builder.setInterestSettlementAccount(deposit.getInterestSettlementAccount());
        builder.setValueDateBalance(deposit.getValueDateBalance());
        builder.setAccountHolderNames(deposit.getAccountHolderNames());
        builder.setOutstandingPrincipalAmount(deposit.getOutstandingPrincipalAmount());
        builder.setCreditAccount(deposit.getCreditAccount());
        builder.setDebitAccount(deposit.getDebitAccount());
        builder.setMinimumRequiredBalance(deposit.getMinimumRequiredBalance());
        builder.setId(deposit.getId());
        builder.setName(deposit.getName());
        builder.setExternalTransferAllowed(deposit.getExternalTransferAllowed());
        builder.setCrossCurrencyAllowed(deposit.getCrossCurrencyAllowed());
        builder.setProductKindName(deposit.getProductKindName());
        builder.setProductTypeName(deposit.getProductTypeName());
        builder.setBankAlias(deposit.getBankAlias());
        builder.setSourceId(deposit.getSourceId());
        builder.setAccountOpeningDate(deposit.getAccountOpeningDate());
        builder.setLastUpdateDate(deposit.getLastUpdateDate());
        // User preferences are converted by the product mapper rather than passed through.
        builder.setUserPreferences(mapper.toUserPreferences(deposit.getUserPreferences()));
        // The deposit state goes through toStateItem before reaching the builder.
        builder.setState(mapper.toStateItem(deposit.getState()));
        builder.setParentId(deposit.getParentId());
        // Sub-arrangements are converted as a whole by toBaseProducts.
        builder.setSubArrangements(mapper.toBaseProducts(deposit.getSubArrangements()));
        builder.setFinancialInstitutionId(deposit.getFinancialInstitutionId());
        builder.setLastSyncDate(deposit.getLastSyncDate());
        builder.setAdditions(deposit.getAdditions());
        builder.setDisplayName(deposit.getDisplayName());
        // Card details and interest details each go through their own mapper method.
        builder.setCardDetails(mapper.toCardDetails(deposit.getCardDetails()));
        builder.setInterestDetails(mapper.toInterestDetails(deposit.getInterestDetails()));
        builder.setReservedAmount(deposit.getReservedAmount());
        builder.setRemainingPeriodicTransfers(deposit.getRemainingPeriodicTransfers());
        builder.setNextClosingDate(deposit.getNextClosingDate());
        builder.setOverdueSince(deposit.getOverdueSince());
        builder.setExternalAccountStatus(deposit.getExternalAccountStatus());
        builder.setBankBranchCode(deposit.getBankBranchCode2());
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not this builder type fails at this cast.
        configure((SearchResultDetails.Builder) p1);
        return Unit.INSTANCE;
    }
}
