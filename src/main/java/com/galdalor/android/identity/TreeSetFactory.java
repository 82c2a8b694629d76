/*
 * Supplier that returns a new empty, naturally ordered TreeSet on every get call.
 */
package com.galdalor.android.identity;

import java.util.TreeSet;

public final class TreeSetFactory implements ValueSupplier2 {

   @Override
   public Object get() {
      return new TreeSet<>();
   }
}
