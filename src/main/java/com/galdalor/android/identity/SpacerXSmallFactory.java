/*
 * Zero-argument factory for the spacerXSmall theme attribute, wrapped in a
 * DeferredDimension.Attribute. IdentityDimensions wraps INSTANCE in a Lazy, so it runs once
 * getSpacerXSmall is first called.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpacerXSmallFactory extends Lambda implements Function0 {
    public static final SpacerXSmallFactory INSTANCE = new SpacerXSmallFactory();

    public SpacerXSmallFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final DeferredDimension.Attribute invoke() {
        // A new Attribute is created on every call; the Lazy in IdentityDimensions keeps the first
        // one.
        return new DeferredDimension.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.spacerXSmall);
    }
}
