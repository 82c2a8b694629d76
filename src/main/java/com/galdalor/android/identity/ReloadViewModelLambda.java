/*
 * A no-argument function that reloads the list controller of the message-list fragment it was
 * built with; the controller is looked up again on every invocation.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadViewModelLambda extends Lambda implements Function0 {
   final BaseMessageListFragment owner;

   public ReloadViewModelLambda(BaseMessageListFragment owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   public final void invokeAction() {
      this.owner.getListController().reload();
   }
}
