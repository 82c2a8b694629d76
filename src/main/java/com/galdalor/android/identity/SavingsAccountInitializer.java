/*
 * Copies a generated-client SavingsAccount into a SavingsAccount2 builder, run as a one-argument
 * Kotlin builder lambda. Most fields are copied as they are. Enums, nested objects and collections
 * go through the captured ProductMapper, and a few fields change names on the way. invoke casts
 * its argument to the builder, applies the copy and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.SavingsAccount;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavingsAccountInitializer extends Lambda implements Function1 {

    final SavingsAccount account;

    final ProductMapper converter;

    public SavingsAccountInitializer(SavingsAccount savingsAccount, ProductMapper productMapper) {
        super(1);
        this.account = savingsAccount;
        this.converter = productMapper;
    }

    /**
     * The receiver name shows that the builder is filled inside a SavingsAccount builder block. A
     * null builder is rejected before any field is written.
     */
    public final void applyTo(@NotNull SavingsAccount2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$SavingsAccount");
        builder.setBookedBalance(account.getBookedBalance());
        builder.setAvailableBalance(account.getAvailableBalance());
        builder.setAccruedInterest(account.getAccruedInterest());
        builder.setIban(account.getIban());
        builder.setBban(account.getBban());
        builder.setBic(account.getBic());
        // The source and target spell the attribute name differently, and the value is converted
        // by toMaskableAttributeLinkedSet before it is set.
        builder.setUnMaskableAttributes(converter.toMaskableAttributeLinkedSet(account.getUnmaskableAttributes()));
        builder.setCurrency(account.getCurrency());
        builder.setUrgentTransferAllowed(account.getUrgentTransferAllowed());
        builder.setBankBranchCode(account.getBankBranchCode());
        // The second branch code is always set to null, whatever the source holds; only the first
        // branch code is copied.
        builder.setBankBranchCode2(null);
        builder.setAccountInterestRate(account.getAccountInterestRate());
        builder.setMinimumRequiredBalance(account.getMinimumRequiredBalance());
        builder.setStartDate(account.getStartDate());
        // The term unit here and the interest payment frequency unit below both go through the
        // same toTimeUnit conversion.
        builder.setTermUnit(converter.toTimeUnit(account.getTermUnit()));
        builder.setTermNumber(account.getTermNumber());
        builder.setMaturityDate(account.getMaturityDate());
        builder.setMaturityAmount(account.getMaturityAmount());
        builder.setAutoRenewalIndicator(account.getAutoRenewalIndicator());
        builder.setInterestPaymentFrequencyUnit(converter.toTimeUnit(account.getInterestPaymentFrequencyUnit()));
        builder.setInterestPaymentFrequencyNumber(account.getInterestPaymentFrequencyNumber());
        builder.setPrincipalAmount(account.getPrincipalAmount());
        builder.setInterestSettlementAccount(account.getInterestSettlementAccount());
        builder.setAccountHolderNames(account.getAccountHolderNames());
        builder.setValueDateBalance(account.getValueDateBalance());
        builder.setAccountHolderAddressLine1(account.getAccountHolderAddressLine1());
        builder.setAccountHolderAddressLine2(account.getAccountHolderAddressLine2());
        builder.setAccountHolderStreetName(account.getAccountHolderStreetName());
        builder.setTown(account.getTown());
        builder.setPostCode(account.getPostCode());
        builder.setCountrySubDivision(account.getCountrySubDivision());
        builder.setAccountHolderCountry(account.getAccountHolderCountry());
        builder.setCreditAccount(account.getCreditAccount());
        builder.setDebitAccount(account.getDebitAccount());
        // The account id and name land in the builder's generic id and name fields.
        builder.setId(account.getAccountId());
        builder.setName(account.getAccountName());
        builder.setExternalTransferAllowed(account.getExternalTransferAllowed());
        builder.setCrossCurrencyAllowed(account.getCrossCurrencyAllowed());
        builder.setProductKindName(account.getProductKindName());
        builder.setProductTypeName(account.getProductTypeName());
        builder.setBankAlias(account.getBankAlias());
        builder.setSourceId(account.getSourceId());
        builder.setAccountOpeningDate(account.getAccountOpeningDate());
        builder.setLastUpdateDate(account.getLastUpdateDate());
        builder.setUserPreferences(converter.toUserPreferences(account.getUserPreferences()));
        // The account state is set as state after conversion with toStateItem.
        builder.setState(converter.toStateItem(account.getAccountState()));
        builder.setParentId(account.getParentId());
        // Sub-arrangements, user preferences, card details and interest details are also converted
        // by the mapper rather than copied as they are.
        builder.setSubArrangements(converter.toBaseProducts(account.getSubArrangements()));
        builder.setFinancialInstitutionId(account.getFinancialInstitutionId());
        builder.setLastSyncDate(account.getLastSyncDate());
        builder.setAdditions(account.getAdditions());
        builder.setDisplayName(account.getDisplayName());
        builder.setCardDetails(converter.toCardDetails(account.getCardDetails()));
        builder.setInterestDetails(converter.toInterestDetails(account.getInterestDetails()));
        builder.setReservedAmount(account.getReservedAmount());
        builder.setRemainingPeriodicTransfers(account.getRemainingPeriodicTransfers());
        builder.setNextClosingDate(account.getNextClosingDate());
        builder.setOverdueSince(account.getOverdueSince());
        // The external account status is the last field copied. A source field without its own
        // setter call in this method does not reach the builder.
        builder.setExternalAccountStatus(account.getExternalAccountStatus());
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a SavingsAccount2.Builder, otherwise the cast throws
        // ClassCastException. Unit is returned because this Function1 is used only for its effect
        // on the builder.
        applyTo((SavingsAccount2.Builder) obj);
        return Unit.INSTANCE;
    }
}
