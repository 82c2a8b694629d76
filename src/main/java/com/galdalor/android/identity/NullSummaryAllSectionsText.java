package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the all-sections slot of buildLoanStatusSummaryState, so that
 * origin shows nothing.
 */
public final class NullSummaryAllSectionsText extends LambdaBase implements NoArgFunction {
    public static final NullSummaryAllSectionsText INSTANCE = new NullSummaryAllSectionsText();

    public NullSummaryAllSectionsText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
