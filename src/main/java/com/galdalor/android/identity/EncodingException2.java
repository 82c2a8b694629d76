/*
 * A Throwable that carries a message; its getName always returns the fixed label EncodingError.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EncodingException2 extends Throwable {
   
   @NotNull
   private final String errorName;
   
   public EncodingException2(@NotNull String message) {
      super(message);
      // The superclass constructor runs first, so a null message is only rejected after the
      // Throwable has been built.
      Intrinsics.checkNotNullParameter(message, "message");
      errorName = "EncodingError";
   }
   
   @NotNull
   public final String getName() {
      return errorName;
   }
}
