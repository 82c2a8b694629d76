/*
 * Presents an int array as a read-only Collection of fej values, and every mutator throws
 * UnsupportedOperationException. Most queries exist twice: a static Impl method that works on a
 * bare int[], and an instance method that passes storage to it, so code holding only the array can
 * use the same logic. The wrapped array is never copied, so setImpl or any other writer to it
 * changes what the collection reports.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public final class UIntArrayCollection implements Collection, mw9 {
    @NotNull
    private final int[] storage;

    @PublishedApi
    private UIntArrayCollection(int[] storage) {
        this.storage = storage;
    }

    @PublishedApi
    @NotNull
    public static int[] constructorImpl(@NotNull int[] storage) {
        // Returns the argument itself after qa9.p, so the result is the caller's own array.
        qa9.p(storage, "storage");
        return storage;
    }

    @PublishedApi
    public static void getStorage$annotations() {
    }

    public static final UIntArrayCollection of(int[] storage) {
        return new UIntArrayCollection(storage);
    }

    @Override // java.util.Collection
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean addAll(Collection<? extends fej> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // An object that is not a fej returns false without touching storage; a fej value is
        // matched by the int from h0().
        if (!(obj instanceof fej)) {
            return false;
        }
        return containsInt(((fej) obj).h0());
    }

    @NotNull
    public static int[] createStorage(int size) {
        // The new array is zero-filled; a negative size throws NegativeArraySizeException.
        return constructorImpl(new int[size]);
    }

    @Override // java.util.Collection
    public boolean containsAll(@NotNull Collection<? extends Object> elements) {
        qa9.p(elements, "elements");
        return containsAllImpl(this.storage, (Collection) elements);
    }

    public static boolean equalsImpl(int[] iArr, Object obj) {
        // Only another UIntArrayCollection can be equal, never a bare int[] or another Collection,
        // even one with the same elements.
        return (obj instanceof UIntArrayCollection) && qa9.g(iArr, ((UIntArrayCollection) obj).getStorage());
    }

    public static final boolean equalsImpl0(int[] p1, int[] p2) {
        return qa9.g(p1, p2);
    }

    public static final int getImpl(int[] storage, int index) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException before fej.h is
        // applied.
        return fej.h(storage[index]);
    }

    public static int getSizeImpl(int[] iArr) {
        return iArr.length;
    }

    public static int hashCodeImpl(int[] iArr) {
        // The hash depends on the contents: an empty array gives 1, and {0} gives 31 * 1 + 0 = 31.
        return Arrays.hashCode(iArr);
    }

    public boolean addInt(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsInt(int i) {
        return containsImpl(this.storage, i);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.storage, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.storage);
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return isEmptyImpl(this.storage);
    }

    @Override // java.util.Collection
    @NotNull
    public Iterator<fej> iterator() {
        return iteratorImpl(this.storage);
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public <T> T[] toArray(T[] array) {
        qa9.p(array, "array");
        return (T[]) sr3.b(this, array);
    }

    @Override
    public String toString() {
        return toStringImpl(this.storage);
    }

    @Override // java.util.Collection
    public int size() {
        return getSize();
    }

    @Override // java.util.Collection
    @NotNull
    public Object[] toArray() {
        return sr3.a(this);
    }

    public final int[] getStorage() {
        return this.storage;
    }

    public int getSize() {
        return getSizeImpl(this.storage);
    }

    public static boolean containsImpl(int[] iArr, int i) {
        return qb1.R8(iArr, i);
    }

    public static boolean containsAllImpl(int[] iArr, @NotNull Collection<fej> collection) {
        qa9.p(collection, "elements");
        Iterable iterable = (Iterable) collection;
        boolean z = true;
        // An empty collection skips the loop and yields true, since every element of an empty
        // collection is trivially contained.
        if (!((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Stops at the first element that is not a fej, or whose h0() value makes qb1.R8
                // return false, and then returns false.
                if (!(next instanceof fej) || !qb1.R8(iArr, ((fej) next).h0())) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    public static boolean isEmptyImpl(int[] iArr) {
        return iArr.length == 0;
    }

    @NotNull
    public static Iterator<fej> iteratorImpl(int[] iArr) {
        return new gej(iArr);
    }

    public static final void setImpl(int[] storage, int i, int i2) {
        // Writes straight into the shared array, so the change shows through every wrapper of that
        // array despite the read-only interface.
        storage[i] = i2;
    }

    public static String toStringImpl(int[] iArr) {
        // Elements print as signed ints; for example, storage {1, -1} gives UIntArray(storage=[1,
        // -1]).
        return "UIntArray(storage=" + Arrays.toString(iArr) + ")";
    }
}
