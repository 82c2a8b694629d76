/*
 * A single shared BaseViewState that carries no data; the private constructor keeps INSTANCE the
 * only one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState19 extends BaseViewState {
   
   @NotNull
   public static final EmptyState19 INSTANCE = new EmptyState19();
   
   private EmptyState19() {
      super(null);
   }
}
