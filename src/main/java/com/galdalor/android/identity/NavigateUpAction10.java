/*
 * Navigation action that asks the supplied NavController to navigate up; the controller is
 * null-checked once, at construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpAction10 implements NavigationAction4 {

  @NotNull
  private final NavController navController;

  @Override
  public void navigate() {
    this.navController.navigateUp();
  }

  public NavigateUpAction10(@NotNull NavController navController) {
    Intrinsics.checkNotNullParameter(navController, "navController");
    this.navController = navController;
  }
}
