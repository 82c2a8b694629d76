/*
 * Builder block for ChildLoansSectionProviderParams: it copies the child loans container from the
 * captured section item and the journey configuration from the captured mapper into the builder it
 * receives.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildLoansSectionLambda extends Lambda implements Function1 {
    final LoanSectionItem.ChildLoans sectionItem;
    final ParentLoanSummaryStateMapper mapper;

    public ChildLoansSectionLambda(LoanSectionItem.ChildLoans sectionItem, ParentLoanSummaryStateMapper parentLoanSummaryStateMapper) {
        super(1);
        this.sectionItem = sectionItem;
        this.mapper = parentLoanSummaryStateMapper;
    }

    public final void configure(@NotNull ChildLoansSectionProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ChildLoansSectionProviderParams");
        builder.setChildLoansContainer(this.sectionItem.getChildLoansContainer());
        builder.setJourneyConfiguration(this.mapper.getJourneyConfig());
    }

    @Override
    public Object invoke(Object builder) {
        configure((ChildLoansSectionProviderParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
