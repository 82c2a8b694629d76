/*
 * Facade over ArrayOpsDelegate for float array operations: each public method forwards its
 * description, array and operands to the delegate, and most also pass the settings field.
 * getInstance returns a shared object, while the public constructors build separate ones whose
 * delegate is created from the given FailureFacts. setDelegate and the package-visible settings
 * field are marked for tests, and later calls use whatever is set there, except
 * sortWithComparator, which calls a static method.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

import org.assertj.core.util.VisibleForTesting;

public final class FloatArrayOps {
    /**
     * Built when the class loads through the no-argument constructor, so it uses the default
     * FailureFacts.
     */
    private static final FloatArrayOps instance = new FloatArrayOps();
    /**
     * Every constructor replaces this value through setDelegate, because Java runs field
     * initializers before the constructor body.
     */
    private ArrayOpsDelegate delegate = ArrayOpsDelegate.getInstance();
    @VisibleForTesting
    FailureFactory settings = FailureFactory.getInstance();

    @VisibleForTesting
    public FloatArrayOps() {
        this(FailureFactsProvider.getDefault());
    }

    public static FloatArrayOps getInstance() {
        return instance;
    }

    public void applyArrayPair(Description description, float[] actual, float[] expected) {
        // Each call reads the delegate field at that moment, so a swapped delegate takes effect on
        // the next call.
        this.delegate.applyArrayPair(description, this.settings, actual, expected);
    }

    @VisibleForTesting
    public Comparator<?> getComparator() {
        // Returns the comparator of whichever delegate is current, so it changes after
        // setDelegate.
        return this.delegate.getComparator();
    }

    @VisibleForTesting
    public void setDelegate(ArrayOpsDelegate delegate) {
        // No null check: after a null delegate, every forwarding call except sortWithComparator
        // throws NullPointerException.
        this.delegate = delegate;
    }

    public void scaleArray(Description description, float[] actual, float factor, SignatureParams signature) {
        this.delegate.scaleArray(description, this.settings, actual, factor, signature);
    }

    public void addArrays(Description description, float[] actual, float[] other) {
        this.delegate.addArrays(description, this.settings, actual, other);
    }

    public void subtractArrays(Description description, float[] actual, float[] other) {
        this.delegate.subtractArrays(description, this.settings, actual, other);
    }

    public void multiplyArrays(Description description, float[] actual, float[] other) {
        this.delegate.multiplyArrays(description, this.settings, actual, other);
    }

    public void divideArrays(Description description, float[] actual, float[] other) {
        this.delegate.divideArrays(description, this.settings, actual, other);
    }

    public void interpolateArrays(Description description, float[] actual, float[] other) {
        this.delegate.interpolateArrays(description, this.settings, actual, other);
    }

    public void maxArrays(Description description, float[] actual, float[] other) {
        this.delegate.maxArrays(description, this.settings, actual, other);
    }

    public void clampArrays(Description description, float[] actual, float[] other) {
        this.delegate.clampArrays(description, this.settings, actual, other);
    }

    public void negateArrays(Description description, float[] actual, float[] other) {
        this.delegate.negateArrays(description, this.settings, actual, other);
    }

    public void applyCurve(Description description, float[] actual, float curve, SignatureParams signature) {
        this.delegate.applyCurve(description, this.settings, actual, curve, signature);
    }

    public void blendArrays(Description description, float[] actual, float[] other) {
        this.delegate.blendArrays(description, this.settings, actual, other);
    }

    public void resetArray(Description description, float[] actual) {
        this.delegate.resetArray(description, this.settings, actual);
    }

    public void clearArray(Description description, float[] actual) {
        this.delegate.clearArray(description, this.settings, actual);
    }

    public void copyArray(Description description, float[] actual, float[] other) {
        this.delegate.copyArray(description, this.settings, actual, other);
    }

    public void fillFromIterable(Description description, float[] actual, Iterable<?> other) {
        // The fill, shift, rotate, slice and pad operations pass no settings to the delegate.
        this.delegate.fillFromIterable(description, actual, other);
    }

    public void fillFromObjects(Description description, float[] actual, Object[] other) {
        this.delegate.fillFromObjects(description, actual, other);
    }

    public void fillAt(Description description, float[] actual, int offset) {
        this.delegate.fillAt(description, actual, offset);
    }

    public void fillRange(Description description, float[] actual, int newSize, int start) {
        this.delegate.fillRange(description, actual, newSize, start);
    }

    public void shiftArray(Description description, float[] actual, int other) {
        this.delegate.shiftArray(description, actual, other);
    }

    public void rotateArray(Description description, float[] actual, int factor) {
        this.delegate.rotateArray(description, actual, factor);
    }

    public void sliceArray(Description description, float[] actual, int factor) {
        this.delegate.sliceArray(description, actual, factor);
    }

    public void padArray(Description description, float[] actual, int factor) {
        this.delegate.padArray(description, actual, factor);
    }

    public void reverseArray(Description description, float[] actual) {
        this.delegate.reverseArray(description, this.settings, actual);
    }

    public void sortWithComparator(Description description, float[] actual, Comparator<? super Float> comparator) {
        // This is a static call on ArrayOpsDelegate, so a delegate set through setDelegate is
        // ignored here.
        ArrayOpsDelegate.sortWithComparator(description, this.settings, actual, comparator);
    }

    public void sortAscending(Description description, float[] actual) {
        this.delegate.sortAscending(description, this.settings, actual);
    }

    public void sortDescending(Description description, float[] actual) {
        this.delegate.sortDescending(description, this.settings, actual);
    }

    public FloatArrayOps(FailureFacts failureFacts) {
        // Replaces the delegate from the field initializer with one built on the given
        // FailureFacts.
        setDelegate(new ArrayOpsDelegate(failureFacts));
    }
}
