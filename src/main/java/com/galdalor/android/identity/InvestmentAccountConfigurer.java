/*
 * Supplies the block that copies an AccountItem into an InvestmentAccount3 builder. It fits
 * InvestmentAccountDslKt.build, which runs the block on a new builder and then builds. invoke
 * casts its argument and calls configure. configure copies identity, identifiers, transfer flags,
 * product data, dates and metadata one to one. Only the current investment value becomes text, and
 * the preferences go through FlowConversions.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies an AccountItem onto an InvestmentAccount3 builder. Fields the source does not
 * carry keep the builder's value; amounts the model keeps as text go through BigDecimal.toString.
 */
public final class InvestmentAccountConfigurer extends Lambda implements Function1 {
    /**
     * Read on every invoke, so repeated runs pick up the item's current values.
     */
    final AccountItem source;

    public InvestmentAccountConfigurer(AccountItem source) {
        super(1);
        this.source = source;
    }

    public final void configure(@NotNull InvestmentAccount3.Builder builder) {
        // A null builder fails at once with an exception naming '$this$InvestmentAccount'.
        Intrinsics.checkNotNullParameter(builder, "$this$InvestmentAccount");
        builder.setId(this.source.getId());
        builder.setName(this.source.getName());
        builder.setBankAlias(this.source.getBankAlias());
        builder.setSourceId(this.source.getSourceId());
        builder.setIBAN(this.source.getIBAN());
        builder.setBBAN(this.source.getBBAN());
        builder.setCurrency(this.source.getCurrency());
        builder.setExternalTransferAllowed(this.source.getExternalTransferAllowed());
        // No cross-currency flag in the source: always null, as in the sibling mappers.
        builder.setCrossCurrencyAllowed(null);
        builder.setUrgentTransferAllowed(this.source.getUrgentTransferAllowed());
        builder.setAccruedInterest(this.source.getAccruedInterest());
        BigDecimal currentInvestmentValue = this.source.getCurrentInvestmentValue();
        // A value of 2500.00 is stored as "2500.00", with the scale kept. The null check keeps a
        // missing value null instead of failing on toString.
        builder.setCurrentInvestmentValue(currentInvestmentValue != null ? currentInvestmentValue.toString() : null);
        builder.setProductNumber(this.source.getProductNumber());
        builder.setProductKindName(this.source.getProductKindName());
        builder.setProductTypeName(this.source.getProductTypeName());
        builder.setAccountOpeningDate(this.source.getAccountOpeningDate());
        builder.setValueDateBalance(this.source.getValueDateBalance());
        builder.setCreditLimitExpiryDate(this.source.getCreditLimitExpiryDate());
        builder.setAccountHolderNames(this.source.getAccountHolderNames());
        builder.setLastUpdateDate(this.source.getLastUpdateDate());
        // Held in a local so the null test and the conversion use one read of the getter.
        UserPreferences2 userPreferences = this.source.getUserPreferences();
        // Preferences are copied only when present; none stays null.
        builder.setUserPreferences(userPreferences != null ? FlowConversions.toSharedFlowable(userPreferences) : null);
        builder.setState(this.source.getState());
        builder.setParentId(this.source.getParentId());
        builder.setFinancialInstitutionId(this.source.getFinancialInstitutionId());
        builder.setLastSyncDate(this.source.getLastSyncDate());
        builder.setAdditions(this.source.getAdditions());
        builder.setDisplayName(this.source.getDisplayName());
        builder.setUnMaskableAttributes(this.source.getUnmaskableAttributes());
    }

    @Override
    public Object invoke(Object builder) {
        // A non-matching receiver throws ClassCastException. Unit satisfies the Function1 return.
        configure((InvestmentAccount3.Builder) builder);
        return Unit.INSTANCE;
    }
}
