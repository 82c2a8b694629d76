package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import com.galdalor.android.retail.journey.pockets.details.transactions.list.Action;

public final class ReloadOnClickLambda extends Lambda implements Function0 {
   final PocketDetailsScreen screen;

   public ReloadOnClickLambda(PocketDetailsScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      // Function0 needs a return value, so Unit is returned.
      return KotlinUnit.UNIT;
   }

   /**
    * Sends OnReload to the screen's transactions view model.
    */
   public final void invokeAction() {
      PocketDetailsScreen.getTransactionsViewModel(this.screen).onAction(Action.OnReload);
   }
}
