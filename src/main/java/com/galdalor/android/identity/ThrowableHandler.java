/*
 * Rethrows a throwable through ThrowableUtils.propagate only if it is an OutOfMemoryError. Any
 * other throwable, or null, is ignored.
 */
package com.galdalor.android.identity;

public final class ThrowableHandler {
   private ThrowableHandler() {
   }

   public static void reportOutOfMemory(Throwable error) {
      if (error instanceof OutOfMemoryError) {
         ThrowableUtils.propagate(error);
      }

   }
}
