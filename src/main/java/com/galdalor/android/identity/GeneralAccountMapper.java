/*
 * Builder function that copies a GeneralAccount from the arrangement client model into a
 * GeneralAccount2 builder, field by field. Most fields pass straight through. Debit cards,
 * unmaskable attributes, the term and interest-payment time units, user preferences, state,
 * sub-arrangements, card details and interest details go through ProductMapper converters first.
 * invoke casts its argument to the builder, fills it and returns Unit, so it fits a Kotlin
 * builder-with-receiver call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.GeneralAccount;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeneralAccountMapper extends Lambda implements Function1 {
    /**
     * Supplies the conversions for nested model objects; the account is captured at construction
     * and read on each invoke.
     */
    final ProductMapper mapper;
    final GeneralAccount account;

    public GeneralAccountMapper(ProductMapper mapper, GeneralAccount account) {
        super(1);
        this.mapper = mapper;
        this.account = account;
    }

    public final void fillBuilder(@NotNull GeneralAccount2.GeneralAccountBuilder builder) {
        // A null builder throws here, before any field is copied.
        Intrinsics.checkNotNullParameter(builder, "$this$GeneralAccount");
        // Debit card items go through the mapper's converter instead of being copied as they are.
        builder.setDebitCardItems(mapper.toDebitCardSetLazy(account.getDebitCardsItems()));
        builder.setBookedBalance(account.getBookedBalance());
        builder.setAvailableBalance(account.getAvailableBalance());
        builder.setCreditLimit(account.getCreditLimit());
        builder.setIban(account.getIban());
        builder.setBban(account.getBban());
        builder.setBic(account.getBic());
        builder.setUnMaskableAttributes(mapper.toMaskableAttributeLinkedSet(account.getUnmaskableAttributes()));
        builder.setCurrency(account.getCurrency());
        builder.setUrgentTransferAllowed(account.getUrgentTransferAllowed());
        builder.setBankBranchCode(account.getBankBranchCode());
        // The second branch code is set to null on every call, overwriting any earlier value in
        // the builder; nothing from the account is read for it.
        builder.setBankBranchCode2((String)null);
        builder.setAccountInterestRate(account.getAccountInterestRate());
        builder.setValueDateBalance(account.getValueDateBalance());
        builder.setCreditLimitUsage(account.getCreditLimitUsage());
        builder.setCreditLimitInterestRate(account.getCreditLimitInterestRate());
        builder.setCreditLimitExpiryDate(account.getCreditLimitExpiryDate());
        builder.setAccruedInterest(account.getAccruedInterest());
        builder.setStartDate(account.getStartDate());
        builder.setMinimumRequiredBalance(account.getMinimumRequiredBalance());
        builder.setAccountHolderAddressLine1(account.getAccountHolderAddressLine1());
        builder.setAccountHolderAddressLine2(account.getAccountHolderAddressLine2());
        builder.setAccountHolderStreetName(account.getAccountHolderStreetName());
        builder.setTown(account.getTown());
        builder.setPostCode(account.getPostCode());
        builder.setCountrySubDivision(account.getCountrySubDivision());
        builder.setAccountHolderNames(account.getAccountHolderNames());
        builder.setAccountHolderCountry(account.getAccountHolderCountry());
        builder.setNumber(account.getNumber());
        builder.setCardNumber(account.getCardNumber());
        builder.setCreditCardAccountNumber(account.getCreditCardAccountNumber());
        builder.setValidThru(account.getValidThru());
        builder.setApplicableInterestRate(account.getApplicableInterestRate());
        builder.setRemainingCredit(account.getRemainingCredit());
        builder.setOutstandingPayment(account.getOutstandingPayment());
        builder.setMinimumPayment(account.getMinimumPayment());
        builder.setMinimumPaymentDueDate(account.getMinimumPaymentDueDate());
        builder.setCurrentInvestmentValue(account.getCurrentInvestmentValue());
        builder.setProductNumber(account.getProductNumber());
        builder.setPrincipalAmount(account.getPrincipalAmount());
        // Only the term unit needs conversion; the term number beside it is copied unchanged.
        builder.setTermUnit(this.mapper.toTimeUnit(account.getTermUnit()));
        builder.setTermNumber(account.getTermNumber());
        builder.setOutstandingPrincipalAmount(account.getOutstandingPrincipalAmount());
        builder.setMonthlyInstalmentAmount(account.getMonthlyInstalmentAmount());
        builder.setAmountInArrear(account.getAmountInArrear());
        builder.setInterestSettlementAccount(account.getInterestSettlementAccount());
        builder.setMaturityDate(account.getMaturityDate());
        builder.setMaturityAmount(account.getMaturityAmount());
        builder.setAutoRenewalIndicator(account.getAutoRenewalIndicator());
        // As with the term, only the frequency unit is converted and the number is copied
        // unchanged.
        builder.setInterestPaymentFrequencyUnit(this.mapper.toTimeUnit(account.getInterestPaymentFrequencyUnit()));
        builder.setInterestPaymentFrequencyNumber(account.getInterestPaymentFrequencyNumber());
        builder.setCreditAccount(account.getCreditAccount());
        builder.setDebitAccount(account.getDebitAccount());
        builder.setAccountId(account.getAccountId());
        // The builder's name is taken from accountName, so a rename on either side must keep this
        // pairing.
        builder.setName(account.getAccountName());
        builder.setExternalTransferAllowed(account.getExternalTransferAllowed());
        builder.setCrossCurrencyAllowed(account.getCrossCurrencyAllowed());
        builder.setProductKindName(account.getProductKindName());
        builder.setProductTypeName(account.getProductTypeName());
        builder.setBankAlias(account.getBankAlias());
        builder.setSourceId(account.getSourceId());
        builder.setAccountOpeningDate(account.getAccountOpeningDate());
        builder.setLastUpdateDate(account.getLastUpdateDate());
        // User preferences, state and sub-arrangements are nested objects converted by the mapper,
        // with sub-arrangements becoming base products.
        builder.setUserPreferences(this.mapper.toUserPreferences(account.getUserPreferences()));
        builder.setState(this.mapper.toStateItem(account.getState()));
        builder.setParentId(account.getParentId());
        builder.setSubArrangements(this.mapper.toBaseProducts(account.getSubArrangements()));
        builder.setFinancialInstitutionId(account.getFinancialInstitutionId());
        builder.setLastSyncDate(account.getLastSyncDate());
        builder.setAdditions(account.getAdditions());
        builder.setDisplayName(account.getDisplayName());
        // Card and interest details are also converted by the mapper; the remaining fields are
        // copied directly.
        builder.setCardDetails(this.mapper.toCardDetails(account.getCardDetails()));
        builder.setInterestDetails(this.mapper.toInterestDetails(account.getInterestDetails()));
        builder.setReservedAmount(account.getReservedAmount());
        builder.setRemainingPeriodicTransfers(account.getRemainingPeriodicTransfers());
        builder.setNextClosingDate(account.getNextClosingDate());
        builder.setOverdueSince(account.getOverdueSince());
        // Nothing copies fields generically, so a new account field has to be added to this list
        // by hand.
        builder.setExternalAccountStatus(account.getExternalAccountStatus());
    }

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException if invoked with anything other than the
        // GeneralAccount2 builder.
        this.fillBuilder((GeneralAccount2.GeneralAccountBuilder)value);
        return Unit.INSTANCE;
    }
}
