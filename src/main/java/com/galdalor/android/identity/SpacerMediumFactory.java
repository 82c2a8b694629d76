package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;

public final class SpacerMediumFactory extends LambdaBase implements Function0 {
    public static final SpacerMediumFactory INSTANCE = new SpacerMediumFactory();

    public SpacerMediumFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final DeferredDimension.a invoke() {
        // Zero-argument factory for the spacerMedium theme attribute, taken from the
        // accounts_and_transactions R class.
        return new DeferredDimension.a(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.spacerMedium);
    }
}
