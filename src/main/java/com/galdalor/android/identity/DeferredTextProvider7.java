/*
 * Computes a loan product's deferred text lazily: it captures a mapper and a product, and each
 * invoke asks ParentLoanSummaryStateMapper.resolveDeferredText for them.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextProvider7 extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper owner;
    final LoanProduct source;

    public DeferredTextProvider7(ParentLoanSummaryStateMapper parentLoanSummaryStateMapper, LoanProduct loanProduct) {
        super(0);
        this.owner = parentLoanSummaryStateMapper;
        this.source = loanProduct;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        // Nothing is cached, so every call recomputes the text, and the result may be null.
        return ParentLoanSummaryStateMapper.resolveDeferredText(this.owner, this.source);
    }
}
