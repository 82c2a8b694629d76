/*
 * Static entry point that wraps a non-null AppBarLayout in a new AppBarToolbarConfigurer. Each
 * call builds a fresh configurer, and a null container throws at once.
 */
package com.galdalor.android.identity;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppBarHelperFactory {
    @NotNull
    public static final AppBarToolbarConfigurer create(@NotNull AppBarLayout container) {
        Intrinsics.checkNotNullParameter(container, "container");
        return new AppBarToolbarConfigurer(container);
    }
}
