/*
 * Gives each thread its own Random, created lazily on that thread's first get.
 */
package com.galdalor.android.identity;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class RandomThreadLocal extends ThreadLocal {
   @NotNull
   @Override
   public Random initialValue() {
      return new Random();
   }
}
