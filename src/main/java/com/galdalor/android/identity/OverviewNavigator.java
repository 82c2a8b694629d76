/*
 * Moves a NavController along one fixed action id from the pockets journey resources each time
 * navigate is called.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OverviewNavigator implements CreatePocketNavigationProvider {

   @NotNull
   private final NavController navController;

   /**
    * Rejects a null controller at construction, so navigate never has to check for one.
    */
   public OverviewNavigator(@NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }

   @Override
   public void navigate() {
      this.navController.navigate(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_action_overviewScreen_to_createPocketIconAndNameScreen);
   }
}
