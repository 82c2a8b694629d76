/*
 * Pairs a handler with a type; matches accepts the stored type itself and every subclass or
 * implementor of it.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ClassHandlerEntry {
   private final Class<Object> type;
   final ClassHandler handler;

   public ClassHandlerEntry(@NonNull Class<Object> type, @NonNull ClassHandler handler) {
      this.type = type;
      this.handler = handler;
   }

   public boolean matches(@NonNull Class<?> type) {
      return this.type.isAssignableFrom(type);
   }
}
