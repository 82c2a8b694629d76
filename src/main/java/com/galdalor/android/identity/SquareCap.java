/*
 * A Cap subclass that passes 1 to the Cap constructor and always prints as "[SquareCap]".
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class SquareCap extends Cap {
   public SquareCap() {
      super(1);
   }

   @Override
   @NonNull
   public String toString() {
      return "[SquareCap]";
   }
}
