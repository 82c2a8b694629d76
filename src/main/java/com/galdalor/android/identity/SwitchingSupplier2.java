/*
 * A Supplier that stores an integer id next to a CachedValueSource and answers get by calling
 * provide on that source.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class SwitchingSupplier2 implements Supplier {
   public final int id;
   public final CachedValueSource source;

   public SwitchingSupplier2(CachedValueSource source, int id) {
      this.id = id;
      this.source = source;
   }

   @Override
   public final Object get() {
      int id = this.id;
      ValueSource source = this.source;
      // Every branch, default included, makes the same provide call on the same source. The id
      // therefore does not change the result, and any id value, negative or above ten, still
      // reaches provide.
      switch (id) {
         case 0:
            return source.provide();
         case 1:
            return source.provide();
         case 2:
            return source.provide();
         case 3:
            return source.provide();
         case 4:
            return source.provide();
         case 5:
            return source.provide();
         case 6:
            return source.provide();
         case 7:
            return source.provide();
         case 8:
            return source.provide();
         case 9:
            return source.provide();
         case 10:
            return source.provide();
         default:
            return source.provide();
      }
   }
}
