package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the summary-reload slot of buildLoanStatusListState, so that origin
 * shows nothing.
 */
public final class NullSummaryReloadTextB extends LambdaBase implements NoArgFunction {
    public static final NullSummaryReloadTextB INSTANCE = new NullSummaryReloadTextB();

    public NullSummaryReloadTextB() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
