/*
 * Reacts to a change-PIN result by writing the result's message into the passcode view and
 * refreshing the screen's passcode description. invoke casts the generic Function1 argument to
 * ChangePinResult, so any other type throws ClassCastException, and it returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.changepin.ChangePinScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangePinResultHandler extends Lambda implements Function1 {
   final ChangePinScreenViewHolder state;
   final ChangePinScreen screen;

   public ChangePinResultHandler(ChangePinScreenViewHolder state, ChangePinScreen screen) {
      super(1);
      this.state = state;
      this.screen = screen;
   }

   public final void handleResult(ChangePinResult result) {
      if (result instanceof ChangePinResult.Success) {
         this.state.getPasscodeView().setMessage(result.getMessage());
         ChangePinScreen.updatePasscodeDescription(this.screen);
         // Only the success branch also calls ViewUtils.postDelayed on the scroll view with 250
         // ms; a failure shows its message without it, and any other result subtype changes
         // nothing.
         ViewUtils.postDelayed(this.state.getScrollView(), 250L);
      } else if (result instanceof ChangePinResult.Failure) {
         this.state.getPasscodeView().setMessage(result.getMessage());
         ChangePinScreen.updatePasscodeDescription(this.screen);
      }

   }

   @Override
   public Object invoke(Object result) {
      this.handleResult((ChangePinResult)result);
      return Unit.INSTANCE;
   }
}
