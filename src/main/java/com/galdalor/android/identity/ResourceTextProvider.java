/*
 * Supplier that reads deferred text from the mapper's repository each time it is invoked.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResourceTextProvider extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper mapper;


    public ResourceTextProvider(ParentLoanSummaryStateMapper mapper) {
        super(0);
        this.mapper = mapper;
    }


    @Override
    @Nullable
    public final DeferredText invoke() {
        // Nothing is cached: each call goes to the repository again, and a null result is passed
        // through.
        return ParentLoanSummaryStateMapper.repositoryOf(mapper).getDeferredText();
    }
}
