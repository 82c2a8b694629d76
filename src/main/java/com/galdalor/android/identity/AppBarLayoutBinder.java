/*
 * Wraps an AppBarLayout in a new ToolbarHost through a static factory that rejects a null
 * container.
 */
package com.galdalor.android.identity;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppBarLayoutBinder {
    @NotNull
    public static final ToolbarHost create(@NotNull AppBarLayout container) {
        Intrinsics.checkNotNullParameter(container, "container");
        return new ToolbarHost(container);
    }
}
