/*
 * Defers building a loan caption: each time it is invoked, it asks
 * ParentLoanSummaryStateMapper.loadCaptionFor for a caption using the stored mapper and loan
 * product. The result may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextProvider15 extends Lambda implements Function0 {
    final LoanProduct account;
    final ParentLoanSummaryStateMapper mapper;

    public DeferredTextProvider15(ParentLoanSummaryStateMapper parentLoanSummaryStateMapper, LoanProduct loanProduct) {
        super(0);
        this.mapper = parentLoanSummaryStateMapper;
        this.account = loanProduct;
    }

    @Override // com.galdalor.android.identity.Function0
    @Nullable
    public final DeferredText invoke() {
        // Nothing is cached, so every invocation computes the caption again.
        return ParentLoanSummaryStateMapper.loadCaptionFor(this.mapper, this.account);
    }
}
