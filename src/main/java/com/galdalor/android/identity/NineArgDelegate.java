/*
 * Adapts a NineArgTarget to NineArgFunction. invoke passes all nine arguments through unchanged,
 * ignores what the target produces, and always returns the result fixed at construction.
 */
package com.galdalor.android.identity;

public final class NineArgDelegate implements NineArgFunction {
   final NineArgTarget delegate;
   final Object result;

   public NineArgDelegate(NineArgTarget delegate, Object result) {
      this.delegate = delegate;
      this.result = result;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
      this.delegate.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9);
      return this.result;
   }
}
