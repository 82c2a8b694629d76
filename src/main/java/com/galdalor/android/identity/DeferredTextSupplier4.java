/*
 * Zero-argument lambda that, each time it is invoked, asks
 * ParentLoanSummaryStateMapper.resolveChildLoansTextFor for text about the captured pagination
 * error. It passes a new PrimaryTextProvider bound to the same mapper, and the result may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextSupplier4 extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper outer;
    final PagingState2.PaginationError resource;

    public DeferredTextSupplier4(final ParentLoanSummaryStateMapper outer, final PagingState2.PaginationError paginationError) {
        super(0);
        this.outer = outer;
        this.resource = paginationError;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return ParentLoanSummaryStateMapper.resolveChildLoansTextFor(this.outer, this.resource, new PrimaryTextProvider(this.outer));
    }
}
