/*
 * Shared Transition whose rejects always returns false, plus a shared NoTransitionFactory; both
 * getters return the same static objects on every call.
 */
package com.galdalor.android.identity;

public final class NoOpObserverHolder implements Transition {
   static final NoOpObserverHolder INSTANCE = new NoOpObserverHolder();
   private static final TransitionFactory fallback = new NoTransitionFactory();

   public static <R> Transition getNoOpObserver() {
      return INSTANCE;
   }

   public static <R> TransitionFactory getNoOpFactory() {
      return fallback;
   }

   @Override
   public boolean rejects(Object current, Transition.ViewAdapter adapter) {
      return false;
   }
}
