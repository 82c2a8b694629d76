/*
 * Array assertions that report failures through an AssertionErrorFactory. Most methods forward to
 * an AssertionsDelegate, passing the info, usually the failures factory and, for condition checks,
 * the comparisonStrategy. The type checks are done here directly: each first asserts that the
 * array is not null, then scans the elements and throws the created error on a mismatch.
 * setAssertions, which the constructors also use, replaces the delegate, so every forwarded call
 * goes to whatever delegate was set last. A shared instance with the default formatter is kept for
 * getInstance.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.assertj.core.api.Condition;
import org.assertj.core.util.VisibleForTesting;

public final class ArrayAssertions {
    /**
     * Created eagerly when the class loads, through the no-argument constructor, so getInstance
     * always returns this same object with the default formatter.
     */
    private static final ArrayAssertions instance = new ArrayAssertions();

    /**
     * Holds the default delegate only until the constructor replaces it, through setAssertions,
     * with one built from the given formatter.
     */
    private AssertionsDelegate assertions = AssertionsDelegate.defaultInstance();

    @VisibleForTesting
    AssertionErrorFactory failures = AssertionErrorFactory.newInstance();

    @VisibleForTesting
    ConditionAsserter comparisonStrategy = ConditionAsserter.getInstance();

    @VisibleForTesting
    public ArrayAssertions() {
        // Chains to the formatter constructor with ErrorTraceSource's default formatter.
        this(ErrorTraceSource.defaultFormatter());
    }

    public ArrayAssertions(FailureFormatter formatter) {
        this.setAssertions(new AssertionsDelegate(formatter));
    }

    public static ArrayAssertions getInstance() {
        return instance;
    }

    public void assertEmpty(final ScreenConfig2 info, final Object[] array) {
        assertions.assertEmpty(info, failures, array);
    }

    public void assertStartsWith(final ScreenConfig2 info, final Object[] array, Object first,
            final Object[] sequence) {
        assertions.assertStartsWith(info, failures, array, first, sequence);
    }

    public void assertContainsAll(final ScreenConfig2 info, final Object[] actual, final Object[] values) {
        assertions.assertContainsAll(info, failures, actual, values);
    }

    /**
     * Verifies that the given array contains an instance of the given type.
     *
     * @param info the assertion info.
     * @param actual the given array.
     * @param type the type of the instance expected in the array.
     */
    public <E> void assertContainsInstanceOf(final ScreenConfig2 info, final E[] actual,
            final Class<?> type) {
        // A null array fails here, before the scan. An empty array never sets found and so always
        // fails.
        Arrays.instance().assertNotNull(info, actual);
        boolean found = false;
        // The scan stops at the first match. isInstance is false for null elements, so nulls never
        // count as a match.
        for (E element : actual) {
            if (type.isInstance(element)) {
                found = true;
                break;
            }
        }
        if (!found) {
            throw failures.create(info, ArrayUtils.typesOf(actual, type));
        }
    }

    /**
     * Verifies that the classes of the array elements are the given types, element by element in the given order.
     *
     * @param info the assertion info.
     * @param array the given array.
     * @param types the expected types of the elements, in order.
     */
    public <E> void assertHasElementTypes(final ScreenConfig2 info, final E[] array,
            final Class<?>... types) {
        // The null check runs first, so a null array fails with that error rather than inside the
        // stream below.
        Arrays.instance().assertNotNull(info, array);

        // checks if all array element types are subset of given types set and if all given types
        // are also in array element types set
        Partition diff = Partition.of((List) Stream.of(array).map(new ElementClassMapper(1)).collect(Collectors.toList()), Iterables.toSet(types));
        if (diff.hasDifferences()) {
            throw failures.create(info,
                    TypeMismatchFailure.createTypesFailure(array, Iterables.toSet(types), (Iterable) diff.unexpected, (Iterable) diff.missing));
        }

        // if both sets have a same elements - we're verifying type at the same index
        int elementIndex = 0;
        // Order still matters here even after the set check passes. For array {"a", 1} with types
        // (Integer, String) the sets agree, but index 0 holds a String where Integer is expected,
        // so the index failure fires for index 0.
        for (E element : array) {
            // This uses exact class equality, so a subclass instance does not match its declared
            // type here, although it would pass isInstance. An array longer than types fails at
            // the first extra index, with null as the expected type.
            if (elementIndex >= types.length || !element.getClass().equals(types[elementIndex])) {
                throw failures.create(info,
                        TypeMismatchFailure.createIndexTypeFailure(element,
                                elementIndex < types.length ? types[elementIndex] : null, elementIndex));
            }
            elementIndex++;
        }
    }

    /**
     * Verifies that all objects in the given array are instances of the given type.
     *
     * @param info the assertion info.
     * @param array the given array.
     * @param type the type which given objects are checked against.
     */
    public <E> void assertAllInstanceOf(ScreenConfig2 info, E[] array,
            Class<?> type) {
        Arrays.instance().assertNotNull(info, array);
        // An empty array passes. A null element fails because isInstance(null) is false, and the
        // error then reports null as the found class. Only the first offending element is
        // reported.
        for (E element: array) {
            if (!type.isInstance(element)) {
                throw failures.create(info,
                        ElementTypeError.create(array, type, element == null ? null : element.getClass()));
            }
        }
    }

    public <E> void assertAllElementTypes(final ScreenConfig2 info, E[] array,
            final Class<?>... types) {
        assertions.assertAllElementTypes(info, failures, array, types);
    }

    public void assertContainsAllIn(ScreenConfig2 info, Object[] array,
           Iterable<?> iterable) {
        // This forward and the ones that follow it, down to assertHasIndex, pass no failures
        // factory to the delegate.
        assertions.assertContainsAllIn(info, array, iterable);
    }

    public void assertDoesNotContain(ScreenConfig2 info, Object[] array,
            Object value) {
        assertions.assertDoesNotContain(info, array, value);
    }

    public void assertHasLength(ScreenConfig2 info, Object[] array,
            int expectedSize) {
        assertions.assertHasLength(info, array, expectedSize);
    }


    public void assertHasLengthBetween(ScreenConfig2 info, Object[] array,
            int smallestExpectedSize, int greatestExpectedSize) {
        assertions.assertHasLengthBetween(info, array, smallestExpectedSize, greatestExpectedSize);
    }

    public void assertIndexIsValid(ScreenConfig2 info, Object[] array,
            int index) {
        assertions.assertIndexIsValid(info, array, index);
    }

    public void assertHasNoNullAt(ScreenConfig2 info, Object[] array,
            int index) {
        assertions.assertHasNoNullAt(info, array, index);
    }

    public void assertElementIsNotNull(ScreenConfig2 info, Object[] array,
            int index) {
        assertions.assertElementIsNotNull(info, array, index);
    }

    public void assertHasIndex(ScreenConfig2 info, Object[] array, int index) {
        assertions.assertHasIndex(info, array, index);
    }

    public <E> void assertAllSatisfy(ScreenConfig2 info, E[] array,
            Condition condition) {
        assertions.assertAllSatisfy(info, failures, comparisonStrategy, array, condition);
    }

    public <E> void assertSatisfyAt(ScreenConfig2 info, E[] array,
            int index, Condition condition) {
        assertions.assertSatisfyAt(info, failures, comparisonStrategy, array, index, condition);
    }

    public <E> void assertSatisfyAtOrAfter(ScreenConfig2 info, E[] array,
            int index, Condition condition) {
        assertions.assertSatisfyAtOrAfter(info, failures, comparisonStrategy, array, index, condition);
    }

    public <E> void assertSatisfyAtOrBefore(ScreenConfig2 info, E[] array,
            int index, Condition condition) {
        assertions.assertSatisfyAtOrBefore(info, failures, comparisonStrategy, array, index, condition);
    }

    public void assertNoDuplicates(ScreenConfig2 info, Object[] array) {
        assertions.assertNoDuplicates(info, failures, array);
    }

    public <E> void assertSortedBy(ScreenConfig2 info, E[] array,
            Comparator<? super E> comparator) {
        // Called statically on AssertionsDelegate, so this call does not go through the delegate
        // instance held in assertions.
        AssertionsDelegate.assertSortedBy(info, failures, array, comparator);
    }

    public void assertContainsSubsequence(ScreenConfig2 info, Object instance,
            Iterable<?> sequence) {
        assertions.assertContainsSubsequence(info, failures, instance, sequence);
    }

    public void assertContainsNull(ScreenConfig2 info, Object[] array) {
        assertions.assertContainsNull(info, failures, array);
    }

    public void assertIsSorted(ScreenConfig2 info, Object[] array) {
        assertions.assertIsSorted(info, failures, array);
    }

    public void assertPrefix(ScreenConfig2 info, Object[] array,
            final Object[] prefix) {
        assertions.assertPrefix(info, failures, array, prefix);
    }

    @VisibleForTesting
    public Comparator<?> getComparator() {
        // Reads the comparison strategy from the current delegate, not from the comparisonStrategy
        // field.
        return assertions.getComparisonStrategy();
    }

    public <E> void assertAnySatisfy(ScreenConfig2 info, E[] array,
            Condition condition) {
        assertions.assertAnySatisfy(info, failures, comparisonStrategy, array, condition);
    }

    @VisibleForTesting
    public FailureFormatter getRepresentation() {
        return assertions.getRepresentation();
    }

    public <E> void assertAnySatisfyAt(ScreenConfig2 info, E[] array,
            int index, Condition condition) {
        assertions.assertAnySatisfyAt(info, failures, comparisonStrategy, array, index, condition);
    }

    public <E> void assertAnySatisfyAtIndex(ScreenConfig2 info, E[] array, int index, Condition conditions) {
        assertions.assertAnySatisfyAtIndex(info, failures, comparisonStrategy, array, index, conditions);
    }

    @VisibleForTesting
    public void setAssertions(AssertionsDelegate assertions) {
        // Replacing the delegate changes where every later forwarded call goes, including calls on
        // the shared instance.
        this.assertions = assertions;
    }

    public <E> void assertSatisfiesAll(ScreenConfig2 info, E[] array,
            int index, Condition conditions) {
        assertions.assertSatisfiesAll(info, failures, comparisonStrategy, array, index, conditions);
    }

    public <E> void assertNoneSatisfy(ScreenConfig2 info, E[] array,
            Condition condition) {
        assertions.assertNoneSatisfy(info, failures, comparisonStrategy, array, condition);
    }

    public void assertContainsOnlyObjects(ScreenConfig2 info, Object[] array,
            Object values, SignatureParams params) {
        assertions.assertContainsOnlyObjects(info, failures, array, values, params);
    }

    public void assertNotEqualsAll(ScreenConfig2 info, Object[] array,
            final Object[] other) {
        assertions.assertNotEqualsAll(info, failures, array, other);
    }

    public <E> void assertIsNotIn(ScreenConfig2 info, E[] array,
            final Iterable<? extends E> values) {
        assertions.assertIsNotIn(info, failures, array, values);
    }

    public void assertNotContainsAll(ScreenConfig2 info, Object[] array,
            Object[] values) {
        assertions.assertNotContainsAll(info, failures, array, values);
    }

    public void assertNotContainsAt(ScreenConfig2 info, Object[] array, Object[] values) {
        assertions.assertNotContainsAt(info, failures, array, values);
    }

    public void assertNotContainsOnly(ScreenConfig2 info, Object[] array, Object[] values) {
        assertions.assertNotContainsOnly(info, failures, array, values);
    }

    public void assertDoesNotHaveDuplicates(ScreenConfig2 info, Object[] array) {
        assertions.assertDoesNotHaveDuplicates(info, failures, array);
    }

    public void assertNotEquals(ScreenConfig2 info, Object[] array,
            Object[] values) {
        assertions.assertNotEquals(info, failures, array, values);
    }

    public void assertNotContainsAny(ScreenConfig2 info, Object[] array) {
        assertions.assertNotContainsAny(info, failures, array);
    }

    public void assertNotSame(ScreenConfig2 info, Object[] array,
            Object[] other) {
        assertions.assertNotSame(info, failures, array, other);
    }

    public void assertNotIn(ScreenConfig2 info, Object[] array,
            final Object[] values) {
        assertions.assertNotIn(info, failures, array, values);
    }

    public void assertNotStartsWith(ScreenConfig2 info, Object[] array,
            Object[] values) {
        assertions.assertNotStartsWith(info, failures, array, values);
    }

    public <E> void assertNoneSatisfyAt(ScreenConfig2 info, E[] array,
            Condition condition) {
        assertions.assertNoneSatisfyAt(info, failures, comparisonStrategy, array, condition);
    }

    public void assertNotContainsObjects(ScreenConfig2 info, Object[] array, Object values,
            SignatureParams params) {
        assertions.assertNotContainsObjects(info, failures, array, values, params);
    }

    public void assertContainsSame(ScreenConfig2 info, Object[] array,
            Object[] values) {
        assertions.assertContainsSame(info, failures, array, values);
    }

    /**
     * Checks the given {@link Iterable} for null and passes its elements as an array to
     * {@link #assertContainsSame(ScreenConfig2, Object[], Object[])}.
     *
     * @param <T>      object type.
     * @param info     the assertion info.
     * @param array the given array
     * @param iterable the given objects
     */
    public <T> void assertContainsIterable(ScreenConfig2 info, Object[] array,
            Iterable<? extends T> iterable) {
        // A null iterable fails at this precondition, before assertContainsSame examines the
        // array.
        Preconditions.checkNotNull(iterable);
        assertContainsSame(info, array, Iterables.toCollection(iterable).toArray());
    }

    public void assertHasNoDuplicatesAt(ScreenConfig2 info, Object[] array) {
        assertions.assertHasNoDuplicatesAt(info, failures, array);
    }

    public void assertDoesNotStartWith(ScreenConfig2 info, Object[] array,
            Object[] sequence) {
        assertions.assertDoesNotStartWith(info, failures, array, sequence);
    }

    public void assertDoesNotEndWith(ScreenConfig2 info, Object[] array,
            Object[] sequence) {
        assertions.assertDoesNotEndWith(info, failures, array, sequence);
    }

    /**
     * Collects the array elements that are instances of any of the given types, grouped by type,
     * and fails if any were found.
     *
     * @param info the assertion info.
     * @param array the given array.
     * @param types the types which given objects are to be checked against
     */
    public <E> void assertHasInstancesOfTypes(ScreenConfig2 info, E[] array,
            Class<?>... types) {
        Arrays.instance().assertNotNull(info, array);

        // The LinkedHashMap keeps types in the order in which their first matching element was
        // seen, and that order carries into the error.
        LinkedHashMap<Class<?>, List<Object>> typesAndElements = new LinkedHashMap<>();
        for (Object o : array) {
            // An element matching several types is recorded under each of them; for example, an
            // Integer checked against Number and Object lands in both lists.
            for (Class<?> type : types) {
                if (type.isInstance(o)) {
                    // A list is created only for a type that matches something, so a type with no
                    // instances never appears as a key.
                    if (!typesAndElements.containsKey(type)) {
                        typesAndElements.put(type, new ArrayList<Object>());
                    }
                    typesAndElements.get(type).add(o);
                }
            }
        }

        // An empty array, or one with no matching elements, passes; a single match is enough to
        // throw.
        if (!typesAndElements.isEmpty()) {
            throw failures.create(info, NoElementsOfTypesError.create(array, types, typesAndElements));
        }
    }

    public void assertIsEmptyOrNull(ScreenConfig2 info, Object[] array) {
        assertions.assertIsEmptyOrNull(info, failures, array);
    }
}
