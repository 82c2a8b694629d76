package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the next-page slot of buildOpenSummaryOverviewState, so that origin
 * shows nothing.
 */
public final class NullOverviewNextPageTextC extends LambdaBase implements NoArgFunction {
    public static final NullOverviewNextPageTextC INSTANCE = new NullOverviewNextPageTextC();

    public NullOverviewNextPageTextC() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
