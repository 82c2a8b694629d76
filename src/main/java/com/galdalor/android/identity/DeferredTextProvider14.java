/*
 * A no-argument function that, when invoked, asks the loan summary state mapper for the caption
 * text of the captured loan product; the result may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextProvider14 extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper screen;
    final LoanProduct resourceKey;

    public DeferredTextProvider14(ParentLoanSummaryStateMapper screen, LoanProduct resourceKey) {
        super(0);
        this.screen = screen;
        this.resourceKey = resourceKey;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        // The lookup waits until invoke, so the mapper and product are read at call time, not at
        // construction.
        return ParentLoanSummaryStateMapper.loadCaptionFor(screen, resourceKey);
    }
}
