/*
 * When invoked with a ChangePinRequestParams builder, it copies the captured card and both
 * character arrays into the builder and returns Unit. This lets the class serve as a Function1
 * configuration block. The captured view model is stored but not read by these methods.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePinRequestConfigurer extends Lambda implements Function1 {
   final CardItem2 session;
   final ConfirmPinViewModel cipher;
   final char[] oldPin;
   final char[] newPin;

   public ChangePinRequestConfigurer(CardItem2 session, ConfirmPinViewModel cipher, char[] oldPin, char[] newPin) {
      super(1);
      this.session = session;
      this.cipher = cipher;
      this.oldPin = oldPin;
      this.newPin = newPin;
   }

   public final void applyChangePinParams(@NotNull ChangePinRequestParams.ChangePinRequestParamsBuilder builder) {
      // A null builder fails here, before any setter runs.
      Intrinsics.checkNotNullParameter(builder, "$this$ChangePinRequestParams");
      // The card is set first, then the entered CVV, then the new PIN.
      builder.setCard(this.session);
      // oldPin (the CVV the user entered) and newPin are set as given: the configuration has no pin transformer.
      builder.setEnteredCvv(this.oldPin);
      builder.setNewPin(this.newPin);
   }

   @Override
   public Object invoke(Object value) {
      // Any argument that is not a ChangePinRequestParamsBuilder fails this cast with
      // ClassCastException.
      this.applyChangePinParams((ChangePinRequestParams.ChangePinRequestParamsBuilder)value);
      return Unit.INSTANCE;
   }
}
