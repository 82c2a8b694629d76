/*
 * Static helpers that test Iterables for emptiness, measure them and convert them to lists,
 * iterators, collections and typed arrays; several conversions return null for null input.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class CollectionUtils {

   private CollectionUtils() {
   }

   /**
    * Null counts as empty; Collections answer through isEmpty, and other Iterables by asking a
    * fresh iterator for a first element.
    */
   public static boolean isNullOrEmpty(Iterable<?> iterable) {
      if (iterable == null) {
         return true;
      } else if (iterable instanceof Collection && ((Collection<?>)iterable).isEmpty()) {
         return true;
      } else {
         return !iterable.iterator().hasNext();
      }
   }

   @SafeVarargs
   public static <T> Iterable<T> toIterable(T... values) {
      if (values == null) {
         return null;
      } else {
         ArrayList res = ListFactory.newArrayList();
         Collections.addAll(res, values);
         return res;
      }
   }

   @SafeVarargs
   public static <T> Iterator<T> toIterator(T... values) {
      return values == null ? null : toIterable(values).iterator();
   }

   private static <T> T[] newArray(Class<T> componentType, int length) {
      // Creates an array whose runtime component type is componentType, so the result is a real
      // T[] and not an Object[].
      return (T[]) Array.newInstance(componentType, length);
   }

   public static <T> List<T> nonNullList(Iterable<? extends T> iterable) {
      // Null or empty input gives an immutable empty list; otherwise the elements passing
      // IndexedPredicate(19) are collected into a new list.
      return isNullOrEmpty(iterable)?Collections.<T>emptyList():IterableStreams.stream(iterable).filter(new IndexedPredicate(19)).collect(Collectors.toList());
   }

   public static int sizeOf(Iterable<?> iterable) {
      Objects.requireNonNull(iterable,"Iterable must not be null");
      // Counting a non-Collection walks all its elements, and a count beyond int range makes
      // toIntExact throw ArithmeticException.
      return iterable instanceof Collection ?((Collection<?>)iterable).size(): Math.toIntExact(IterableStreams.stream(iterable).count());
   }

   public static <T> T[] toArray3(Iterable<? extends T> iterable) {
      if (iterable == null) {
         return null;
      } else {
         return (T[])(ListFactory.newArrayList(iterable)).toArray();
      }
   }

   public static <T> T[] toArray2(Iterable<? extends T> iterable, Class<T> componentType) {
      if (iterable == null) {
         return null;
      } else {
         Collection<? extends T> collection = asCollection(iterable);
         // The target array is sized to the collection, so toArray fills and returns it.
         return collection.toArray(newArray(componentType, collection.size()));
      }
   }

   public static <T> Collection<T> asCollection(Iterable<T> iterable) {
      return (Collection)(iterable instanceof Collection ? (Collection)iterable : ListFactory.newArrayList(iterable));
   }
}
