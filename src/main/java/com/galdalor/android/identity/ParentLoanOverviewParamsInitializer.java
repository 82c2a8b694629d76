/*
 * Builder block that fills the loan overview request parameters with the captured loan product and
 * the journey configuration held by the summary state mapper.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentLoanOverviewParamsInitializer extends Lambda implements Function1 {
    final DescriptionSource loanConfig;
    final ParentLoanSummaryStateMapper loanOverview;

    public ParentLoanOverviewParamsInitializer(DescriptionSource loanProduct, ParentLoanSummaryStateMapper parentLoanSummaryStateMapper) {
        super(1);
        this.loanConfig = loanProduct;
        this.loanOverview = parentLoanSummaryStateMapper;
    }

    public final void configure(@NotNull RequestConfig.RequestConfigBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ParentLoanOverviewSummaryProviderParams");
        builder.setLoanProduct(this.loanConfig);
        // The journey configuration is read from the mapper when the block runs, not when the
        // block is created.
        builder.setJourneyConfig(this.loanOverview.getJourneyConfig());
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to the expected builder type and returns Unit, as Function1 callers
        // expect.
        configure((RequestConfig.RequestConfigBuilder) o);
        return Unit.INSTANCE;
    }
}
