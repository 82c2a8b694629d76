/*
 * Configures a ChildLoansSectionProviderParams.Builder after a pagination append has failed. It
 * hands the builder the existing payload carried by that error together with the parent mapper's
 * journey configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildLoansSectionConfigurator extends Lambda implements Function1 {
    final PagingState.PaginationAppendError $it;
    final ParentLoanSummaryStateMapper this$0;

    public ChildLoansSectionConfigurator(PagingState.PaginationAppendError paginationAppendError, ParentLoanSummaryStateMapper parentLoanSummaryStateMapper) {
        super(1);
        this.$it = paginationAppendError;
        this.this$0 = parentLoanSummaryStateMapper;
    }

    public final void configure(@NotNull ChildLoansSectionProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ChildLoansSectionProviderParams");
        // The child loans container comes from the append error's existing payload, not from any
        // newly loaded page.
        builder.setChildLoansContainer(this.$it.getExistingPayload());
        builder.setJourneyConfiguration(this.this$0.getJourneyConfig());
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts its argument to the builder type and always returns Unit.
        configure((ChildLoansSectionProviderParams.Builder) p1);
        return Unit.INSTANCE;
    }
}
