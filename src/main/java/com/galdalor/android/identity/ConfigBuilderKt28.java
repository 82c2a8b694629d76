package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigBuilderKt28 {
    @NotNull
    public static final WorkspacesJourneyConfiguration buildConfig(@NotNull SingleArgBlock singleArgBlock) {
        qa9.p(singleArgBlock, "block");
        WorkspacesJourneyConfiguration.Builder builder = new WorkspacesJourneyConfiguration.Builder();
        // The block fills in a new builder, which is built right afterwards. Each call therefore
        // yields an independent configuration.
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
