/*
 * Zero-argument function that builds new LinearLayout params on each call. The params fill the
 * parent's width, wrap the content's height, and take both side margins from the owner's spacing.
 */
package com.galdalor.android.identity;

import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutParamsFactory extends Lambda implements Function0 {
    final SectionLayoutParams owner;

    public LayoutParamsFactory(SectionLayoutParams owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final LinearLayout.LayoutParams invoke() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        SectionLayoutParams owner = this.owner;
        // Spacing is read on every invoke, so a changed value applies to params created
        // afterwards.
        params.leftMargin = SectionLayoutParams.getSpacing(owner);
        params.rightMargin = SectionLayoutParams.getSpacing(owner);
        return params;
    }
}
