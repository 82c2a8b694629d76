/*
 * A thread-safe long counter whose getCount hands out sequential numbers. The first call returns
 * 0, the next returns 1, and so on. getValue reads the next number without consuming it.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

public final class LongCounter implements Counter {
   @NotNull
   private final AtomicLong counter = new AtomicLong();

   @Override
   public long getCount() {
      return this.counter.getAndIncrement();
   }

   @NotNull
   public final AtomicLong getCounter() {
      return this.counter;
   }

   @Override
   public long getValue() {
      return this.counter.get();
   }
}
