/*
 * Stateless singleton; INSTANCE is its only instance, because the constructor is private.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState3 extends PrivateConstructorBase {
   @NotNull
   public static final EmptyState3 INSTANCE = new EmptyState3();

   private EmptyState3() {
      super();
   }
}
