/*
 * Fluent base for operating on a double[] held by AbstractStream. Nearly every method passes
 * this.info, the array and its own arguments to the current DoubleArrayOperations in store, then
 * returns this.self so calls can be chained. The store is shared mutable state: withComparator,
 * and through it sequenceOf and every "From" method, replaces it with one built around a new
 * comparator, and clearAll puts back the default instance. Boxed Double[] overloads convert their
 * argument to a primitive array first. forEachPrimitive and isEmpty delegate the same way but
 * return nothing.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.Comparator;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class DoubleSequenceBuilder extends AbstractStream {

    /**
     * Starts as DoubleArrayOperations.defaultInstance(). It is not final because withComparator
     * and clearAll swap it, and any later call on this object uses whichever instance was set
     * last.
     */
    @VisibleForTesting
    protected DoubleArrayOperations store = DoubleArrayOperations.defaultInstance();

    /**
     * The constructor does no checking itself. Every method later casts this.actual to double[]
     * and this.self to DoubleSequenceBuilder, so a value of another type fails with
     * ClassCastException at that point.
     */
    public DoubleSequenceBuilder(double[] actual, Class<?> selfType) {
        super(actual, selfType);
    }

    /**
     * Unboxes through DoubleUnboxer into a new double[] of the same length; two boxed values give
     * a two-element array. A null array makes Arrays.stream throw NullPointerException.
     */
    private static double[] toPrimitiveArray(Double[] array) {
        return Arrays.stream(array).mapToDouble(new DoubleUnboxer()).toArray();
    }

    @Override
    public DoubleSequenceBuilder removeRange(int i, int i2) {
        this.store.removeRange(this.info, (double[]) this.actual, i, i2);
        return (DoubleSequenceBuilder) this.self;
    }

    @Override
    public DoubleSequenceBuilder removeAt(int i) {
        this.store.removeAt(this.info, (double[]) this.actual, i);
        return (DoubleSequenceBuilder) this.self;
    }

    @Override
    public DoubleSequenceBuilder insertAt(int i) {
        this.store.insertAt(this.info, (double[]) this.actual, i);
        return (DoubleSequenceBuilder) this.self;
    }

    @Override
    public DoubleSequenceBuilder replaceAt(int i) {
        this.store.replaceAt(this.info, (double[]) this.actual, i);
        return (DoubleSequenceBuilder) this.self;
    }

    @Override
    public DoubleSequenceBuilder fillAt(int i) {
        this.store.fillAt(this.info, (double[]) this.actual, i);
        return (DoubleSequenceBuilder) this.self;
    }

    @Override
    public DoubleSequenceBuilder sortNatural() {
        this.store.sortNatural(this.info, (double[]) this.actual);
        return (DoubleSequenceBuilder) this.self;
    }

    @Override
    public DoubleSequenceBuilder reverse() {
        this.store.reverse(this.info, (double[]) this.actual);
        return (DoubleSequenceBuilder) this.self;
    }

    /**
     * The comparator is passed to this one call only; unlike withComparator, it does not replace
     * the store.
     */
    @Override public DoubleSequenceBuilder sortWith(Comparator<? super Double> comparator) {
        this.store.sortWith(this.info, (double[]) this.actual, comparator);
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder insertWhere(double value, SignatureParams condition) {
        this.store.insertWhere(this.info, (double[]) this.actual, value, condition);
        return (DoubleSequenceBuilder) this.self;
    }

    /**
     * Varargs allow insertAll(1.0, 2.0) or an explicit array. No null check is made here, unlike
     * in the boxed variants.
     */
    public DoubleSequenceBuilder insertAll(final double... elements) {
        this.store.insertAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    // The "From" variants compare with the tolerance's precision before delegating.
    public DoubleSequenceBuilder insertWhereFrom(double element, SignatureParams condition, DoubleTolerance tolerance) {
        // Example: with tolerance.value 0.01, sequenceOf(0.01) installs a store using NumberMath's
        // comparator for 0.01, insertWhere then runs on that store, and self is returned.
        // tolerance.value must be a Double or the cast throws ClassCastException. The new
        // comparator stays in store afterwards.
        return sequenceOf((Double) tolerance.value).insertWhere(element, condition);
    }

    /**
     * Same path as insertWhereFrom; subsequence goes unchanged to insertAll on the replaced store.
     */
    public DoubleSequenceBuilder insertAllFrom(double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).insertAll(subsequence);
    }

    public DoubleSequenceBuilder appendAll(final double... elements) {
        this.store.appendAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder appendBoxedAll(final Double[] subsequence) {
        // The null check runs before unboxing, so a null array is caught by AbstractStream's check
        // under the name "sequence" before toPrimitiveArray would reach Arrays.stream.
        AbstractStream.checkArgumentNotNull(subsequence, "sequence");
        this.store.insertAll(this.info, (double[]) this.actual, toPrimitiveArray(subsequence));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder appendAllFrom(double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).appendAll(subsequence);
    }

    public DoubleSequenceBuilder appendBoxedAllFrom(Double[] subsequence, DoubleTolerance tolerance) {
        // The boxed "From" variants skip checkArgumentNotNull. The receiver sequenceOf(...) is
        // evaluated before the argument, so a null subsequence throws NullPointerException from
        // Arrays.stream after the comparator has already been replaced.
        return sequenceOf((Double) tolerance.value).insertAll(toPrimitiveArray(subsequence));
    }

    public DoubleSequenceBuilder addBoxedAll(Double[] values) {
        // values is null-checked under the name "values" before conversion, and the primitive copy
        // then goes to appendAll.
        AbstractStream.checkArgumentNotNull(values, "values");
        this.store.appendAll(this.info, (double[]) this.actual, toPrimitiveArray(values));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder addBoxedAllFrom(Double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).appendAll(toPrimitiveArray(subsequence));
    }

    @CheckReturnValue
    public DoubleSequenceBuilder sequenceOf(final Double comparator) {
        return withComparator(NumberMath.INSTANCE.doubleComparator(comparator));
    }

    public DoubleSequenceBuilder prependAll(final double... elements) {
        this.store.prependAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    @Override
    @CheckReturnValue
    public DoubleSequenceBuilder clearAll() {
        // Resets only the comparison strategy by restoring the default store; this method does not
        // touch the array in actual.
        this.store = DoubleArrayOperations.defaultInstance();
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder prependBoxedAll(Double[] values) {
        AbstractStream.checkArgumentNotNull(values, "values");
        this.store.prependAll(this.info, (double[]) this.actual, toPrimitiveArray(values));
        return (DoubleSequenceBuilder) this.self;
    }

    @Override
    @CheckReturnValue
    public DoubleSequenceBuilder withComparator(Comparator<? super Double> comparator) {
        // Wraps the comparator in ComparatorWrapper2 and builds a fresh DoubleArrayOperations
        // around it, discarding the previous store. Every later operation on this object uses it
        // until it is replaced again.
        this.store = new DoubleArrayOperations(new ComparatorWrapper2(comparator));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder mergeAll(final double... elements) {
        this.store.mergeAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder mergeAllFrom(double[] subsequence, DoubleTolerance tolerance) {
        // Chains sequenceOf and mergeAll, so the tolerance's comparator governs this merge and
        // every later one.
        return sequenceOf((Double) tolerance.value).mergeAll(subsequence);
    }


    public DoubleSequenceBuilder mergeBoxedAll(Double[] values) {
        AbstractStream.checkArgumentNotNull(values, "values");
        this.store.mergeAll(this.info, (double[]) this.actual, toPrimitiveArray(values));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder mergeBoxedAllFrom(Double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).mergeAll(toPrimitiveArray(subsequence));
    }

    public DoubleSequenceBuilder removeAll(final double... elements) {
        this.store.removeAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder removeBoxedAll(Double[] values) {
        AbstractStream.checkArgumentNotNull(values, "values");
        this.store.removeAll(this.info, (double[]) this.actual, toPrimitiveArray(values));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder retainAll(final double... elements) {
        this.store.retainAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder retainAllFrom(double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).retainAll(subsequence);
    }

    public DoubleSequenceBuilder retainBoxedAll(Double[] values) {
        AbstractStream.checkArgumentNotNull(values, "values");
        this.store.retainAll(this.info, (double[]) this.actual, toPrimitiveArray(values));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder retainBoxedAllFrom(Double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).retainAll(toPrimitiveArray(subsequence));
    }

    public DoubleSequenceBuilder discardAll(final double... elements) {
        this.store.discardAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    /**
     * Returns nothing, so it ends a chain; any outcome comes from the store's own behaviour.
     */
    @Override
    public void forEachPrimitive() {
        this.store.forEachPrimitive(this.info, (double[]) this.actual);
    }

    public DoubleSequenceBuilder discardAllFrom(double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).discardAll(subsequence);
    }

    public DoubleSequenceBuilder discardBoxedAll(Double[] values) {
        AbstractStream.checkArgumentNotNull(values, "values");
        this.store.discardAll(this.info, (double[]) this.actual, toPrimitiveArray(values));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder discardBoxedAllFrom(Double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).discardAll(toPrimitiveArray(subsequence));
    }

    public DoubleSequenceBuilder overwriteAll(final double... elements) {
        this.store.overwriteAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder overwriteAllFrom(double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).overwriteAll(subsequence);
    }

    public DoubleSequenceBuilder overwriteBoxedAll(Double[] sequence) {
        AbstractStream.checkArgumentNotNull(sequence, "sequence");
        this.store.overwriteAll(this.info, (double[]) this.actual, toPrimitiveArray(sequence));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder overwriteBoxedAllFrom(Double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).overwriteAll(toPrimitiveArray(subsequence));
    }

    public DoubleSequenceBuilder dropAll(final double... elements) {
        this.store.dropAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    /**
     * Like forEachPrimitive, this returns void and leaves the outcome to the store.
     */
    @Override
    public void isEmpty() {
        this.store.isEmpty(this.info, (double[]) this.actual);
    }

    public DoubleSequenceBuilder dropAllFrom(double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).dropAll(subsequence);
    }

    public DoubleSequenceBuilder dropBoxedAll(Double[] subsequence) {
        AbstractStream.checkArgumentNotNull(subsequence, "subsequence");
        this.store.dropAll(this.info, (double[]) this.actual, toPrimitiveArray(subsequence));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder dropBoxedAllFrom(Double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).dropAll(toPrimitiveArray(subsequence));
    }

    /**
     * element and condition reach the store unchanged; how the condition selects positions is up
     * to SignatureParams and the store.
     */
    public DoubleSequenceBuilder replaceWhere(double element, SignatureParams condition) {
        this.store.replaceWhere(this.info, (double[]) this.actual, element, condition);
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder replaceWhereFrom(double element, SignatureParams condition, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).replaceWhere(element, condition);
    }

    public DoubleSequenceBuilder swapAll(final double... elements) {
        this.store.swapAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder swapAllFrom(double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).swapAll(subsequence);
    }

    public DoubleSequenceBuilder swapBoxedAll(Double[] values) {
        AbstractStream.checkArgumentNotNull(values, "values");
        this.store.swapAll(this.info, (double[]) this.actual, toPrimitiveArray(values));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder swapBoxedAllFrom(Double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).swapAll(toPrimitiveArray(subsequence));
    }

    public DoubleSequenceBuilder rotate() {
        this.store.rotate(this.info, (double[]) this.actual);
        return (DoubleSequenceBuilder) this.self;
    }

    /**
     * rotate takes no arguments, so the tolerance only affects which store performs the rotation.
     */
    public DoubleSequenceBuilder rotateFrom(DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).rotate();
    }

    public DoubleSequenceBuilder shuffleAll(final double... elements) {
        this.store.shuffleAll(this.info, (double[]) this.actual, elements);
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder shuffleAllFrom(double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).shuffleAll(subsequence);
    }

    public DoubleSequenceBuilder shuffleBoxedAll(Double[] sequence) {
        AbstractStream.checkArgumentNotNull(sequence, "sequence");
        this.store.shuffleAll(this.info, (double[]) this.actual, toPrimitiveArray(sequence));
        return (DoubleSequenceBuilder) this.self;
    }

    public DoubleSequenceBuilder shuffleBoxedAllFrom(Double[] subsequence, DoubleTolerance tolerance) {
        return sequenceOf((Double) tolerance.value).shuffleAll(toPrimitiveArray(subsequence));
    }

    /**
     * The Iterable is passed through untyped; no conversion or element check happens here.
     */
    @Override
    public DoubleSequenceBuilder addIterable(Iterable<?> iterable) {
        this.store.addIterable(this.info, (double[]) this.actual, iterable);
        return (DoubleSequenceBuilder) this.self;
    }

    /**
     * maxSize is passed through unchecked; negative or oversized values are for the store to
     * handle.
     */
    @Override
    public DoubleSequenceBuilder truncateTo(int maxSize) {
        this.store.truncateTo(this.info, (double[]) this.actual, maxSize);
        return (DoubleSequenceBuilder) this.self;
    }
}
