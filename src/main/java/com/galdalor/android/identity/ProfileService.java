/*
 * Keeps the navigation pipeline passed to the constructor and hands it out through the getter. The
 * field is final, so the same instance is returned on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The profile journey's service; it navigates through the splash-to-auth pipeline.
 */
public final class ProfileService {
    @NotNull
    private final NavigationPipeline pipeline;

    public ProfileService(@NotNull NavigationPipeline pipeline) {
        // A null pipeline fails here with an exception at construction instead of later at the
        // first navigation.
        Intrinsics.checkNotNullParameter(pipeline, "pipeline");
        this.pipeline = pipeline;
    }

    @NotNull
    public final NavigationPipeline getPipeline() {
        return this.pipeline;
    }
}
