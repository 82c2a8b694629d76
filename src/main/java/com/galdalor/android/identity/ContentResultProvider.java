package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton that returns the loans content-result text from the journey configuration.
 */
public final class ContentResultProvider implements ElementContentProvider {
    @NotNull
    public static final ContentResultProvider INSTANCE = new ContentResultProvider();

    private ContentResultProvider() {
    }

    @Override
    @NotNull
    public TextConfiguration resolveContentResult(@NotNull ChildLoansConfigurationParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return params.getJourneyConfiguration().getLoansConfiguration().getContentResult();
    }
}
