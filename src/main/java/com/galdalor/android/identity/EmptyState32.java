/*
 * Stateless singleton InstanceGuard; the constructor is private, so INSTANCE is the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState32 extends InstanceGuard {
   @NotNull
   public static final EmptyState32 INSTANCE = new EmptyState32();

   private EmptyState32() {
      super();
   }
}
