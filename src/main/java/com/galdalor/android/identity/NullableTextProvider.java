/*
 * Lazily supplies the label text from the mapper's repository; each invocation reads the
 * repository again, and the result may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullableTextProvider extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper mapper;

    public NullableTextProvider(ParentLoanSummaryStateMapper parentLoanSummaryStateMapper) {
        super(0);
        this.mapper = parentLoanSummaryStateMapper;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return ParentLoanSummaryStateMapper.repositoryOf(this.mapper).getLabel();
    }
}
