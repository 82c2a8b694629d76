/*
 * Single shared instance of a ResultBase2 subclass; the private constructor passes null to the
 * superclass.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyResult2 extends ResultBase2 {
   @NotNull
   public static final EmptyResult2 instance = new EmptyResult2();

   private EmptyResult2() {
      super(null);
   }
}
