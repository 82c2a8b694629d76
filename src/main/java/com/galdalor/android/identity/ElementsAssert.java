/*
 * Declares a fluent contract for checking the elements of a group of values, where each check
 * returns ElementsAssert so calls can be chained. It also redeclares list operations from
 * ListOperations. Those redeclared operations return ListOperations, not ElementsAssert, so a
 * check cannot be chained straight after them without the narrower type. clear and isEmpty return
 * nothing and so end a chain.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.assertj.core.api.Condition;

public interface ElementsAssert extends ListOperations {
   /**
    * This takes an Object[] rather than varargs, so callers must build the array themselves.
    */
   ElementsAssert containsExactlyArray(Object[] values);

   ElementsAssert anySatisfyDescribed(Predicate<Object> predicate, String description);

   ElementsAssert containsAllOf(Iterable<Object> values);

   ElementsAssert containsOnlyValues(Object... values);

   ElementsAssert areAtLeast(Condition condition);

   ElementsAssert containsExactlyInAnyOrderOf(ElementCheck... checks);

   ElementsAssert allSatisfyRequirements(Consumer<Object> requirements);

   ElementsAssert hasNoNulls();

   @Deprecated
   ElementsAssert containsSubsequenceOf(Iterable<Object> values);

   ElementsAssert areNot(Condition condition);

   /**
    * haveAtLeast, hasAtMost, hasExactlyCount, hasAtLeastCount, hasAtMostCount and hasSize all take
    * (int times, Condition condition). Only the method name tells them apart, so picking the wrong
    * one still compiles.
    */
   ElementsAssert haveAtLeast(int times, Condition condition);

   ElementsAssert doesNotContainAll(Object... values);

   ElementsAssert noneSatisfy(Predicate<Object> predicate);

   ElementsAssert containsSequenceOf(Iterable<Object> values);

   ElementsAssert doesNotContainSequence(Iterable<Object> values);

   ElementsAssert hasOnlyElementsOfType(Class<?> type);

   ElementsAssert doesNotContainValues(Object... values);

   ElementsAssert satisfiesAllOf(Consumer<Object>... requirements);

   ElementsAssert hasAtMost(int times, Condition condition);

   ElementsAssert containsOnlyOnceOf(ElementCheck check);

   ElementsAssert containsSequenceValues(Object... values);

   ElementsAssert satisfiesAnyOf(Consumer<Object>... requirements);

   ElementsAssert containsAnyOfValues(Object... values);

   ElementsAssert containsExactlyNoSort(Iterable<Object> values);

   ElementsAssert containsAnyOf(Iterable<Object> values);

   ElementsAssert doesNotContainExactly(Object... values);

   ElementsAssert containsOnlyIn(Iterable<Object> values);

   ElementsAssert hasSameElementsAs(Iterable<Object> values);

   ElementsAssert hasOnlyTypes(Class<?>... types);

   ElementsAssert hasExactlyCount(int times, Condition condition);

   ElementsAssert hasAtLeastCount(int times, Condition condition);

   ElementsAssert containsSubset(Iterable<Object> values);

   ElementsAssert areNotAll(Condition condition);

   ElementsAssert hasAtLeastTypes(Class<?>... types);

   ElementsAssert containsOnlyOnce(Object... values);

   ElementsAssert hasAtMostCount(int times, Condition condition);

   /**
    * reversed, limit, sortedBy, drop, take, repeat, addAll, subList, removeAt, add and trimToSize
    * keep the ListOperations return type from the parent interface.
    */
   @Override
   ListOperations reversed();

   ElementsAssert containsAny(Object... values);

   @Override
   void clear();

   ElementsAssert anyMatch(Predicate<Object> predicate);

   ElementsAssert haveAnyCondition(Condition condition);

   @Override
   ListOperations limit(int count);

   ElementsAssert containsOnlyFrom(ElementCheck check);

   ElementsAssert containsInOrder(Iterable<Object> values);

   @Override
   ListOperations sortedBy(Comparator comparator);

   ElementsAssert containsExactlyInOrder(Object... values);

   ElementsAssert satisfiesOnly(Consumer<Object> requirements);

   ElementsAssert areAtMost(Condition condition);

   /**
    * The separate first parameter means at least one value must be passed.
    */
   ElementsAssert startsWith(Object first, Object... rest);

   @Override
   ListOperations drop(int count);

   ElementsAssert containsOnlyInOrder(ElementCheck check);

   @Override
   ListOperations take(int count);

   ElementsAssert containsNoDuplicates(Object... values);

   @Override
   ListOperations repeat(int count);

   ElementsAssert containsOnlyInAnyOrder(ElementCheck... checks);

   /**
    * This void isEmpty comes from ListOperations; isEmptyList and isEmptyCollection are the
    * chainable forms returning ElementsAssert.
    */
   @Override
   void isEmpty();

   @Override
   ListOperations addAll(Iterable values);

   @Override
   ListOperations subList(int fromIndex, int toIndex);

   ElementsAssert containsNoneOf(Object... values);

   @Override
   ListOperations removeAt(int index);

   @Override
   ListOperations add(Object value);

   ElementsAssert containsNoDuplicatesOf(Iterable<Object> values);

   @Override
   ListOperations trimToSize();

   ElementsAssert containsOnlyAll(Iterable<Object> values);

   ElementsAssert areExactly(Condition condition);

   ElementsAssert eachSatisfies(Consumer<Object> requirements);

   ElementsAssert containsValues(Object... values);

   ElementsAssert hasElementsOfTypes(Class<?>... types);

   ElementsAssert isEmptyList();

   ElementsAssert containsNothingOf(Object... values);

   ElementsAssert hasSize(int times, Condition condition);

   ElementsAssert containsIterable(Iterable<Object> values);

   ElementsAssert allSatisfy(Predicate<Object> predicate);

   ElementsAssert isEmptyCollection();

   ElementsAssert satisfiesEach(Consumer<Object> requirements);

   ElementsAssert isNullable();

   ElementsAssert hasOnlyType(Class<?> type);
}
