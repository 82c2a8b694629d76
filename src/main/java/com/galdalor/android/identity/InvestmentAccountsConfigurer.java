/*
 * Copies one InvestmentAccountProductKinds into an InvestmentAccounts builder. Products and
 * aggregated balance go through the ProductMapper, while name and additions pass through
 * unchanged. As a one-argument Kotlin function, invoke casts its argument to the builder and calls
 * configure.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.InvestmentAccountProductKinds;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvestmentAccountsConfigurer extends Lambda implements Function1 {
    final ProductMapper mapper;
    /**
     * Source data read on each configure call, so one instance fills every builder the same way.
     */
    final InvestmentAccountProductKinds productKinds;

    public InvestmentAccountsConfigurer(ProductMapper productMapper, InvestmentAccountProductKinds investmentAccountProductKinds) {
        super(1);
        this.mapper = productMapper;
        this.productKinds = investmentAccountProductKinds;
    }

    public final void configure(@NotNull InvestmentAccounts.InvestmentAccountsBuilder investmentAccountsBuilder) {
        Intrinsics.checkNotNullParameter(investmentAccountsBuilder, "$this$InvestmentAccounts");
        // Converts the raw product list with the mapper before handing it to the builder.
        investmentAccountsBuilder.setProducts(this.mapper.toInvestmentAccounts(this.productKinds.getProducts()));
        investmentAccountsBuilder.setName(this.productKinds.getName());
        investmentAccountsBuilder.setAggregatedBalance(this.mapper.toAggregatedBalance(this.productKinds.getAggregatedBalance()));
        investmentAccountsBuilder.setAdditions(this.productKinds.getAdditions());
    }

    @Override
    public Object invoke(Object obj) {
        configure((InvestmentAccounts.InvestmentAccountsBuilder) obj);
        return Unit.INSTANCE;
    }
}
