/*
 * No-argument function that returns the theme attribute id to use for text appearance, chosen from
 * the captured owner's text style.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class AttrResolver extends Lambda implements Function0 {
    final AttrOwner owner;

    public AttrResolver(AttrOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // Any non-null text style selects the headline attribute, and null selects the body
        // attribute.
        return this.owner.getTextStyle() != null
                ? com.galdalor.android.retail.journey.pockets.R.attr.textAppearanceHeadline5
                : com.galdalor.android.retail.journey.pockets.R.attr.textAppearanceBody1;
    }
}
