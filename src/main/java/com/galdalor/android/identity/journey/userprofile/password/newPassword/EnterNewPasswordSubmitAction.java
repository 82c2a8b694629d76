package com.galdalor.android.identity.journey.userprofile.password.newPassword;

import com.galdalor.android.identity.KotlinUnit;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.LambdaBase;

public final class EnterNewPasswordSubmitAction extends LambdaBase implements Function0 {
   final EnterNewPasswordScreen screen;

   public EnterNewPasswordSubmitAction(EnterNewPasswordScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.submit();
      return KotlinUnit.UNIT;
   }

   /**
    * Calls the view model's submit on every invoke, so repeated triggers submit repeatedly.
    */
   public final void submit() {
      EnterNewPasswordScreen.accessViewModel(this.screen).submit();
   }
}
