/*
 * Set factory helpers. The builder variants create a SetBuilder, let a block fill it, and turn it
 * into the result with build(). The other functions wrap Collections.singleton, or copy an array
 * into a new TreeSet that is optionally ordered by a comparator.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

public class SetsKt {
   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <E> Set<E> buildSetWithAction(SingleArgBlock builderAction) {
      Intrinsics.checkNotNullParameter(builderAction, "builderAction");
      Set<E> set = newSetBuilder();
      builderAction.invoke(set);
      return buildSetFromBuilder(set);
   }

   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <E> Set<E> buildSetWithCapacity(int capacity, SingleArgBlock builderAction) {
      Intrinsics.checkNotNullParameter(builderAction, "builderAction");
      Set<E> set = newSetBuilderWithCapacity(capacity);
      builderAction.invoke(set);
      return buildSetFromBuilder(set);
   }

   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static final <E> Set<E> buildSetFromBuilder(@NotNull Set<E> builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      // The argument must come from newSetBuilder or newSetBuilderWithCapacity. Any other Set
      // implementation fails this cast with ClassCastException.
      return (Set<E>) ((SetBuilder) builder).build();
   }

   @NotNull
   public static final <T> Set<T> singletonSetOf(T element) {
      // Collections.singleton returns an immutable set, so add or remove throws
      // UnsupportedOperationException. A null element is accepted.
      Set set = Collections.singleton(element);
      Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
      return set;
   }

   @NotNull
   public static final <T> TreeSet<T> sortedSetOf(@NotNull T... elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // TreeSet uses natural ordering, so the elements must be mutually Comparable. Duplicates
      // collapse: sortedSetOf(3, 1, 3) gives [1, 3].
      return CollectionsUtil.toCollection(elements, new TreeSet<>());
   }

   @NotNull
   public static final <T> TreeSet<T> sortedSetOf(@NotNull Comparator<? super T> comparator, @NotNull T... elements) {
      Intrinsics.checkNotNullParameter(comparator, "comparator");
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Both ordering and duplicate detection follow the comparator. Of the elements it ranks
      // equal, only the first one added is kept.
      return CollectionsUtil.toCollection(elements, new TreeSet<>(comparator));
   }

   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static final <E> Set<E> newSetBuilder() {
      return new SetBuilder();
   }

   @PublishedApi
   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static final <E> Set<E> newSetBuilderWithCapacity(int capacity) {
      // The capacity goes straight to the SetBuilder constructor. buildSetWithCapacity relies on
      // it to get a pre-sized builder.
      return new SetBuilder(capacity);
   }
}
