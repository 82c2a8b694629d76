/*
 * Computes its value on the first invoke and returns the stored value after that; the field is
 * volatile so other threads see the stored value. Results go through wrap when stored and through
 * unwrap when read back. Without a lock, two threads that reach invoke together may both run the
 * initializer, and the last write is kept.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class LazyValue2 extends LazyValueBase {
   private final Function0 initializer;
   private volatile Object value;

   public LazyValue2(@NotNull Function0 initializer) {
      super();
      if (initializer == null) {
         // A null initializer is rejected with IllegalArgumentException from throwNullArgument.
         throwNullArgument(0);
      }
      this.value = null;
      this.initializer = initializer;
   }

   private static void throwNullArgument(int index) {
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "initializer",
              "kotlin/reflect/jvm/internal/ReflectProperties$LazyVal", "<init>");
      throw new IllegalArgumentException(message);
   }

   @Override
   public Object invoke() {
      Object v = value;
      if (v != null) {
         return unwrap(v);
      }
      Object t = initializer.invoke();
      value = wrap(t);
      return t;
   }
}
