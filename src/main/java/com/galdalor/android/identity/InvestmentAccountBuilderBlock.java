/*
 * Fills an InvestmentAccount3 builder from a client-model InvestmentAccount held at construction.
 * Most fields pass through unchanged. User preferences, state, sub-arrangements, card details and
 * interest details go through the ProductMapper first. invoke is the generic single-argument entry
 * point: it casts its argument and delegates to configure.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.InvestmentAccount;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvestmentAccountBuilderBlock extends Lambda implements Function1 {
    final InvestmentAccount account;
    final ProductMapper mapper;

    public InvestmentAccountBuilderBlock(InvestmentAccount investmentAccount, ProductMapper productMapper) {
        super(1);
        this.account = investmentAccount;
        this.mapper = productMapper;
    }

    public final void configure(@NotNull InvestmentAccount3.Builder InvestmentAccount) {
        // Fails at once on a null builder, before any field is set.
        Intrinsics.checkNotNullParameter(InvestmentAccount, "$this$InvestmentAccount");
        // No defaulting or checks happen here: whatever each getter returns, the builder receives.
        InvestmentAccount.setCurrentInvestmentValue(this.account.getCurrentInvestmentValue());
        InvestmentAccount.setCurrency(this.account.getCurrency());
        InvestmentAccount.setUrgentTransferAllowed(this.account.getUrgentTransferAllowed());
        InvestmentAccount.setProductNumber(this.account.getProductNumber());
        InvestmentAccount.setIBAN(this.account.getIBAN());
        InvestmentAccount.setBBAN(this.account.getBBAN());
        InvestmentAccount.setId(this.account.getId());
        InvestmentAccount.setName(this.account.getName());
        InvestmentAccount.setExternalTransferAllowed(this.account.getExternalTransferAllowed());
        InvestmentAccount.setCrossCurrencyAllowed(this.account.getCrossCurrencyAllowed());
        InvestmentAccount.setProductKindName(this.account.getProductKindName());
        InvestmentAccount.setProductTypeName(this.account.getProductTypeName());
        InvestmentAccount.setBankAlias(this.account.getBankAlias());
        InvestmentAccount.setSourceId(this.account.getSourceId());
        InvestmentAccount.setAccountOpeningDate(this.account.getAccountOpeningDate());
        InvestmentAccount.setLastUpdateDate(this.account.getLastUpdateDate());
        // Only this field and state, sub-arrangements, card details and interest details are
        // converted through the mapper. The builder gets the mapper's output, not the raw client
        // value.
        InvestmentAccount.setUserPreferences(this.mapper.toUserPreferences(this.account.getUserPreferences()));
        InvestmentAccount.setState(this.mapper.toStateItem(this.account.getState()));
        InvestmentAccount.setParentId(this.account.getParentId());
        InvestmentAccount.setSubArrangements(this.mapper.toBaseProducts(this.account.getSubArrangements()));
        InvestmentAccount.setFinancialInstitutionId(this.account.getFinancialInstitutionId());
        InvestmentAccount.setLastSyncDate(this.account.getLastSyncDate());
        InvestmentAccount.setAdditions(this.account.getAdditions());
        InvestmentAccount.setDisplayName(this.account.getDisplayName());
        InvestmentAccount.setCardDetails(this.mapper.toCardDetails(this.account.getCardDetails()));
        InvestmentAccount.setInterestDetails(this.mapper.toInterestDetails(this.account.getInterestDetails()));
        InvestmentAccount.setReservedAmount(this.account.getReservedAmount());
        InvestmentAccount.setRemainingPeriodicTransfers(this.account.getRemainingPeriodicTransfers());
        InvestmentAccount.setNextClosingDate(this.account.getNextClosingDate());
        InvestmentAccount.setOverdueSince(this.account.getOverdueSince());
        InvestmentAccount.setExternalAccountStatus(this.account.getExternalAccountStatus());
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        // The cast fails with ClassCastException if the argument is not an
        // InvestmentAccount3.Builder. The block always returns Unit because it only mutates the
        // builder.
        configure((InvestmentAccount3.Builder) obj);
        return Unit.INSTANCE;
    }
}
