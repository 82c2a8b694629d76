/*
 * Cannot be instantiated: the private constructor throws, so even reflective construction fails.
 */
package com.galdalor.android.identity;

public final class ConstantsHolder2 {
   private ConstantsHolder2() {
      throw new UnsupportedOperationException("This class only serves as a marker type and should not be instantiated");
   }
}
