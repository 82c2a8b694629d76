/*
 * Deferred supplier of child-loans text for a pagination error: when invoked it asks the mapper to
 * resolve text for the stored error, passing a lambda bound to the same mapper. The result may be
 * null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextProvider11 extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper owner;
    final LoanListState.PaginationError key;

    public DeferredTextProvider11(ParentLoanSummaryStateMapper parentLoanSummaryStateMapper, LoanListState.PaginationError paginationError) {
        super(0);
        this.owner = parentLoanSummaryStateMapper;
        this.key = paginationError;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        ParentLoanSummaryStateMapper parentLoanSummaryStateMapper = this.owner;
        // A new ChildLoansTextLambda is created on each invoke, so nothing is cached between
        // calls.
        return ParentLoanSummaryStateMapper.resolveChildLoansTextFor(parentLoanSummaryStateMapper, key, new ChildLoansTextLambda(parentLoanSummaryStateMapper));
    }
}
