/*
 * Zero-argument function that returns whatever ResultOwner.getDescriptor gives for the captured
 * screen, which may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class ScreenDataProvider extends Lambda implements Function0 {
   final ResultOwner screen;

   public ScreenDataProvider(ResultOwner screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @Nullable
   public final ClassDescriptor5 invoke() {
      return ResultOwner.getDescriptor(screen);
   }
}
