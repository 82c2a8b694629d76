/*
 * Random provider that returns a separate Random per thread, so callers on different threads do
 * not share one generator.
 */
package com.galdalor.android.identity;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalRandomProvider extends PlatformRandomBase {
   @NotNull
   private final RandomThreadLocal randomStorage = new RandomThreadLocal();

   @Override
   @NotNull
   public Random getRandom() {
      // Since initialValue always returns a new Random, get yields a non-null value on every
      // thread.
      Object random = this.randomStorage.get();
      Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
      return (Random)random;
   }
}
