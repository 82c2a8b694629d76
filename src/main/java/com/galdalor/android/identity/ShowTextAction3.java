package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

public final class ShowTextAction3 extends x0a implements v88 {
   final PasscodeJourneyConfig.Builder presenter;
   final DeferredText text;

   public ShowTextAction3(PasscodeJourneyConfig.Builder presenter, DeferredText text) {
      super(0);
      this.presenter = presenter;
      this.text = text;
   }

   @Override
   public Object invoke() {
      this.applyText();
      return ogj.a;
   }

   /**
    * Stores text as the builder's too-many-repeating-numbers value; invoke then returns ogj.a.
    */
   public final void applyText() {
      this.presenter.setTooManyRepeatingNumbers(this.text);
   }
}
