/*
 * A read-only Collection of UByte values kept in a raw byte array. Most logic sits in static
 * helpers that take the array directly, and the instance methods forward their own storage to
 * them. Every Collection method that would change the contents throws
 * UnsupportedOperationException.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public final class UByteArray implements Collection, PlaceholderMarker2 {
    @NotNull
    private final byte[] storage;

    /**
     * Wraps the given array as is without copying, so later writes to that array show through this
     * collection.
     */
    @PublishedApi
    private UByteArray(final byte[] storage) {
        this.storage = storage;
    }

    @PublishedApi
    @NotNull
    public static byte[] constructorStorage(@NotNull final byte[] array) {
        Intrinsics.checkNotNullParameter((Object) array, "storage");
        return array;
    }

    public static boolean containsByte(final byte[] array, final byte b) {
        return CollectionsUtil.contains(array, b);
    }

    /**
     * An empty collection gives true. Any element that is not a UByte, or whose byte is missing
     * from the array, gives false at once.
     */
    public static boolean containsAllBytes(final byte[] array, @NotNull final Collection<UByte> collection) {
        Intrinsics.checkNotNullParameter((Object) collection, "elements");
        final Iterable iterable = collection;
        if (!((Collection) iterable).isEmpty()) {
            for (final Object next : iterable) {
                if (!(next instanceof UByte && CollectionsUtil.contains(array, ((UByte) next).unbox()))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final UByteArray box(final byte[] array) {
        return new UByteArray(array);
    }

    /**
     * Only another UByteArray can be equal; its storage is compared to this array through
     * Intrinsics.areEqual.
     */
    public static boolean equalsStorage(final byte[] array, final Object o) {
        if (!(o instanceof UByteArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(array, ((UByteArray) o).getStorage())) {
            return false;
        }
        return true;
    }

    public static final boolean storageEquals(final byte[] array, final byte[] other) {
        return Intrinsics.areEqual(array, other);
    }

    public static final byte get(final byte[] array, final int n) {
        return UByte.constructorImpl(array[n]);
    }

    public static int sizeOf(final byte[] array) {
        return array.length;
    }

    @PublishedApi
    public static void storageAnnotations() {}

    /**
     * Hashes the array contents, so the hash follows the byte values.
     */
    public static int hashCodeOf(final byte[] array) {
        return Arrays.hashCode(array);
    }

    public static boolean isEmptyStorage(final byte[] array) {
        return array.length == 0;
    }

    @NotNull
    public static Iterator<UByte> iteratorOf(final byte[] array) {
        return new ByteArrayIterator(array);
    }

    /**
     * Writes straight into the array with no read-only guard; the guard covers only the Collection
     * methods.
     */
    public static final void set(final byte[] array, final int n, final byte b) {
        array[n] = b;
    }

    public static String toStringOf(final byte[] array) {
        return "UByteArray(storage=" + Arrays.toString(array) + ")";
    }

    /**
     * The new array is filled with zeros; a negative n throws NegativeArraySizeException.
     */
    @NotNull
    public static byte[] allocate(final int n) {
        return constructorStorage(new byte[n]);
    }

    public boolean containsValue(final byte b) {
        return containsByte(this.storage, b);
    }

    /**
     * The byte overload throws too, so adding is refused whichever overload is chosen.
     */
    public boolean add(final byte b) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(final Collection<? extends UByte> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Objects that are not UByte give false without any lookup.
     */
    @Override
    public final boolean contains(final Object o) {
        if (!(o instanceof UByte)) {
            return false;
        }
        return containsValue(((UByte) o).unbox());
    }

    @Override
    public boolean containsAll(@NotNull final Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter((Object) collection, "elements");
        return containsAllBytes(this.storage, (Collection) collection);
    }

    @Override
    public boolean equals(final Object o) {
        return equalsStorage(this.storage, o);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyStorage(this.storage);
    }

    @Override
    @NotNull
    public Iterator<UByte> iterator() {
        return iteratorOf(this.storage);
    }

    public int getSize() {
        return sizeOf(this.storage);
    }

    @Override
    public boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(final Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(final Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public String toString() {
        return toStringOf(this.storage);
    }

    /**
     * Hands out the live array, so changes through it or through set change this collection.
     */
    public final byte[] getStorage() {
        return this.storage;
    }

    @Override
    public <T> T[] toArray(final T[] array) {
        Intrinsics.checkNotNullParameter((Object) array, "array");
        return (T[]) CollectionArrays.toTypedArray(this, array);
    }
}
