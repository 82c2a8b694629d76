/*
 * Adapts a one-argument ValueCallback to the two-argument Combiner interface by dropping the
 * second argument.
 */
package com.galdalor.android.identity;

public final class CallAdapter implements Combiner {
   final ValueCallback function;

   public CallAdapter(ValueCallback function) {
      this.function = function;
   }

   public Boolean invokeBoolean(Object value, Integer index) {
      return (Boolean)this.function.call(value);
   }

   @Override
   public Object combine(Object value, Object index) {
      // A non-Integer index fails this cast even though the index is never used.
      return this.invokeBoolean(value, (Integer)index);
   }
}
