/*
 * An iterable that builds each iterator it hands out through EnumerationBase, from the stored
 * two-argument factory.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function2;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IterableWrapper2 implements BooleanIterable {
   
   final Function2 iteratorFactory;
   
   public IterableWrapper2(@NotNull Function2 iteratorFactory) {
      super();
      this.iteratorFactory = iteratorFactory;
   }
   
   @Override
   @NotNull
   public Iterator<Object> iterator() {
      return EnumerationBase.createIterator(iteratorFactory);
   }
}
