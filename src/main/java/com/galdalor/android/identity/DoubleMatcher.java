/*
 * Matcher2 specialised for primitive doubles. Construction wraps the DoublePredicate into a boxed
 * Predicate through PredicateDispatcher. includingValues and excludingValues box their varargs and
 * pass them to the base class's single-value or collection methods.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.function.DoublePredicate;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.DoubleStream;

public final class DoubleMatcher extends Matcher2 {
   public DoubleMatcher(DoublePredicate predicate) {
      super(predicate, (Predicate)toBoxedPredicate(predicate), DoubleMatcher.class);
   }

   public static DoubleMatcher of(DoublePredicate predicate) {
      return new DoubleMatcher(predicate);
   }

   private static Predicate<Double> toBoxedPredicate(DoublePredicate doublePredicate) {
      // A null predicate yields a null boxed predicate instead of failing here.
      return doublePredicate != null ? new PredicateDispatcher(doublePredicate, 0) : null;
   }

   public DoubleMatcher includingValues(double... values) {
      // Only exactly one value takes the single-value path. For example, includingValues(1.5, 2.0)
      // calls includingAll with [1.5, 2.0]. Zero values call includingAll with an empty list.
      if (values.length == 1) {
         return (DoubleMatcher)this.includingValue(values[0]);
      } else {
         List<Double> list = DoubleStream.of(values).boxed().collect(Collectors.toList());
         return (DoubleMatcher)this.includingAll(list);
      }
   }

   public DoubleMatcher excludingValues(double... values) {
      // Same rule as includingValues: one value goes to excludingValue, and any other count goes
      // to excludingAll with the boxed list.
      if (values.length == 1) {
         return (DoubleMatcher)this.excludingValue(values[0]);
      } else {
         List<Double> list = DoubleStream.of(values).boxed().collect(Collectors.toList());
         return (DoubleMatcher)this.excludingAll(list);
      }
   }
}
