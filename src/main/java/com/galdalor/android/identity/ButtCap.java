/*
 * Passes 0 to the lk2 constructor and prints itself as the fixed text "[ButtCap]".
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ButtCap extends lk2 {
   public ButtCap() {
      super(0);
   }

   @Override
   @NonNull
   public String toString() {
      return "[ButtCap]";
   }
}
