/*
 * Exposes a boolean array as a ValueSequence; the iterator yields each element as a boxed Boolean
 * in array order, straight from the stored array.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class BooleanArrayIterable implements ValueSequence {
   final boolean[] values;

   public BooleanArrayIterable(boolean[] values) {
      this.values = values;
   }

   @Override
   @NotNull
   public Iterator<Boolean> iterator() {
      return ArrayIteratorsKt.iterator(this.values);
   }
}
