/*
 * Moves the app's NavController to the screen for each registration step: navigateToChallenge
 * picks a navigation action by the challenge's runtime type, and navigateToWelcome goes to the
 * welcome action. Only the OTP and device-flow routes pass arguments; the other steps navigate by
 * action ID alone.
 */
package com.zaldedor.mobile.card_registration;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge;
import com.zaldedor.mobile.card_registration.domain.model.BasicAuthenticationChallenge;
import com.zaldedor.mobile.card_registration.domain.model.CreateUserChallenge;
import com.zaldedor.mobile.card_registration.domain.model.CreditCardChallenge;
import com.zaldedor.mobile.card_registration.domain.model.OtpValidationChallenge;
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge;
import com.zaldedor.mobile.otp.OtpJourneyData;

import kotlin.TuplesKt;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final public class JourneyNavigator {

   @NotNull
   private final NavController navController;

   public JourneyNavigator(@NotNull NavController navController) {
      // Throws at construction if navController is null, rather than failing at the first navigate
      // call.
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }

   public void navigateToWelcome() {
      this.navController.navigate((NavDirections)CardRegistrationDirections.toWelcome());
   }

   /**
    * Each known challenge type maps to one action ID; any other RegistrationChallenge subtype
    * reaches the final branch and throws NoWhenBranchMatchedException instead of being silently
    * ignored.
    */
   public final void navigateToChallenge(@NotNull RegistrationChallenge challenge) {
      Intrinsics.checkNotNullParameter(challenge, "challenge");
      if (challenge instanceof CreditCardChallenge) {
         this.navController.navigate(R.id.toCcValidation);
      } else if (challenge instanceof OtpValidationChallenge) {
         // The OTP screen receives a bundle with one entry, ARG_OTP_JOURNEY_ARGS, set to the value
         // returned by OtpJourneyData.Companion.createEmpty().
         this.navController.navigate(R.id.toOtpValidation, BundleKt.bundleOf(TuplesKt.to("ARG_OTP_JOURNEY_ARGS", OtpJourneyData.Companion.createEmpty())));
      } else if (challenge instanceof BasicAuthenticationChallenge) {
         this.navController.navigate(R.id.toBasicAuthentication);
      } else if (challenge instanceof CreateUserChallenge) {
         this.navController.navigate(R.id.toCreateCredentials);
      } else {
         if (!(challenge instanceof DeviceFlowChallenge)) {
            throw new NoWhenBranchMatchedException();
         }

         // The challenge object itself travels to the device-flow screen inside the typed
         // directions' argument bundle.
         this.navController.navigate((NavDirections)CardRegistrationDirections.toDeviceFlow((DeviceFlowChallenge)challenge));
      }

   }
}
