package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the all-sections slot of buildLoanStatusLoansState, where every
 * origin shows nothing.
 */
public final class NullLoansAllSectionsTextB extends LambdaBase implements NoArgFunction {
    public static final NullLoansAllSectionsTextB INSTANCE = new NullLoansAllSectionsTextB();

    public NullLoansAllSectionsTextB() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
