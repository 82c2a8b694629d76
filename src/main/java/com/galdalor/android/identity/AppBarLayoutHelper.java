/*
 * Static factory that wraps an AppBarLayout in a new AppBarToolbarBinder; each call builds a fresh
 * binder, and a null container is rejected.
 */
package com.galdalor.android.identity;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppBarLayoutHelper {
  @NotNull
  public static final AppBarToolbarBinder of(@NotNull AppBarLayout container) {
    Intrinsics.checkNotNullParameter(container, "container");
    return new AppBarToolbarBinder(container);
  }
}
