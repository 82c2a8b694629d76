/*
 * Zero-argument supplier that reads the action title from the mapper's repository each time it is
 * invoked. It therefore returns whatever the repository holds at call time, possibly null, rather
 * than a value captured at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionTitleProvider extends Lambda<DeferredText> implements Function0<DeferredText> {
    final ParentLoanSummaryStateMapper $tmp0;
    public ActionTitleProvider(ParentLoanSummaryStateMapper $tmp0) {
        super(0);
        this.$tmp0 = $tmp0;
    }

    @Override
    public final @Nullable DeferredText invoke() {
        return ParentLoanSummaryStateMapper.repositoryOf($tmp0).getActionTitle();
    }
}
