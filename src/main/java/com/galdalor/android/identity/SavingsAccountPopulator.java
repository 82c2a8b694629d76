/*
 * Copies an AccountArrangementItem2 into a SavingsAccount2.Builder and acts as a one-argument
 * lambda: invoke casts its argument to the builder, populate sets each builder field from the
 * matching source getter, and Unit is returned so the lambda fits Kotlin's builder-initializer
 * style. Most values pass through unchanged; the two balances become strings and user preferences
 * go through ImageMapper.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SavingsAccountPopulator extends Lambda implements Function1 {

    final AccountArrangementItem2 source;

    public SavingsAccountPopulator(AccountArrangementItem2 accountarrangementitem) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes a single argument.
        super(1);
        source = accountarrangementitem;
    }

    @Override
    public Object invoke(Object obj) {
        // Throws ClassCastException if obj is not a SavingsAccount2.Builder.
        populate((SavingsAccount2.Builder) obj);
        // Unit is returned because the function type expects a Kotlin unit result; the lambda
        // matters only for what it does to the builder.
        return Unit.INSTANCE;
    }

    /**
     * Only writes to the builder and never reads from it, so builder fields not set here keep
     * whatever they held, while a second call on the same builder overwrites each field set here.
     */
    public final void populate(@NotNull SavingsAccount2.Builder builder) {
        BigDecimal bookedBalance = source.getBookedBalance();
        // BigDecimal.toString can use exponent notation; for example, a value with unscaled 1 and
        // scale -3 gives "1E+3". A null balance stays null rather than becoming text.
        builder.setBookedBalance(bookedBalance != null ? bookedBalance.toString() : null);
        BigDecimal availableBalance = source.getAvailableBalance();
        String availableBalanceString = availableBalance != null ? availableBalance.toString() : null;
        builder.setAvailableBalance(availableBalanceString);
        // Unlike the two balances, accrued interest and the fields that follow are taken straight
        // from the source getters with no conversion here.
        builder.setAccruedInterest(source.getAccruedInterest());
        builder.setIban(source.getIban());
        builder.setBban(source.getBban());
        builder.setBic(source.getBic());
        builder.setUnMaskableAttributes(source.getUnmaskableAttributes());
        builder.setCurrency(source.getCurrency());
        builder.setUrgentTransferAllowed(source.getUrgentTransferAllowed());
        builder.setBankBranchCode(source.getBankBranchCode());
        builder.setBankBranchCode2(source.getBankBranchCode2());
        builder.setAccountInterestRate(source.getAccountInterestRate());
        builder.setMinimumRequiredBalance(source.getMinimumRequiredBalance());
        builder.setStartDate(source.getStartDate());
        builder.setTermUnit(source.getTermUnit());
        builder.setTermNumber(source.getTermNumber());
        builder.setMaturityDate(source.getMaturityDate());
        builder.setMaturityAmount(source.getMaturityAmount());
        builder.setAutoRenewalIndicator(source.getAutoRenewalIndicator());
        builder.setInterestPaymentFrequencyUnit(source.getInterestPaymentFrequencyUnit());
        builder.setInterestPaymentFrequencyNumber(source.getInterestPaymentFrequencyNumber());
        builder.setPrincipalAmount(source.getPrincipalAmount());
        builder.setInterestSettlementAccount(source.getInterestSettlementAccount());
        builder.setAccountHolderNames(source.getAccountHolderNames());
        builder.setValueDateBalance(source.getValueDateBalance());
        builder.setAccountHolderAddressLine1(source.getAccountHolderAddressLine1());
        builder.setAccountHolderAddressLine2(source.getAccountHolderAddressLine2());
        builder.setAccountHolderStreetName(source.getAccountHolderStreetName());
        builder.setTown(source.getTown());
        builder.setPostCode(source.getPostCode());
        builder.setCountrySubDivision(source.getCountrySubDivision());
        builder.setAccountHolderCountry(source.getAccountHolderCountry());
        builder.setCreditAccount(source.getCreditAccount());
        builder.setDebitAccount(source.getDebitAccount());
        builder.setId(source.getId());
        builder.setName(source.getName());
        builder.setExternalTransferAllowed(source.getExternalTransferAllowed());
        // Cross-currency permission is always set to null, whatever the source holds, and the cast
        // types that null as a Boolean for the setter.
        builder.setCrossCurrencyAllowed((Boolean) null);
        builder.setProductKindName(source.getProductKindName());
        builder.setProductTypeName(source.getProductTypeName());
        builder.setBankAlias(source.getBankAlias());
        builder.setSourceId(source.getSourceId());
        builder.setAccountOpeningDate(source.getAccountOpeningDate());
        builder.setLastUpdateDate(source.getLastUpdateDate());
        // ImageMapper.toUserPreferences runs only when the source has preferences; when the source
        // value is null, the builder's preferences are set to null and the mapper is not called.
        final UserPreferences2 preferenceSource = source.getUserPreferences();
        builder.setUserPreferences(preferenceSource != null ? ImageMapper.toUserPreferences(preferenceSource) : null);
        builder.setState(source.getState());
        builder.setParentId(source.getParentId());
        builder.setFinancialInstitutionId(source.getFinancialInstitutionId());
        builder.setLastSyncDate(source.getLastSyncDate());
        builder.setAdditions(source.getAdditions());
        builder.setDisplayName(source.getDisplayName());
        builder.setCardDetails(source.getCardDetails());
        builder.setInterestDetails(source.getInterestDetails());
        builder.setReservedAmount(source.getReservedAmount());
        builder.setRemainingPeriodicTransfers(source.getRemainingPeriodicTransfers());
        builder.setNextClosingDate(source.getNextClosingDate());
        builder.setOverdueSince(source.getOverdueSince());
        builder.setExternalAccountStatus(source.getExternalAccountStatus());
    }
}
