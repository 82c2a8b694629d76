/*
 * Stateless singleton; the private constructor leaves INSTANCE as its only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyPlaceholder {
   @NotNull
   public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

   private EmptyPlaceholder() {
   }
}
