/*
 * Subscribe action that hands its single stored value to each subscriber through onNext, without
 * calling onCompleted.
 */
package com.galdalor.android.identity;

public final class ValueAction implements ReactiveStream.SubscribeAction {
   final Object value;

   public ValueAction(Object value) {
      this.value = value;
   }

   public void apply(AutoUnsubscribingSubscriber child) {
      child.onNext(this.value);
   }

   @Override
   public void call(Object o) {
      apply((AutoUnsubscribingSubscriber) o);
   }
}
