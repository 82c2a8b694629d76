/*
 * Wraps a non-null AppBarLayout in a new AppBarLayoutScope; a null container fails the Kotlin null
 * check before any scope is built.
 */
package com.galdalor.android.identity;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppBarLayoutExtKt {
    @NotNull
    public static final AppBarLayoutScope forAppBarLayout(@NotNull AppBarLayout container) {
        Intrinsics.checkNotNullParameter(container, "container");
        return new AppBarLayoutScope(container);
    }
}
