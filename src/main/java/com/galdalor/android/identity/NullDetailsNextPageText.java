package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the next-page slot of buildDetailsSummaryState, so that origin
 * shows nothing.
 */
public final class NullDetailsNextPageText extends LambdaBase implements NoArgFunction {
    public static final NullDetailsNextPageText INSTANCE = new NullDetailsNextPageText();

    public NullDetailsNextPageText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
