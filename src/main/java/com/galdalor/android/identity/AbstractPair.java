/*
 * Represents a pair of two elements that is also a Map.Entry, with the left element serving as the
 * key and the right element as the value. Subclasses supply only getLeft and getRight.
 * Construction goes through PairFactory. Equality, hashing, ordering and text output are all
 * derived here from those two accessors.
 */
package com.galdalor.android.identity;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractPair implements Map.Entry, Comparable, Serializable {
    private static final long serialVersionUID = 4954918890077093841L;
    /**
     * One shared zero-length array. Being empty, it can hold no elements, so emptyArray hands out
     * this single instance instead of allocating a new array on each call.
     */
    public static final AbstractPair[] EMPTY = new SimplePair[0];

    public static <L, R> AbstractPair[] emptyArray() {
        return EMPTY;
    }

    public static <L, R> AbstractPair of(L left, R right) {
        return PairFactory.create(left, right);
    }

    public static <L, R> AbstractPair from(Map.Entry<L, R> entry) {
        return PairFactory.createFrom(entry);
    }

    /**
     * The left elements are appended to the builder before the right ones, so the left comparison
     * is offered first and the right comparison second.
     */
    public int compareToEntry(AbstractPair abstractpair) {
        return (new ReflectiveCompareBuilder()).append(getLeft(), abstractpair.getLeft()).append(getRight(), abstractpair.getRight()).toComparison();
    }

    @Override
    public int compareTo(Object obj) {
        // An argument that is not an AbstractPair fails the cast with ClassCastException.
        return compareToEntry((AbstractPair)obj);
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry)o;
            // Accepts any Map.Entry, so a pair equals, for example, a HashMap entry with an equal
            // key and value. Objects.equals lets either side be null.
            return !Objects.equals(getKey(), entry.getKey()) || !Objects.equals(getValue(), entry.getValue()) ? false : true;
        }
    }

    public String format(String format) {
        return String.format(format, new Object[]{getLeft(), getRight()});
    }

    @Override
    public final Object getKey() {
        return this.getLeft();
    }

    public abstract Object getLeft();

    @Override
    public Object getValue() {
        return this.getRight();
    }

    public abstract Object getRight();

    @Override
    public int hashCode() {
        // XOR-ing the key hash with the value hash matches the Map.Entry convention, which keeps
        // equals and hashCode consistent with other entry types. A null side contributes 0.
        return Objects.hashCode(this.getKey()) ^ Objects.hashCode(this.getValue());
    }

    @Override
    public String toString() {
        // For a left value of "a" and a right value of 1, this yields (a,1).
        return "(" + this.getLeft() + ',' + this.getRight() + ')';
    }
}
