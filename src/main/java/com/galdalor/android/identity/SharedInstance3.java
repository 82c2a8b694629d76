/*
 * Eagerly created singleton PassthroughHooks; the private constructor ensures getInstance always
 * returns the same object.
 */
package com.galdalor.android.identity;

public final class SharedInstance3 extends PassthroughHooks {

   private static final SharedInstance3 INSTANCE = new SharedInstance3();

   private SharedInstance3() {}

   public static PassthroughHooks getInstance() {
      return INSTANCE;
   }
}
