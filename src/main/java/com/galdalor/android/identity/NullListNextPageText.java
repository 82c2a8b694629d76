package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the next-page slot of buildOpenSummaryPaymentState, so that origin
 * shows nothing.
 */
public final class NullListNextPageText extends LambdaBase implements NoArgFunction {
    public static final NullListNextPageText INSTANCE = new NullListNextPageText();

    public NullListNextPageText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
