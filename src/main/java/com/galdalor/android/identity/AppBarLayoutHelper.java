package com.galdalor.android.identity;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;

public abstract class AppBarLayoutHelper {
  @NotNull
  public static final AppBarToolbarBinder of(@NotNull AppBarLayout container) {
    ParameterChecks.requireParam(container, "container");
    return new AppBarToolbarBinder(container);
  }
}
