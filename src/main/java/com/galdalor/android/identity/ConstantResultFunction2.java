/*
 * Wraps an eight-argument callback: invoke passes all eight arguments through, then returns the
 * fixed result given at construction.
 */
package com.galdalor.android.identity;

public final class ConstantResultFunction2 implements EightArgFunction {
   final EightArgCallback function;
   final Object result;

   public ConstantResultFunction2(EightArgCallback function, Object result) {
      this.function = function;
      this.result = result;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
      this.function.invoke(p1, p2, p3, p4, p5, p6, p7, p8);
      return this.result;
   }
}
