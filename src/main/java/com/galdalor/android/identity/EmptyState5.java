/*
 * One stateless shared INSTANCE; its private constructor passes null to StateBase.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState5 extends StateBase {
   @NotNull
   public static final EmptyState5 INSTANCE = new EmptyState5();

   private EmptyState5() {
      super(null);
   }
}
