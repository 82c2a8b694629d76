/*
 * A zero-argument lambda that, on every call, builds a new ParentLoanSummaryStateMapper from the
 * journey configuration of the captured LoanSummaryMapper.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderWrapper extends Lambda implements Function0 {

    final LoanSummaryMapper mapper;

    public ProviderWrapper(LoanSummaryMapper loanSummaryMapper) {
        super(0);
        this.mapper = loanSummaryMapper;
    }

    @Override
    @NotNull
    public final ParentLoanSummaryStateMapper invoke() {
        // The configuration is read at each invocation, not when the wrapper is built.
        return new ParentLoanSummaryStateMapper(LoanSummaryMapper.getJourneyConfig(this.mapper));
    }
}
