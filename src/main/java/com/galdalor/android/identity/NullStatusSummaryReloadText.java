package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the summary-reload slot of buildLoanStatusOverviewState, so that
 * origin shows nothing.
 */
public final class NullStatusSummaryReloadText extends LambdaBase implements NoArgFunction {
    public static final NullStatusSummaryReloadText INSTANCE = new NullStatusSummaryReloadText();

    public NullStatusSummaryReloadText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
