package com.zaldedor.mobile.card_registration;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge;
import com.galdalor.android.identity.atc;
import com.galdalor.android.identity.dy1;
import com.galdalor.android.identity.fza;
import com.galdalor.android.identity.m53;
import com.galdalor.android.identity.o25;
import com.galdalor.android.identity.v43;
import com.galdalor.android.identity.vvc;
import com.galdalor.android.identity.ys2;
import com.galdalor.android.identity.yxi;
import com.galdalor.android.identity.zuc;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the card registration journey between screens through one NavController.
 */
final public class JourneyNavigator implements ys2 {

   @NotNull
   private final NavController navController;

   public JourneyNavigator(@NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }

   @Override
   public void a() {
      this.navController.navigate((NavDirections)CardRegistrationDirections.toWelcome());
   }

   /**
    * Maps each challenge type to its route, with the checks applied in order. Any other type
    * throws NoWhenBranchMatchedException.
    */
   public final void navigateToChallenge(@NotNull m53 challenge) {
      Intrinsics.checkNotNullParameter(challenge, "challenge");
      if (challenge instanceof v43) {
         this.navController.navigate(R.id.toCcValidation);
      } else if (challenge instanceof vvc) {
         // Only the OTP route sends a Bundle, under "ARG_OTP_JOURNEY_ARGS". The three id-only
         // routes send no arguments.
         this.navController.navigate(R.id.toOtpValidation, BundleKt.bundleOf(yxi.a("ARG_OTP_JOURNEY_ARGS", new zuc(fza.z(), ((vvc)challenge).d0(), atc.a.a, null, null))));
      } else if (challenge instanceof dy1) {
         this.navController.navigate(R.id.toBasicAuthentication);
      } else if (challenge instanceof o25) {
         this.navController.navigate(R.id.toCreateCredentials);
      } else {
         if (!(challenge instanceof DeviceFlowChallenge)) {
            throw new NoWhenBranchMatchedException();
         }

         // Goes through the typed directions, so the challenge itself reaches the destination as
         // "deviceFlowChallenge".
         this.navController.navigate((NavDirections)CardRegistrationDirections.toDeviceFlow((DeviceFlowChallenge)challenge));
      }

   }
}
