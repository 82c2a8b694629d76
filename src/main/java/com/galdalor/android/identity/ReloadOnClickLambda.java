/*
 * A no-argument function that makes the pocket details screen's transactions view model reload by
 * sending it the OnReload action; each invocation returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import com.galdalor.android.retail.journey.pockets.details.transactions.list.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadOnClickLambda extends Lambda implements Function0 {
   final PocketDetailsScreen screen;

   public ReloadOnClickLambda(PocketDetailsScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   public final void invokeAction() {
      // The view model is fetched through the screen's static accessor on every call, not held by
      // this object.
      PocketDetailsScreen.getTransactionsViewModel(this.screen).onAction(Action.OnReload);
   }
}
