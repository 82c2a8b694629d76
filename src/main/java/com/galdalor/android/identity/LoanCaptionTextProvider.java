/*
 * Zero-argument lambda that captures a ParentLoanSummaryStateMapper and a DescriptionSource. When
 * invoked, it asks the mapper's static loadCaptionFor for a caption.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoanCaptionTextProvider extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper parentLoanSummaryStateMapper;
    final DescriptionSource loanProduct;

    public LoanCaptionTextProvider(ParentLoanSummaryStateMapper parentLoanSummaryStateMapper, DescriptionSource loanProduct) {
        super(0);
        this.parentLoanSummaryStateMapper = parentLoanSummaryStateMapper;
        this.loanProduct = loanProduct;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        // The work is deferred until invoke, and each call repeats the lookup; the result may be
        // null.
        return ParentLoanSummaryStateMapper.loadCaptionFor(parentLoanSummaryStateMapper, loanProduct);
    }
}
