/*
 * Read-only Collection view over a short array, where each short is an unsigned value boxed as
 * UShortValue. Query methods such as contains, size, isEmpty, iterator, hashCode and toString
 * delegate to static storage helpers that work on the raw array, and those helpers also accept a
 * bare array. Each add, remove, retain and clear method throws UnsupportedOperationException. wrap
 * builds an instance around an existing array without copying it, and createStorage makes a
 * zero-filled one.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public final class UShortArrayCollection implements Collection<UShortValue>, KMappedMarker {
    @NotNull
    private final short[] storage;

    @PublishedApi
    private UShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

        /**
         * Searches raw shorts, so a value matches by its 16 bits whatever its unsigned reading.
         */
        public boolean containsShort(short element)  {
            return storageContains(this.storage, element);
        }

        public boolean addShort(short element)  {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }


  @Override
  public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

        @Override
        public boolean addAll(Collection<? extends UShortValue> collection)  {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Objects that are not UShortValue, including null, are never members.
        if (!(obj instanceof UShortValue)) {
            return false;
        }
        return containsShort(((UShortValue) obj).unbox());
    }

        @Override
        public  boolean containsAll(@NotNull Collection<? extends Object> elements)  {
            Intrinsics.checkNotNullParameter(elements, "elements");
            // The cast drops the element type so the helper can check each entry's type itself.
            return storageContainsAll(this.storage, (Collection) elements);
        }



    @Override
  public boolean equals(Object obj) {
        return storageEquals(this.storage, obj);
    }


    @Override
  public int hashCode() {
        return storageHashCode(this.storage);
    }


    @Override
  public boolean isEmpty() {
        return storageIsEmpty(this.storage);
    }

    @Override
    @NotNull
    public Iterator<UShortValue> iterator() {
        return storageIterator(this.storage);
    }

    @Override
  public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int getSize() {
        return storageSize(this.storage);
    }

        @Override
        public int  size()  {
            // Reports the array length, counting duplicates.
            return getSize();
        }

        @Override
        public String  toString()  {
            return storageToString(this.storage);
        }

    public final short[] getStorage() {
        return this.storage;
    }

    @PublishedApi
    @NotNull
    public static short[] checkStorage(@NotNull short[] storage) {
        // Rejects null before the array is used.
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    public static boolean storageContains(short[] storage, short element)  {
        return CollectionsUtil.contains(storage, element);
    }

        public static boolean  storageContainsAll(short[] storage, @NotNull Collection<UShortValue> elements)  {
            Intrinsics.checkNotNullParameter(elements, "elements");
            Iterable iterable = (Iterable) elements;
            // An empty collection is contained in anything, so the result is true, even for an
            // empty array.
            if (!((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object element = it.next();
                    // A single element of another type makes the whole check fail.
                    if (!(element instanceof UShortValue)) {
                        return false;
                    } else {
                        // Each element is searched on its own, so duplicates are fine: elements 5
                        // and 5 against storage {5} both match and the result is true.
                        if (!CollectionsUtil.contains(storage, ((UShortValue) element).unbox())) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }


    public static final UShortArrayCollection wrap(short[] storage) {
        return new UShortArrayCollection(storage);
    }

    public static boolean storageEquals(short[] storage, Object other) {
        // Only another UShortArrayCollection can be equal; other collections with the same values
        // are not.
        return (other instanceof UShortArrayCollection) && Intrinsics.areEqual(storage, ((UShortArrayCollection) other).getStorage());
    }

    /**
     * Element-by-element comparison through Arrays.equals; two null arrays count as equal.
     */
    public static final boolean contentEquals(short[] storage, short[] other) {
        return Arrays.equals(storage, other);
    }

    public static final short getElement(short[] storage, int index) {
        return UShortValue.create(storage[index]);
    }

        public static int  storageHashCode(short[] storage)  {
            // Content-based, so arrays with the same values in the same order hash alike.
            return Arrays.hashCode(storage);
        }


        public static boolean  storageIsEmpty(short[] storage)  {
            return storage.length == 0;
        }

        @NotNull
        public static Iterator<UShortValue>  storageIterator(short[] storage)  {
            return new UShortArrayIterator(storage);
        }

    public static int storageSize(short[] storage) {
        return storage.length;
    }

    @PublishedApi
    public static void getStorage$annotations() {}

    public static final void setElement(short[] storage, int index, short value) {
        // Writes straight into the array, so any collection wrapping it sees the change; an index
        // out of range throws ArrayIndexOutOfBoundsException.
        storage[index] = value;
    }

        public static String  storageToString(short[] storage)  {
            // For example, storage {1, 2} gives UShortArray(storage=[1, 2]).
            return "UShortArray(storage=" + Arrays.toString(storage) + ")";
        }

    @NotNull
    public static short[] createStorage(int size) {
        // New Java arrays are zero-filled, so this returns size zeros; a negative size throws
        // NegativeArraySizeException.
        return checkStorage(new short[size]);
    }

    @Override
    public Object[] toArray() {
        // Both toArray forms go through CollectionToArray with this collection.
        return CollectionToArray.toArray(this);
    }

        @Override
        public <T> T[]  toArray(T[]  array)  {
            Intrinsics.checkNotNullParameter(array, "array");
            return (T[]) CollectionToArray.toArray(this, array);
        }
}
