package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;

/**
 * Always yields no text. Fills the all-sections slot of buildLoanStatusOverviewState, so that
 * origin shows nothing.
 */
public final class NullStatusAllSectionsText extends LambdaBase implements NoArgFunction {
    public static final NullStatusAllSectionsText INSTANCE = new NullStatusAllSectionsText();

    public NullStatusAllSectionsText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
