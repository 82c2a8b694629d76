/*
 * Lazily resolves the child-loans footer text for one successful paging state.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResolveTextLambda extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper owner;
    final PagingState2.Success source;


    public ResolveTextLambda(ParentLoanSummaryStateMapper owner, PagingState2.Success source) {
        super(0);
        this.owner = owner;
        this.source = source;
    }


    @Override
    @Nullable
    public final DeferredText invoke() {
        ParentLoanSummaryStateMapper owner = this.owner;
        PagingState2.Success source = this.source;
        // A new ChildLoansFooterProvider over the same mapper is created on each call and passed
        // in; the result may be null.
        return ParentLoanSummaryStateMapper.resolveChildLoansFooterFor(owner, source, new ChildLoansFooterProvider(owner));
    }
}
