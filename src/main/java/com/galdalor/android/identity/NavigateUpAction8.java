/*
 * ScreenNavigator2 that goes back one destination by calling navigateUp on the controller given at
 * construction. The boolean navigateUp returns is discarded, so navigate cannot report whether
 * anything moved.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpAction8 implements ScreenNavigator2 {
   @NotNull
   private final NavController navController;

   public NavigateUpAction8(@NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }

   @Override
   public void navigate() {
      this.navController.navigateUp();
   }
}
