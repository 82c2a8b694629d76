/*
 * No-argument supplier that returns the primary text from the mapper's state repository. The
 * repository is fetched again on every invoke, and the result may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryTextSupplier extends Lambda implements Function0 {
    final ParentLoanSummaryStateMapper mapper;

    public PrimaryTextSupplier(ParentLoanSummaryStateMapper mapper) {
        super(0);
        this.mapper = mapper;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return ParentLoanSummaryStateMapper.getStateRepository(this.mapper).primaryText();
    }
}
