/*
 * A Closeable whose close does nothing. of ignores both of its arguments and always returns one
 * shared instance, so that instance can be closed any number of times.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import java.io.Closeable;

public final class NoOpCloseable2 implements Closeable {

   private static final NoOpCloseable2 EMPTY = new NoOpCloseable2(false, null);

   public static NoOpCloseable2 of(boolean active, @Nullable NoOpCloseable source) {
      return EMPTY;
   }

   @Override
   public final void close() {
   }

   private NoOpCloseable2(boolean active, @Nullable CloseableOwner owner) {}
}
