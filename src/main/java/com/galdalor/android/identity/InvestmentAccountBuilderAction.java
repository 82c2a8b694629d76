/*
 * Function used as a builder initializer that copies the fields of an InvestmentAccount3 into the
 * TimeoutError.Builder it receives. Most values go straight from the account's getters to the
 * matching setters. User preferences and state are converted first by
 * NullableCurrencyKt.mapUserPreferences and mapState. invoke casts its argument to the builder and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvestmentAccountBuilderAction extends Lambda implements Function1 {
    final InvestmentAccount3 account;

    public InvestmentAccountBuilderAction(InvestmentAccount3 account) {
        super(1);
        this.account = account;
    }

    /**
     * Each setter overwrites what the builder held, so values set earlier are replaced even when
     * the account's getter returns null.
     */
    public final void mapInvestmentAccount(@NotNull TimeoutError.Builder $this$InvestmentAccount) {
        Intrinsics.checkNotNullParameter($this$InvestmentAccount, "$this$InvestmentAccount");
        $this$InvestmentAccount.setCurrentInvestmentValue(this.account.getCurrentInvestmentValue());
        $this$InvestmentAccount.setCurrency(this.account.getCurrency());
        $this$InvestmentAccount.setUrgentTransferAllowed(this.account.getUrgentTransferAllowed());
        $this$InvestmentAccount.setProductNumber(this.account.getProductNumber());
        $this$InvestmentAccount.setIBAN(this.account.getIBAN());
        $this$InvestmentAccount.setBBAN(this.account.getBBAN());
        $this$InvestmentAccount.setId(this.account.getId());
        $this$InvestmentAccount.setName(this.account.getName());
        $this$InvestmentAccount.setExternalTransferAllowed(this.account.getExternalTransferAllowed());
        $this$InvestmentAccount.setCrossCurrencyAllowed(this.account.getCrossCurrencyAllowed());
        $this$InvestmentAccount.setProductKindName(this.account.getProductKindName());
        $this$InvestmentAccount.setProductTypeName(this.account.getProductTypeName());
        $this$InvestmentAccount.setBankAlias(this.account.getBankAlias());
        $this$InvestmentAccount.setSourceId(this.account.getSourceId());
        $this$InvestmentAccount.setAccountOpeningDate(this.account.getAccountOpeningDate());
        $this$InvestmentAccount.setLastUpdateDate(this.account.getLastUpdateDate());
        // These two are the only converted fields; every other value is passed on exactly as the
        // getter returns it.
        $this$InvestmentAccount.setUserPreferences(NullableCurrencyKt.mapUserPreferences(this.account.getUserPreferences()));
        $this$InvestmentAccount.setState(NullableCurrencyKt.mapState(this.account.getState()));
        $this$InvestmentAccount.setParentId(this.account.getParentId());
        $this$InvestmentAccount.setFinancialInstitutionId(this.account.getFinancialInstitutionId());
        $this$InvestmentAccount.setLastSyncDate(this.account.getLastSyncDate());
        $this$InvestmentAccount.setAdditions(this.account.getAdditions());
    }

    @Override
    public Object invoke(Object p1) {
        mapInvestmentAccount((TimeoutError.Builder)p1);
        return Unit.INSTANCE;
    }
}
