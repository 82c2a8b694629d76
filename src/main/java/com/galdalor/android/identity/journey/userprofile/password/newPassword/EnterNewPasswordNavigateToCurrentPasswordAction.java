/*
 * A no-argument callback that navigates away from its EnterNewPasswordScreen, a fragment, by
 * following a navigation action id from R through the screen's NavController.
 */
package com.galdalor.android.identity.journey.userprofile.password.newPassword;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.identity.journey.userprofile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnterNewPasswordNavigateToCurrentPasswordAction extends Lambda implements Function0 {
   final EnterNewPasswordScreen screen;

   public EnterNewPasswordNavigateToCurrentPasswordAction(EnterNewPasswordScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.navigateToCurrentPassword();
      return Unit.INSTANCE;
   }

   public final void navigateToCurrentPassword() {
      // findNavController looks up the controller from the fragment's hierarchy and throws
      // IllegalStateException if the screen is not hosted in a navigation host.
      NavController navController = FragmentKt.findNavController(this.screen);
      int actionId = R.id.action_userProfileJourney_enterNewPasswordScreen_to_enterCurrentPasswordScreen;
      // navigate(int) resolves the id as an action from the current destination; if no such action
      // is reachable, NavController throws IllegalArgumentException.
      navController.navigate(actionId);
   }
}
