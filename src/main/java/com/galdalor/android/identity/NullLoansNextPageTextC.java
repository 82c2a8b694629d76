package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the next-page slot of buildOpenSummaryLoansState, so that origin
 * shows nothing.
 */
public final class NullLoansNextPageTextC extends LambdaBase implements NoArgFunction {
    public static final NullLoansNextPageTextC INSTANCE = new NullLoansNextPageTextC();

    public NullLoansNextPageTextC() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
