/*
 * Caption source that captures a mapper and a loan product. Each time it is invoked, it calls
 * ParentLoanSummaryStateMapper.loadCaptionFor$lambda$0 with them, so the caption is computed on
 * demand and not cached here. A null result is passed through unchanged.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextSupplier extends Lambda<DeferredText> implements Function0<DeferredText> {
    final ParentLoanSummaryStateMapper $tmp0;
    final LoanProduct $loanProduct;
    public DeferredTextSupplier(ParentLoanSummaryStateMapper $tmp0, LoanProduct $loanProduct) {
        super(0);
        this.$tmp0 = $tmp0;
        this.$loanProduct = $loanProduct;
    }

    @Override
    public final @Nullable DeferredText invoke() {
        return ParentLoanSummaryStateMapper.loadCaptionFor$lambda$0($tmp0, $loanProduct);
    }
}
