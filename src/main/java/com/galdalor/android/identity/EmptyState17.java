/*
 * Singleton exposed through INSTANCE. Its private constructor means the static initializer creates
 * the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState17 extends NonInstantiableBase10 {

   @NotNull
   public static final EmptyState17 INSTANCE;

   private EmptyState17() {
      super();
   }

   static {
      EmptyState17 instance = new EmptyState17();
      INSTANCE = instance;
   }
}
