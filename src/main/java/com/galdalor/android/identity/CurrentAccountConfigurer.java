/*
 * Copies a generated CurrentAccount model onto a CurrentAccount2.Builder, field by field, as the
 * configuration block of a builder call. Plain values pass straight through. Nested values such as
 * debit cards, maskable attributes, user preferences, state, sub-arrangements, card details and
 * interest details are converted through the ProductMapper. invoke is the Function1 entry point:
 * it casts its argument to the builder, runs configure and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.CurrentAccount;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentAccountConfigurer extends Lambda implements Function1 {
    /**
     * Supplies the conversions for nested values; the field is final and only read.
     */
    final /* synthetic */ ProductMapper mapper;

    /**
     * Source of every copied value, read once per setter inside configure.
     */
    final /* synthetic */ CurrentAccount account;

    public CurrentAccountConfigurer(ProductMapper $receiver,
                             CurrentAccount $account) {
        super(1);
        this.mapper = $receiver;
        this.account = $account;
    }

    /**
     * No null checks are made here: whatever the account getters return, null included, is written
     * to the builder. Each call overwrites whatever the builder held before for these fields.
     */
    public final void configure(@NotNull CurrentAccount2.Builder
                                               $this$CurrentAccount) {

        $this$CurrentAccount.setDebitCardItems(this.mapper.toDebitCardSetLazy(this.account.getDebitCardItems()));
        $this$CurrentAccount.setBookedBalance(this.account.getBookedBalance());
        $this$CurrentAccount.setAvailableBalance(this.account.getAvailableBalance());
        $this$CurrentAccount.setCreditLimit(this.account.getCreditLimit());
        $this$CurrentAccount.setIban(this.account.getIban());
        $this$CurrentAccount.setBban(this.account.getBban());
        $this$CurrentAccount.setBic(this.account.getBic());
        // The source getter is spelled getUnmaskableAttributes while the builder setter is
        // setUnMaskableAttributes; the value goes through toMaskableAttributeLinkedSet in between.
        $this$CurrentAccount.setUnMaskableAttributes(this.mapper.toMaskableAttributeLinkedSet(this.account.getUnmaskableAttributes()));
        $this$CurrentAccount.setCurrency(this.account.getCurrency());
        $this$CurrentAccount.setUrgentTransferAllowed(this.account.getUrgentTransferAllowed());
        $this$CurrentAccount.setBankBranchCode(this.account.getBankBranchCode());
        // The second branch code is not read from the account; it is set to null on every run,
        // clearing any value the builder already had.
        $this$CurrentAccount.setBankBranchCode2(null);
        $this$CurrentAccount.setAccountInterestRate(this.account.getAccountInterestRate());
        $this$CurrentAccount.setValueDateBalance(this.account.getValueDateBalance());
        $this$CurrentAccount.setCreditLimitUsage(this.account.getCreditLimitUsage());
        $this$CurrentAccount.setCreditLimitInterestRate(this.account.getCreditLimitInterestRate());
        $this$CurrentAccount.setCreditLimitExpiryDate(this.account.getCreditLimitExpiryDate());
        $this$CurrentAccount.setAccruedInterest(this.account.getAccruedInterest());
        $this$CurrentAccount.setAccountHolderNames(this.account.getAccountHolderNames());
        $this$CurrentAccount.setStartDate(this.account.getStartDate());
        $this$CurrentAccount.setMinimumRequiredBalance(this.account.getMinimumRequiredBalance());
        $this$CurrentAccount.setAccountHolderAddressLine1(this.account.getAccountHolderAddressLine1());
        $this$CurrentAccount.setAccountHolderAddressLine2(this.account.getAccountHolderAddressLine2());
        $this$CurrentAccount.setAccountHolderStreetName(this.account.getAccountHolderStreetName());
        $this$CurrentAccount.setTown(this.account.getTown());
        $this$CurrentAccount.setPostCode(this.account.getPostCode());
        $this$CurrentAccount.setCountrySubDivision(this.account.getCountrySubDivision());
        $this$CurrentAccount.setCreditAccount(this.account.getCreditAccount());
        $this$CurrentAccount.setDebitAccount(this.account.getDebitAccount());
        $this$CurrentAccount.setAccountHolderCountry(this.account.getAccountHolderCountry());
        // Identity fields are renamed on the way: accountId becomes the builder's id and
        // accountName becomes its name.
        $this$CurrentAccount.setId(this.account.getAccountId());
        $this$CurrentAccount.setName(this.account.getAccountName());
        $this$CurrentAccount.setExternalTransferAllowed(this.account.getExternalTransferAllowed());
        $this$CurrentAccount.setCrossCurrencyAllowed(this.account.getCrossCurrencyAllowed());
        $this$CurrentAccount.setProductKindName(this.account.getProductKindName());
        $this$CurrentAccount.setProductTypeName(this.account.getProductTypeName());
        $this$CurrentAccount.setBankAlias(this.account.getBankAlias());
        $this$CurrentAccount.setSourceId(this.account.getSourceId());
        $this$CurrentAccount.setAccountOpeningDate(this.account.getAccountOpeningDate());
        $this$CurrentAccount.setLastUpdateDate(this.account.getLastUpdateDate());
        // User preferences and state go through mapper conversions rather than being copied as
        // they are.
        $this$CurrentAccount.setUserPreferences(this.mapper.toUserPreferences(this.account.getUserPreferences()));
        $this$CurrentAccount.setState(this.mapper.toStateItem(this.account.getState()));
        $this$CurrentAccount.setParentId(this.account.getParentId());
        // Sub-arrangements pass through toBaseProducts before being set.
        $this$CurrentAccount.setSubArrangements(this.mapper.toBaseProducts(this.account.getSubArrangements()));
        $this$CurrentAccount.setFinancialInstitutionId(this.account.getFinancialInstitutionId());
        $this$CurrentAccount.setLastSyncDate(this.account.getLastSyncDate());
        $this$CurrentAccount.setAdditions(this.account.getAdditions());
        $this$CurrentAccount.setDisplayName(this.account.getDisplayName());
        $this$CurrentAccount.setCardDetails(this.mapper.toCardDetails(this.account.getCardDetails()));
        $this$CurrentAccount.setInterestDetails(this.mapper.toInterestDetails(this.account.getInterestDetails()));
        $this$CurrentAccount.setReservedAmount(this.account.getReservedAmount());
        $this$CurrentAccount.setRemainingPeriodicTransfers(this.account.getRemainingPeriodicTransfers());
        $this$CurrentAccount.setNextClosingDate(this.account.getNextClosingDate());
        $this$CurrentAccount.setOverdueSince(this.account.getOverdueSince());
        $this$CurrentAccount.setExternalAccountStatus(this.account.getExternalAccountStatus());
    }

    @Override
    public Object invoke(Object builder) {
        // The cast throws ClassCastException if the argument is not a CurrentAccount2.Builder;
        // returning Unit lets the block serve as a Kotlin function that returns Unit.
        this.configure((CurrentAccount2.Builder) builder);
        return Unit.INSTANCE;
    }
}
