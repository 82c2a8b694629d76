/*
 * Base of an immutable, random-access list whose read operations are derived from size() and
 * get(i). The factory methods share one empty instance and copy collections into array-backed
 * lists, reusing an existing immutable list unless it is a partial view. Every mutating method
 * throws UnsupportedOperationException, while equality, hashing, searching, sub-lists and
 * iterators are built from index access.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableList2 extends ImmutableCollection2 implements List, RandomAccess {

    /**
     * One iterator is shared by all empty lists; listIterator returns it whenever the list is
     * empty, after the index has been checked against size zero.
     */
    private static final ListIteratorBase EMPTY_ITERATOR = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

    public static <E> ImmutableList2 of() {
        return ArrayImmutableList.EMPTY;
    }

    /**
     * Returns an immutable list containing the elements of {@code collection}, in order.
     *
     * @throws NullPointerException if any of the elements is null
     */
    public static <E> ImmutableList2 copyOf(Collection<? extends E> collection) {
        // An immutable input is returned as it is; a partial view is copied out into a fresh array
        // so the result does not depend on the larger list behind it.
        if (collection instanceof ImmutableCollection2) {
            ImmutableList2 list = ((ImmutableCollection2) collection).asImmutableList();
            if (list.isPartialView()) {
                Object[] elements = list.toArray();
                list = fromArray(elements, elements.length);
            }
            return list;
        }
        Object[] elements = collection.toArray();
        // Every element is checked before the list is built, so a null at index 2 throws with a
        // message naming index 2 and no list is created.
        for (int i = 0; i < elements.length; i++) {
            Object elem = elements[i];
            if (elem == null) {
                throw new NullPointerException(StringConcat.concat(20, "at index ", i));
            }
        }
        return fromArray(elements, elements.length);
    }

    public static <E> ImmutableList2 fromArray(Object[] objects, int size) {
        // A zero size maps to the shared empty list, so size 0 never allocates.
        return size == 0 ? of() : new ArrayImmutableList(objects, size);
    }

    @Override
    public final ImmutableList2 asImmutableList() {
        return this;
    }

    // Elements are copied into dst starting at offset; returns the next free index.
    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // With size 3 and offset 2 this fills dst[2], dst[3] and dst[4] and returns 5; dst must
        // have room or an ArrayIndexOutOfBoundsException is thrown.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final IteratorBase typedListIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final void add(int index, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<Object> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(@NullableDecl Object object) {
        // Because indexOf answers -1 for null, contains(null) is false without scanning.
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }

        List<?> that = (List<?>) object;
        int size = this.size();
        if (size != that.size()) {
            return false;
        }

        // A RandomAccess other list is read by index; otherwise both lists are walked with
        // iterators, and the final hasNext check requires the other iterator to be exhausted as
        // well.
        if (that instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!ObjectEquality.nullSafeEquals(get(i), that.get(i))) {
                    return false;
                }
            }

            return true;
        }

        Iterator<?> otherIterator = that.iterator();
        for (Object element : this) {
            if (!otherIterator.hasNext() || !ObjectEquality.nullSafeEquals(element, otherIterator.next())) {
                return false;
            }
        }

        return !otherIterator.hasNext();
    }

    @Override
    public ImmutableList2 subList(int fromIndex, int toIndex) {
        Bounds.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // The whole range returns this list and an empty range the shared empty list; on a size-5
        // list, subList(1, 3) gives a view of length 2 starting at index 1.
        if (length == size()) {
            return this;
        } else if (length == 0) {
            return of();
        } else {
            return new SubListView(this, fromIndex, length);
        }
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // Uses the List hash formula with no null branch; elements hashing to 2 and 3 give 31
            // * (31 * 1 + 2) + 3 = 1026.
            hashCode = 31 * hashCode + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(@NullableDecl Object object) {
        // Null is reported absent without a scan; lastIndexOf follows the same rule but scans from
        // the end.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIteratorBase listIterator(int index) {
        // The index may equal size, which places the iterator after the last element.
        Bounds.checkPositionIndex(index, size(), "index");
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new IndexedListIterator(this, index);
        }
    }

    @Override
    public final int lastIndexOf(@NullableDecl Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object value) {
        throw new UnsupportedOperationException();
    }
}
