/*
 * Function0 that, when invoked, fetches the captured screen's view model through
 * CreatePasscodeScreen's static accessor, calls its onSubmit and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreatePasscodeSubmitAction extends Lambda implements Function0 {
   final CreatePasscodeScreen screen;

   public CreatePasscodeSubmitAction(CreatePasscodeScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.submit();
      return Unit.INSTANCE;
   }

   public final void submit() {
      // The view model is looked up on each call and is not cached here.
      CreatePasscodeScreen.getScreenViewModel(this.screen).onSubmit();
   }
}
