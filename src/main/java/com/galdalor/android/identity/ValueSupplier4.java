/*
 * Supplier that builds a value from a stored int, using IntFactory when kind is 0 and ValueFactory
 * for any other kind.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class ValueSupplier4 implements Supplier {
   public final int kind;
   public final int argument;

   @Override
   public final Object get() {
      int kind = this.kind;
      int argument = this.argument;
      Object result;
      switch (kind) {
         case 0:
            result = IntFactory.create(argument);
            break;
         default:
            result = ValueFactory.create(argument);
            break;
      }

      return result;
   }

   /**
    * The parameter order is argument first, then kind.
    */
   public ValueSupplier4(int argument, int kind) {
      this.kind = kind;
      this.argument = argument;
   }
}
