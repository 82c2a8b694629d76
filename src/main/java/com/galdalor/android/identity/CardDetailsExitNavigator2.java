/*
 * Handles leaving a flow by going back to the card-details screen of the cards-management journey
 * and handing it the exit value. onExit first pops the back stack down to that destination. It
 * then writes the value into that entry's saved-state handle under a fixed key, where the details
 * screen can read it.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsExitNavigator2 implements ExitNavigator {
   @NotNull
   private final NavController navController;

   public CardDetailsExitNavigator2(@NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }

   @Override
   public void onExit(@NotNull OptionalHolder exitParams) {
      Intrinsics.checkNotNullParameter(exitParams, "exitParams");
      // Inclusive is false, so the card-details entry itself stays on the stack; the next line
      // needs it there, because getBackStackEntry throws if the destination is not on the back
      // stack.
      this.navController.popBackStack(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_destination_cardDetails, false);
      this.navController.getBackStackEntry(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_destination_cardDetails).getSavedStateHandle().set("com.galdalor.android.retail.journey.cardsmanagement.details.card", exitParams.getValue());
   }
}
