/*
 * Shared ResultMapper that lifts a subscriber by wrapping it in a ForwardingSubscriber and adding
 * that wrapper to the child before returning the wrapper.
 */
package com.galdalor.android.identity;

public final class LiftOperator implements EventStream.ResultMapper {
   public static <T> LiftOperator getInstance() {
      return LiftOperatorHolder.INSTANCE;
   }

   public BaseSubscriber lift(BaseSubscriber child) {
      ForwardingSubscriber parent = new ForwardingSubscriber(this, child);
      child.add(parent);
      return parent;
   }

   @Override
   public Object call(Object child) {
      return this.lift((BaseSubscriber)child);
   }
}
