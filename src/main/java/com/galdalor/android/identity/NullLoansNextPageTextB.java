package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the next-page slot of buildLoanStatusLoansState, where every origin
 * shows nothing.
 */
public final class NullLoansNextPageTextB extends LambdaBase implements NoArgFunction {
    public static final NullLoansNextPageTextB INSTANCE = new NullLoansNextPageTextB();

    public NullLoansNextPageTextB() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
