/*
 * Configures a FinancialInstitutionProductRowItemProviderParams builder by setting its title and
 * subtitle providers from the two captured objects. It is used as a one-argument function that
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRowItemConfigurator extends Lambda implements Function1 {
    final InvestmentAccount3 titleProvider;
    final AccountRowItem subtitleProvider;

    public ProductRowItemConfigurator(InvestmentAccount3 investmentAccount3, AccountRowItem accountRowItem) {
        super(1);
        this.titleProvider = investmentAccount3;
        this.subtitleProvider = accountRowItem;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be that builder type, or the cast fails.
        configureProviderParams((FinancialInstitutionProductRowItemProviderParams.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configureProviderParams(@NotNull FinancialInstitutionProductRowItemProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$FinancialInstitutionProductRowItemProviderParams");
        // The same two instances are set on every builder this is applied to, so all resulting
        // params refer to the same provider objects.
        builder.setTitleProvider(this.titleProvider);
        builder.setSubtitleProvider(this.subtitleProvider);
    }
}
