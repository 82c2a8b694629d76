/*
 * Fluent assertion contract for a single value. Most checks return ObjectAssertion so calls can
 * chain, and the Condition-based ones narrow the return type inherited from ConditionalAssertion.
 * toAssertion, asList and extracting switch to a different assertion type. Type checks take Class
 * arguments, either singly or as varargs.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.function.Consumer;

import org.assertj.core.api.Condition;

public interface ObjectAssertion extends CustomizableAssertion, ConditionalAssertion {
   ObjectAssertion isNotEmptyAssertion();

   ObjectAssertion containsAllIn(Iterable<?> values);

   ObjectAssertion isInstanceOfAny(Class<?>... types);

   ObjectAssertion startsWithValue(Object value);

   ObjectAssertion containsValue(Object value);

   ObjectAssertion hasDescriptionText(String text);

   ObjectAssertion isNotEqualTo(Object other);

   ObjectAssertion hasOnlyType(Class<?> type);

   ObjectAssertion containsSame(Object value);

   <T> ObjectAssertion satisfiesForType(Class<T> type, Consumer<T> requirements);

   ObjectAssertion hasTypeExactly(Class<?> type);

   /**
    * customize returns a plain Object, so chaining after it needs a cast.
    */
   @Override
   Object customize(AssertionCustomizer customizer);

   ObjectAssertion isEmptyAssertion();

   ObjectAssertion containsExactly(Object... values);

   @Override
   ConditionalAssertion have(Condition condition);

   ObjectAssertion hasToString(String expected);

   ObjectAssertion containsNoDuplicates(Object value);

   @Override
   @Deprecated
   boolean equals(Object other);

   ObjectAssertion hasSameTypesAs(Class<?>... types);

   ObjectAssertion doesNotContainTypes(Class<?>... types);

   ObjectAssertion containsOnlyTypes(Class<?>... types);

   ObjectAssertion isInstanceOfType(Class<?> type);

   @Override
   ConditionalAssertion doNotHave(Condition condition);

   ObjectAssertion isSameAs(Object value);

   ObjectAssertion containsOnlyIn(Iterable<?> values);

   ObjectAssertion containsOnly(Object... values);

   @Override
   ConditionalAssertion are(Condition condition);

   ObjectAssertion isNullAssertion();

   ObjectAssertion satisfiesAll(ObjectDescriber describer);

   <ASSERT extends BaseAssertion> ASSERT extracting(AssertionProvider provider);

   SingleValueAssertion toAssertion();

   ObjectAssertion usingComparatorWithName(Comparator<Object> comparator, String comparatorDescription);

   /**
    * failNow returns nothing, so it ends a chain.
    */
   void failNow();

   ObjectAssertion endsWithValue(Object value);

   ObjectAssertion usingComparator(Comparator<Object> comparator);

   @Override
   ConditionalAssertion matches(Condition condition);

   ObjectAssertion doesNotContain(Object value);

   ObjectAssertion hasAssignableType(Class<?> type);

   @Override
   ConditionalAssertion areNot(Condition condition);

   ListAssertion asList();
}
