package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the child-reload slot of buildDetailsChildLoansState, so that
 * origin shows nothing.
 */
public final class NullChildLoansReloadText extends LambdaBase implements NoArgFunction {
    public static final NullChildLoansReloadText INSTANCE = new NullChildLoansReloadText();

    public NullChildLoansReloadText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
