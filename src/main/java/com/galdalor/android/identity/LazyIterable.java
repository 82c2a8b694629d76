/*
 * Iterable that calls the stored factory again for every iterator request, so each loop uses
 * whatever iterator that call returns.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class LazyIterable implements Iterable, PlaceholderMarker2 {
   final Function0 factory;

   public LazyIterable(Function0 factory) {
      this.factory = factory;
   }

   @Override
   @NotNull
   public Iterator iterator() {
      return (Iterator)this.factory.invoke();
   }
}
