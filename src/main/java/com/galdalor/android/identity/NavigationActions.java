/*
 * Implements referral navigation on a NavController. Going back moves up one level with
 * navigateUp. Opening referrals follows the navigation action id for the referrals journey.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationActions implements ReferralNavigation {
   @NotNull
   private final NavController navController;

   public NavigationActions(@NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }

   @Override
   public void navigateBack() {
      this.navController.navigateUp();
   }

   @Override
   public void navigateToReferrals() {
      this.navController.navigate(com.zaldedor.mobile.R.id.action_to_referralsJourney);
   }
}
