/*
 * Picks the load-more-child-loans action text from the params by walking from the journey
 * configuration to the parent loan overview.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton that returns the parent loan overview's load-more action text configuration.
 */
public final class ContentResultProvider implements ElementContentProvider {
    /**
     * The private constructor makes this the only instance.
     */
    @NotNull
    public static final ContentResultProvider INSTANCE = new ContentResultProvider();

    private ContentResultProvider() {
    }

    @Override
    @NotNull
    public TextConfiguration provide(@NotNull ChildLoansConfigurationParams params) {
        // A null params fails here with the parameter name instead of deeper in the chain.
        Intrinsics.checkNotNullParameter(params, "params");
        return params.getJourneyConfiguration().getParentLoanOverview().getLoadMoreChildLoansActionConfiguration();
    }
}
