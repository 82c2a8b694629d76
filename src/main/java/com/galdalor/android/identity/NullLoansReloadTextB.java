package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the summary-reload slot of buildLoanStatusLoansState, where every
 * origin shows nothing.
 */
public final class NullLoansReloadTextB extends LambdaBase implements NoArgFunction {
    public static final NullLoansReloadTextB INSTANCE = new NullLoansReloadTextB();

    public NullLoansReloadTextB() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
