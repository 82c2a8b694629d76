/*
 * A no-argument callback that asks the presenter of its EditEmailScreen to submit, then returns
 * Unit.
 */
package com.galdalor.android.identity.journey.userprofile.email.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class EditEmailScreenSubmitAction extends Lambda implements Function0 {
   final EditEmailScreen screen;

   public EditEmailScreenSubmitAction(EditEmailScreen screen) {
      // Arity 0 matches Function0, since the callback receives no arguments.
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.submit();
      return Unit.INSTANCE;
   }

   public final void submit() {
      EditEmailScreen.getPresenterOf(this.screen).submit();
   }
}
