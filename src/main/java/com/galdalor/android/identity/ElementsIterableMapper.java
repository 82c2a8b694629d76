/*
 * Stateless singleton that casts each value to TypeReference and returns the Iterable that
 * ReflectionHelper.b gives for it.
 */
package com.galdalor.android.identity;

public final class ElementsIterableMapper implements IterableSource2 {
   public static final ElementsIterableMapper INSTANCE = new ElementsIterableMapper();

   @Override
   public Iterable iterate(Object value) {
      return ReflectionHelper.b((TypeReference)value);
   }
}
