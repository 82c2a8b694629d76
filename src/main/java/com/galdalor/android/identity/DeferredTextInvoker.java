/*
 * Lazily yields a title: each invoke asks ParentLoanSummaryStateMapper.repositoryOf for the
 * captured owner's repository and returns its getTitle, which may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

//Lambdas: Function0 type lambda holder
public final class DeferredTextInvoker extends Lambda implements Function0 {
    public DeferredTextInvoker(ParentLoanSummaryStateMapper owner) {
        super(0);
        this.owner = owner;
    }

    final ParentLoanSummaryStateMapper owner;

    @Override
    @Nullable
    public final DeferredText invoke() {
        return ParentLoanSummaryStateMapper.repositoryOf(this.owner).getTitle();
    }
}
