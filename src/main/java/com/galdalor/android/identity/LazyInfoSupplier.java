/*
 * A no-argument function that reads the owner's state at call time and turns that state's image
 * value into an ImageSource, which may be null.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;

public final class LazyInfoSupplier extends Lambda implements Function0 {
   final LazyOwner owner;

   public LazyInfoSupplier(LazyOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final ImageSource invoke() {
      return ImageSource.ImageUrl.Companion.from(LazyOwner.getState(this.owner).getInfo().getImageValue());
   }
}
