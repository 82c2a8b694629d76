/*
 * Finish listener that advances the given NavigationPipeline one step, through navigateNext, each
 * time onFinished is called. The pipeline must be non-null at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PipelineNavigator implements FinishListener {
    @NotNull
    private final NavigationPipeline pipeline;

    public PipelineNavigator(@NotNull NavigationPipeline navigationPipeline) {
        Intrinsics.checkNotNullParameter(navigationPipeline, "navigationPipeline");
        this.pipeline = navigationPipeline;
    }

    @Override
    public void onFinished() {
        this.pipeline.navigateNext();
    }
}
