/*
 * Zero-argument function that fetches the owner's repository through repositoryOf on each call and
 * returns that repository's text.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextFactory4 extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper owner;

    public DeferredTextFactory4( ParentLoanSummaryStateMapper owner ) {
        super( 0 );
        this.owner = owner;
    }

    @Override
    @NotNull
    public final DeferredText invoke() {
        return ParentLoanSummaryStateMapper.repositoryOf( owner ).getText();
    }
}
