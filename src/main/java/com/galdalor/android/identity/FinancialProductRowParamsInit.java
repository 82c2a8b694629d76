/*
 * One-argument function that fills a FinancialInstitutionProductRowItemProviderParams builder with
 * the debit card and account row item captured at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialProductRowParamsInit extends Lambda implements Function1 {
    
    final DebitCard2 provider;
    final AccountRowItem config;

    public FinancialProductRowParamsInit(DebitCard2 provider, AccountRowItem config) {
        // Arity 1 matches the single builder argument that invoke receives.
        super(1);
        this.provider = provider;
        this.config = config;
    }


    public final void configure(@NotNull FinancialInstitutionProductRowItemProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$FinancialInstitutionProductRowItemProviderParams");
        builder.setDebitCard(provider);
        builder.setAccountRowItem(config);
    }

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException for any argument that is not that Builder. The result
        // is Unit because configuring only changes the builder.
        configure((FinancialInstitutionProductRowItemProviderParams.Builder) value);
        return Unit.INSTANCE;
    }
}
