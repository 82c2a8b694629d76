/*
 * Deferred action bound to one passcode journey config builder and one DeferredText; the builder
 * is untouched until invoke runs.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowTextAction3 extends Lambda implements Function0 {
   final PasscodeJourneyConfig.Builder presenter;
   final DeferredText text;

   public ShowTextAction3(PasscodeJourneyConfig.Builder presenter, DeferredText text) {
      super(0);
      this.presenter = presenter;
      this.text = text;
   }

   @Override
   public Object invoke() {
      // invoke may run any number of times, and each run passes the same captured text object to
      // the builder.
      this.applyText();
      return Unit.INSTANCE;
   }

   /**
    * Stores text as the builder's too-many-repeating-numbers value; invoke then returns Unit.INSTANCE.
    */
   public final void applyText() {
      this.presenter.withTooManyRepeatingNumbers(this.text);
   }
}
