/*
 * Singleton OptionalValue built by passing null to the superclass constructor; the private
 * constructor keeps INSTANCE the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class Undefined extends OptionalValue {
   @NotNull
   public static final Undefined INSTANCE = new Undefined();

   private Undefined() {
      super(null);
   }
}
