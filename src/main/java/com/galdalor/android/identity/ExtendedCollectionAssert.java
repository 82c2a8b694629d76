/*
 * Test-assertion interface that redeclares the CollectionAssert and list-operation methods and
 * adds two configuration methods that return this type. Implementations provide all behaviour;
 * this interface only narrows declarations and fixes return types.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.assertj.core.api.Condition;

public interface ExtendedCollectionAssert extends CollectionAssert {
    @Override
    CollectionAssert containsExactlyArray(Object[] values);

    @Override
    CollectionAssert anySatisfyDescribed(Predicate predicate, String description);

    @Override
    CollectionAssert containsAllOf(Iterable iterable);

    @Override
    CollectionAssert containsOnlyValues(Object ... values);

    @Override
    CollectionAssert areAtLeast(Condition condition);

    @Override
    CollectionAssert containsExactlyInAnyOrderOf(ElementMatcher ... matchers);

    @Override
    CollectionAssert allSatisfyRequirements(Consumer requirements);

    @Override
    CollectionAssert hasNoNulls();

    @Override
    @Deprecated
    CollectionAssert containsSubsequenceOf(Iterable iterable);

    @Override
    CollectionAssert areNot(Condition condition);

    /**
     * The count comes before the Condition; the same parameter order holds for hasAtMost,
     * hasExactlyCount, hasAtLeastCount, hasAtMostCount and hasSize.
     */
    @Override
    CollectionAssert haveAtLeast(int count, Condition condition);

    @Override
    CollectionAssert doesNotContainAll(Object ... values);

    @Override
    CollectionAssert noneSatisfy(Predicate predicate);

    @Override
    CollectionAssert containsSequenceOf(Iterable iterable);

    @Override
    CollectionAssert doesNotContainSequence(Iterable iterable);

    @Override
    CollectionAssert hasOnlyElementsOfType(Class type);

    @Override
    CollectionAssert doesNotContainValues(Object ... values);

    @Override
    CollectionAssert satisfiesAllOf(Consumer ... requirements);

    @Override
    CollectionAssert hasAtMost(int count, Condition condition);

    @Override
    CollectionAssert containsOnlyOnceOf(ElementMatcher matcher);

    @Override
    CollectionAssert containsSequenceValues(Object ... values);

    @Override
    CollectionAssert satisfiesAnyOf(Consumer ... requirements);

    @Override
    CollectionAssert containsAnyOfValues(Object ... values);

    @Override
    CollectionAssert containsExactlyNoSort(Iterable iterable);

    @Override
    CollectionAssert containsAnyOf(Iterable iterable);

    @Override
    CollectionAssert doesNotContainExactly(Object ... values);

    @Override
    CollectionAssert containsOnlyIn(Iterable iterable);

    @Override
    CollectionAssert containsAllOfIterable(Iterable iterable);

    @Override
    CollectionAssert hasOnlyTypes(Class ... types);

    @Override
    CollectionAssert hasExactlyCount(int count, Condition condition);

    @Override
    CollectionAssert hasAtLeastCount(int count, Condition condition);

    @Override
    CollectionAssert containsSubset(Iterable iterable);

    @Override
    CollectionAssert areNotAll(Condition condition);

    @Override
    CollectionAssert hasAtLeastTypes(Class ... types);

    @Override
    CollectionAssert containsOnlyOnce(Object ... values);

    @Override
    CollectionAssert hasAtMostCount(int count, Condition condition);

    @Override
    CollectionAssert containsAny(Object ... values);

    /**
     * Returns ListOperations, not CollectionAssert, so after this call a chain can only use
     * ListOperations methods; limit, sortedBy, drop, take, repeat, addAll, subList, removeAt, add
     * and trimToSize do the same.
     */
    @Override
    ListOperations reversed();

    /**
     * Returns void, so it ends any call chain; isEmpty below does the same.
     */
    @Override
    void clear();

    @Override
    CollectionAssert anyMatch(Predicate predicate);

    @Override
    CollectionAssert haveAnyCondition(Condition condition);

    @Override
    ListOperations limit(int count);

    @Override
    CollectionAssert containsOnlyFrom(ElementMatcher matcher);

    @Override
    ListOperations sortedBy(Comparator comparator);

    @Override
    CollectionAssert containsInOrder(Iterable iterable);

    @Override
    ListOperations drop(int count);

    @Override
    CollectionAssert containsExactlyInOrder(Object ... values);

    @Override
    ListOperations take(int count);

    @Override
    CollectionAssert satisfiesOnly(Consumer requirements);

    @Override
    CollectionAssert areAtMost(Condition condition);

    @Override
    ListOperations repeat(int count);

    /**
     * The first expected element is a separate parameter, so at least one element must be given;
     * further elements are optional varargs.
     */
    @Override
    CollectionAssert startsWith(Object first, Object ... rest);

    @Override
    CollectionAssert containsOnlyInOrder(ElementMatcher matcher);

    @Override
    CollectionAssert containsNoDuplicates(Object ... values);

    /**
     * Despite the assertion-style name, this returns nothing, unlike isEmptyList and
     * isEmptyCollection, which return CollectionAssert for further chaining.
     */
    @Override
    void isEmpty();

    @Override
    ListOperations addAll(Iterable iterable);

    @Override
    CollectionAssert containsOnlyInAnyOrder(ElementMatcher ... matchers);

    @Override
    ListOperations subList(int fromIndex, int toIndex);

    @Override
    CollectionAssert containsNoneOf(Object ... values);

    @Override
    ListOperations removeAt(int index);

    @Override
    ListOperations add(Object element);

    @Override
    CollectionAssert containsNoDuplicatesOf(Iterable iterable);

    @Override
    ListOperations trimToSize();

    @Override
    CollectionAssert containsOnlyAll(Iterable iterable);

    @Override
    CollectionAssert areExactly(Condition condition);

    @Override
    CollectionAssert eachSatisfies(Consumer requirements);

    public ExtendedCollectionAssert withParams(Object value, ArrayComparator comparator);

    @Override
    CollectionAssert containsValues(Object ... values);

    @Override
    CollectionAssert hasElementsOfTypes(Class ... types);

    /**
     * Takes the same parameter types as withParams and also returns ExtendedCollectionAssert; how
     * the two differ is left to implementations.
     */
    public ExtendedCollectionAssert withParamsCopy(Object value, ArrayComparator comparator);

    @Override
    CollectionAssert isEmptyList();

    @Override
    CollectionAssert containsNothingOf(Object ... values);

    @Override
    CollectionAssert hasSize(int count, Condition condition);

    @Override
    CollectionAssert containsIterable(Iterable iterable);

    @Override
    CollectionAssert allSatisfy(Predicate predicate);

    @Override
    CollectionAssert isEmptyCollection();

    @Override
    CollectionAssert satisfiesEach(Consumer requirements);

    @Override
    CollectionAssert isNullable();

    @Override
    CollectionAssert hasOnlyType(Class type);
}
