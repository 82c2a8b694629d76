/*
 * Combines several conditions into one that holds only when each of them matches the same value.
 * Instances come only from the allOf factories, since both constructors are private.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class AllOfCondition extends ConditionHelper {
   private AllOfCondition(Iterable<? extends Condition> conditions) {
      super(conditions);
   }

   @SafeVarargs
   private AllOfCondition(Condition... conditions) {
      super(conditions);
   }

   /**
    * Runs a single condition directly, without wrapping it.
    */
   public static boolean check(Object actual, Condition condition) {
      return matchesOne(actual, condition);
   }

   public static <T> Condition allOf(Iterable<? extends Condition> conditions) {
      return new AllOfCondition(conditions);
   }

   @SafeVarargs
   public static <T> Condition allOf(Condition... conditions) {
      return new AllOfCondition(conditions);
   }

   private static boolean matchesOne(Object actual, Condition condition) {
      return condition.matches(actual);
   }

   @Override
   public boolean matches(Object actual) {
      // allMatch stops at the first failing condition and returns true when the list is empty.
      return this.conditions.stream().allMatch(new TypedPredicate(actual, 1));
   }

   @Override
   public String descriptionPrefix() {
      return "all of";
   }
}
