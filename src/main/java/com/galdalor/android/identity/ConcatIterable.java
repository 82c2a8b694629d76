/*
 * Iterable over the elements of source that are not contained in extras; each iterator() call
 * filters source again, so it reflects source's contents at that moment.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ConcatIterable implements BooleanIterable {
   final BooleanIterable source;
   final Object[] extras;

   public ConcatIterable(BooleanIterable source, Object[] extras) {
      this.source = source;
      this.extras = extras;
   }

   @Override
   @NotNull
   public Iterator<Object> iterator() {
      return CollectionsKt2.filterNot(this.source, new ArrayContainsPredicate(this.extras)).iterator();
   }
}
