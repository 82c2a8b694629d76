/*
 * Runs a caller's configuration block against a fresh WorkspacesJourneyConfiguration.Builder and
 * returns the built configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt28 {
    @NotNull
    public static final WorkspacesJourneyConfiguration buildConfig(@NotNull Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        WorkspacesJourneyConfiguration.Builder builder = new WorkspacesJourneyConfiguration.Builder();
        // The block must finish its changes to the builder before build is called, since build
        // runs right after it returns.
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
