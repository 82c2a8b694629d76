/*
 * Static entry points that wrap an actual value in an assertion object suited to its type. Each
 * method forwards to a factory method or constructor of the matching assertion class and returns
 * the result unchanged. Several methods are aliases that route through another entry point, so
 * both names share one construction path. For example, assertThatListView goes through
 * assertThatList to StreamSubject.ofList. No state is kept, so the methods can be called in any
 * order.
 */
package com.galdalor.android.identity;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Spliterator;
import java.util.concurrent.CompletionStage;
import java.util.function.DoublePredicate;
import java.util.function.IntPredicate;
import java.util.function.LongPredicate;
import java.util.function.Predicate;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class AssertionsFacade extends AssertionsBase {
    /**
     * Delegates to CharSequenceMatcher.forSequence and returns the result typed as
     * CharSequenceSortAssert.
     */
    public static CharSequenceSortAssert assertThatCharSequence(CharSequence actual) {
        return CharSequenceMatcher.forSequence(actual);
    }

    /**
     * Passes through assertThatCollectionView, so both names end in
     * CollectionAssertFactory.forCollection.
     */
    public static <E> CollectionMatcher assertThatCollection(Collection<? extends E> actual) {
        return assertThatCollectionView(actual);
    }

    /**
     * The raw cast drops the type argument so the value fits ComparableHolder's constructor.
     * Unlike assertThatComparableValue, T need not be comparable to itself.
     */
    public static <T> ComparableCheck assertThatComparable(Comparable<T> actual) {
        return new ComparableHolder((Comparable) actual);
    }

    public static DoubleMatcher assertThatDoublePredicate(DoublePredicate actual) {
        return DoubleMatcher.forPredicate(actual);
    }

    public static StreamSubject assertThatDoubleStream(DoubleStream actual) {
        return StreamSubject.ofDoubleStream(actual);
    }

    public static <RESULT> CompletionStageAssert assertThatCompletionStage(CompletionStage<RESULT> actual) {
        return CompletionStageAssert.forStage(actual);
    }

    /**
     * The three type parameters only constrain the call site; the iterable and the element
     * assertion factory are passed on as given.
     */
    public static <ACTUAL extends Iterable<? extends ELEMENT>, ELEMENT, ELEMENT_ASSERT extends BaseAssert> FactoryIterableAssert assertThatIterableWithFactory(Iterable<? extends ELEMENT> actual, ElementAssertFactory assertFactory) {
        return FactoryIterableAssert.forIterable(actual, assertFactory);
    }

    public static StreamSubject assertThatIntStream(IntStream actual) {
        return StreamSubject.ofIntStream(actual);
    }

    public static <ELEMENT> IterableAssertion assertThatIterable(Iterable<? extends ELEMENT> actual) {
        return IterableAssertion.forIterable(actual);
    }

    /**
     * Unlike the factory variant, element assertions are identified here by their class rather
     * than built by a factory.
     */
    public static <ACTUAL extends Iterable<? extends ELEMENT>, ELEMENT, ELEMENT_ASSERT extends BaseAssert> IterableAssertWithClass assertThatIterableWithClass(ACTUAL actual, Class<ELEMENT_ASSERT> assertClass) {
        return IterableAssertWithClass.forIterable(actual, assertClass);
    }

    public static IntMatcher assertThatIntPredicate(IntPredicate actual) {
        return IntMatcher.forPredicate(actual);
    }

    public static <ELEMENT> IteratorSource assertThatIterator(Iterator<? extends ELEMENT> actual) {
        return IteratorSource.forIterator(actual);
    }

    public static StreamSubject assertThatLongStream(LongStream actual) {
        return StreamSubject.ofLongStream(actual);
    }

    public static <ELEMENT, ACTUAL extends List<? extends ELEMENT>, ELEMENT_ASSERT extends BaseAssert> ListAssertWithClass assertThatListWithClass(List<? extends ELEMENT> actual, Class<ELEMENT_ASSERT> assertClass) {
        return ListAssertWithClass.forList(actual, assertClass);
    }

    public static <ACTUAL extends List<? extends ELEMENT>, ELEMENT, ELEMENT_ASSERT extends BaseAssert> FactoryListAssert assertThatListWithFactory(List<? extends ELEMENT> actual, ElementAssertFactory assertFactory) {
        return FactoryListAssert.forList(actual, assertFactory);
    }

    public static LongValuePredicateFilter assertThatLongPredicate(LongPredicate actual) {
        return LongValuePredicateFilter.forPredicate(actual);
    }

    public static <K, V> ImmutableMapWrapper assertThatMap(Map<K, V> actual) {
        return ImmutableMapWrapper.forMap(actual);
    }

    public static <T> PredicateMatcher assertThatPredicate(Predicate<T> actual) {
        return PredicateMatcher.forPredicate(actual);
    }

    public static <ELEMENT> SpliteratorMatcher assertThatSpliterator(Spliterator<ELEMENT> actual) {
        return SpliteratorMatcher.forSpliterator(actual);
    }

    /**
     * Returns whatever the supplier yields, cast unchecked to the caller's T. A type mismatch
     * shows up as a ClassCastException where the caller uses the value, not inside this method.
     */
    public static <T> T extractValue(ValueSupplier supplier) {
        return (T) supplier.get();
    }

    public static <E> CollectionMatcher assertThatCollectionView(Collection<? extends E> actual) {
        return CollectionAssertFactory.forCollection(actual);
    }

    /**
     * The bound requires T to be comparable to itself, so ComparableMatcher can be built without a
     * cast.
     */
    public static <T extends Comparable<? super T>> BaseComparableCheck assertThatComparableValue(T actual) {
        return new ComparableMatcher(actual);
    }

    public static <ELEMENT> IterableAssertion assertThatIterableView(Iterable<? extends ELEMENT> actual) {
        return assertThatIterable(actual);
    }

    public static <ELEMENT> IteratorSource assertThatIteratorView(Iterator<? extends ELEMENT> actual) {
        return assertThatIterator(actual);
    }

    /**
     * Lists are asserted as streams: this alias reaches StreamSubject.ofList through
     * assertThatList.
     */
    public static <ELEMENT> StreamSubject assertThatListView(List<? extends ELEMENT> actual) {
        return assertThatList(actual);
    }

    public static <T> PredicateMatcher assertThatPredicateView(Predicate<T> actual) {
        return assertThatPredicate(actual);
    }

    /**
     * Returns the given assertion as is, so an already built assertion can be used through the
     * same entry point.
     */
    public static <T extends AssertionMarker> T assertThatAssertion(T assertion) {
        return assertion;
    }

    public static <ELEMENT> StreamSubject assertThatList(List<? extends ELEMENT> actual) {
        return StreamSubject.ofList(actual);
    }

    /**
     * Alias of assertThatPathValue, which forwards to PathAssertFactory.forPath.
     */
    public static PathMatcher assertThatPath(Path actual) {
        return assertThatPathValue(actual);
    }

    public static <ELEMENT> StreamSubject assertThatStream(Stream<? extends ELEMENT> actual) {
        return StreamSubject.ofStream(actual);
    }

    public static <ELEMENT> StreamSubject assertThatStreamView(Stream<? extends ELEMENT> actual) {
        return assertThatStream(actual);
    }

    public static PathMatcher assertThatPathValue(Path actual) {
        return PathAssertFactory.forPath(actual);
    }
}
