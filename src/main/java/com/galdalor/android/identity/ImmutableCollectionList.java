/*
 * Read-only random-access list base whose factories all build through createFromArray, which
 * returns the shared EMPTY list for size zero. Reads go through the subclass's size and get:
 * iteration, search, equality, hashing and sublists all index with get. Every mutating List method
 * throws UnsupportedOperationException. ofSingle, ofPair and copyOfCollection reject null elements
 * before wrapping, which lets hashCode call each element's hashCode directly.
 */
package com.galdalor.android.identity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotCall;
import com.google.errorprone.annotations.InlineMe;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollectionList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * One iterator over EMPTY at position 0 is shared by every empty list, so empty lists allocate
     * no iterator.
     */
    private static final ReadOnlyListIterator EMPTY_ITERATOR =
            new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

    public static ImmutableCollectionList createFromArray(Object[] contents, int size2) {
        // Size 0 gives the shared EMPTY list whatever the array holds; otherwise the array and
        // size go to a new ArrayImmutableList.
        if (size2 == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(contents, size2);
    }

    public static ImmutableCollectionList copyOf(Iterable elements) {
        Objects.requireNonNull(elements);
        // Collections go to copyOfCollection, which can reuse an existing immutable list; any
        // other iterable is walked once below.
        if (elements instanceof Collection) {
            return copyOfCollection((Collection) elements);
        }
        Iterator iterator = elements.iterator();
        if (!iterator.hasNext()) {
            return ArrayImmutableList.EMPTY;
        }
        // Zero and one element take the EMPTY and ofSingle paths, so the builder is created only
        // for two or more elements.
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return ofSingle(first);
        }
        ImmutableListBuilder builder = new ImmutableListBuilder(4);
        builder.add(first);
        builder.addAll(iterator);
        // The builder's own array becomes the list's storage, so it is flagged as shared before it
        // is handed over.
        builder.contentsShared = true;
        return createFromArray(builder.contents, builder.size);
    }

    public static ImmutableCollectionList copyOfCollection(Collection collection) {
        if (collection instanceof ImmutableCollectionBase) {
            ImmutableCollectionList list = ((ImmutableCollectionBase) collection).asList();
            // A partial view is copied into an array of exactly its size; a full list is returned
            // unchanged.
            return list.isPartialView() ? createFromArray(list.toArray(), list.size()) : list;
        }
        // Any other collection is copied with toArray, and every slot is null-checked before it is
        // wrapped.
        Object[] array = collection.toArray();
        ObjectArrayChecks.requireNonNullElements(array, array.length);
        return createFromArray(array, array.length);
    }

    public static ImmutableCollectionList emptyList() {
        return ArrayImmutableList.EMPTY;
    }

    public static ImmutableCollectionList ofSingle(Object element) {
        Object[] contents = {element};
        ObjectArrayChecks.requireNonNullElements(contents, 1);
        return createFromArray(contents, 1);
    }

    public static ImmutableCollectionList ofPair(Object e1, Object e2) {
        Object[] array = {e1, e2};
        ObjectArrayChecks.requireNonNullElements(array, 2);
        return createFromArray(array, 2);
    }

    @Override
    public final ImmutableListIterator createIterator() {
        return listIterator(0);
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        int size2 = size();
        for (int i = 0; i < size2; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size2;
    }

    @Override
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @CanIgnoreReturnValue
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List that = (List) obj;
        int size2 = size();
        if (size2 != that.size()) {
            return false;
        }
        // When both sides allow random access, elements are compared by index. Otherwise both are
        // walked by iterator, and the final check confirms the other list has no extra element.
        if (that instanceof RandomAccess) {
            for (int i = 0; i < size2; i++) {
                if (!NullSafeEquality.equalNullSafe(get(i), that.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator iterator = iterator();
        Iterator oIterator = that.iterator();
        while (iterator.hasNext()) {
            if (!oIterator.hasNext() || !NullSafeEquality.equalNullSafe(iterator.next(), oIterator.next())) {
                return false;
            }
        }
        return !oIterator.hasNext();
    }

    @Override
    public ImmutableCollectionList subList(int fromIndex, int toIndex) {
        // After the range check, a full range returns this and an empty range returns EMPTY; for
        // size 5, subList(1, 4) becomes a RangeSubList starting at 1 with length 3.
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new RangeSubList(this, fromIndex, length);
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        int size2 = size();
        for (int i = 0; i < size2; i++) {
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(@CheckForNull Object object) {
        // A null argument returns -1 without a scan, since the lists built by the checked
        // factories hold no nulls.
        if (object == null) {
            return -1;
        }
        int size2 = size();
        for (int i = 0; i < size2; i++) {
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
    public final int lastIndexOf(@CheckForNull Object object) {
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
    public final ReadOnlyListIterator listIterator(int index) {
        // index may equal size, which places the iterator after the last element.
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
        }
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, index);
    }

    @Override
    @CanIgnoreReturnValue
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @CanIgnoreReturnValue
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final Object set(int index, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @InlineMe(replacement = "this")
    public final ImmutableCollectionList asList() {
        return this;
    }
}
