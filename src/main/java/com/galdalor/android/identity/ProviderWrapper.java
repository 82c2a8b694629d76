package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProviderWrapper extends LambdaBase implements v88 {

    final LoanSummaryMapper mapper;

    public ProviderWrapper(LoanSummaryMapper loanSummaryMapper) {
        super(0);
        this.mapper = loanSummaryMapper;
    }

    @Override
    @NotNull
    public final ParentLoanSummaryStateMapper invoke() {
        // Builds a new state mapper on each invoke, using the mapper's journey config at that
        // moment.
        return new ParentLoanSummaryStateMapper(LoanSummaryMapper.getJourneyConfig(this.mapper));
    }
}
