/*
 * Thread-safe counter that hands out increasing longs through a field updater; since it starts at
 * 1, the first nextNumber call returns 2.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import org.jetbrains.annotations.NotNull;

public final class AtomicCounter {

   private static final AtomicLongFieldUpdater numberUpdater = AtomicLongFieldUpdater.newUpdater(AtomicCounter.class, "number");

   @NotNull
   private volatile long number = 1L;

   public final long nextNumber() {
      return numberUpdater.incrementAndGet(this);
   }
}
