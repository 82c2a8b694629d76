/*
 * An Action2 whose execute advances the given NavigationPipeline through navigateNext. The
 * constructor rejects a null pipeline through Kotlin's not-null check.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationStarter implements Action2 {

    @NotNull
    private final NavigationPipeline navigationPipeline;

    public NavigationStarter(@NotNull NavigationPipeline navigationPipeline) {
        Intrinsics.checkNotNullParameter(navigationPipeline, "navigationPipeline");
        this.navigationPipeline = navigationPipeline;
    }

    @Override
    public void execute() {
        this.navigationPipeline.navigateNext();
    }
}
