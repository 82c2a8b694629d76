/*
 * Passes each result of a three-callback interface to one of two actions: errors go to
 * onErrorAction and successes go to onNextAction. Completion does nothing.
 */
package com.galdalor.android.identity;

public final class ActionObserver implements ResultCallback10 {
   final Action1 onErrorAction;
   final Action1 onNextAction;

   /**
    * Neither action is checked for null, so a null one throws NullPointerException only when its
    * callback first fires.
    */
   public ActionObserver(Action1 onErrorAction, Action1 onNextAction) {
      this.onErrorAction = onErrorAction;
      this.onNextAction = onNextAction;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(Throwable error) {
      this.onErrorAction.call(error);
   }

   @Override
   public final void onSuccess(Object value) {
      this.onNextAction.call(value);
   }
}
