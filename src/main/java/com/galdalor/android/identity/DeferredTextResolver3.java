package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. It returns the title from the journey's screen configuration without
 * resolving it to a string.
 */
public final class DeferredTextResolver3 implements ElementContentProvider {
    @NotNull
    public static final DeferredTextResolver3 INSTANCE = new DeferredTextResolver3();

    private DeferredTextResolver3() {}

    @Override
    @NotNull
    public DeferredText resolveTitle(@NotNull ChildLoansConfigurationParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return params.getJourneyConfiguration().getScreenConfiguration().getTitle();
    }
}
