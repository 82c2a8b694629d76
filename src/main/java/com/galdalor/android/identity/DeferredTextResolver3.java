package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. It returns the parent loan overview's load-more error message without
 * resolving it to a string.
 */
public final class DeferredTextResolver3 implements ElementContentProvider {
    @NotNull
    public static final DeferredTextResolver3 INSTANCE = new DeferredTextResolver3();

    private DeferredTextResolver3() {}

    @Override
    @NotNull
    public DeferredText provide(@NotNull ChildLoansConfigurationParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return params.getJourneyConfiguration().getParentLoanOverview().getLoadMoreChildLoansErrorMessageContent();
    }
}
