package com.galdalor.android.identity.journey.userprofile.password.newPassword;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.identity.journey.userprofile.R;
import com.galdalor.android.identity.KotlinUnit;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.LambdaBase;

public final class EnterNewPasswordNavigateToCurrentPasswordAction extends LambdaBase implements Function0 {
   final EnterNewPasswordScreen screen;

   public EnterNewPasswordNavigateToCurrentPasswordAction(EnterNewPasswordScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.navigateToCurrentPassword();
      return KotlinUnit.UNIT;
   }

   /**
    * The screen must be hosted in a NavHost, otherwise findNavController throws
    * IllegalStateException.
    */
   public final void navigateToCurrentPassword() {
      NavController navController = FragmentKt.findNavController(this.screen);
      int actionId = R.id.action_userProfileJourney_enterNewPasswordScreen_to_enterCurrentPasswordScreen;
      // The action is resolved from the current destination, so navigate throws
      // IllegalArgumentException if that destination lacks this action.
      navController.navigate(actionId);
   }
}
