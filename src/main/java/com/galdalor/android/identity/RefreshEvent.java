/*
 * Single shared PlaceholderBase event, created in the static initializer; the private constructor
 * keeps INSTANCE the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class RefreshEvent extends PlaceholderBase {
   @NotNull
   public static final RefreshEvent INSTANCE;

   private RefreshEvent() {
      super(null);
   }

   static {
      RefreshEvent instance = new RefreshEvent();
      INSTANCE = instance;
   }
}
