/*
 * A zero-argument function that, each time it runs, reads the optional text from the repository of
 * the captured ParentLoanSummaryStateMapper. The result may therefore be null, and it reflects the
 * repository at call time rather than at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullableDeferredTextProvider extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper holder;

    public NullableDeferredTextProvider(ParentLoanSummaryStateMapper parentLoanSummaryStateMapper) {
        super(0);
        this.holder = parentLoanSummaryStateMapper;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return ParentLoanSummaryStateMapper.repositoryOf(this.holder).getOptionalText();
    }
}
