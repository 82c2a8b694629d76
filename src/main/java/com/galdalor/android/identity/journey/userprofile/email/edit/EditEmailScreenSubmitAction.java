package com.galdalor.android.identity.journey.userprofile.email.edit;

import com.galdalor.android.identity.KotlinUnit;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.LambdaBase;

/**
 * A zero-argument callback that forwards to the presenter's submit. It returns Unit to satisfy
 * Function0.
 */
public final class EditEmailScreenSubmitAction extends LambdaBase implements Function0 {
   final EditEmailScreen screen;

   public EditEmailScreenSubmitAction(EditEmailScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.submit();
      return KotlinUnit.UNIT;
   }

   public final void submit() {
      EditEmailScreen.getPresenterOf(this.screen).submit();
   }
}
