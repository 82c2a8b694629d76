/*
 * Stateless ScreenState4 variant whose private constructor makes the shared instance field its
 * only object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState24 extends ScreenState4 {
   @NotNull
   public static final EmptyState24 instance = new EmptyState24();

   private EmptyState24() {
      super();
   }
}
