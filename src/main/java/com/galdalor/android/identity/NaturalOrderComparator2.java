package com.galdalor.android.identity;

import java.util.Comparator;

/**
 * Compares comparable objects in their natural order.
 */
public class NaturalOrderComparator2 extends ComparatorBase {
    /**
     * Creates the comparator with the given description.
     */
    public NaturalOrderComparator2(String description) {
        this.description = description;
    }

    /**
     * Creates the comparator with a description derived from the given class.
     */
    public NaturalOrderComparator2(Class<Comparable<Object>> cls) {
        // The description is built from the simple class name. For example, Integer.class gives
        // "Integer natural order".
        this(String.format("%s natural order", new Object[]{cls.getSimpleName()}));
    }

    @Override
    public int compare(Object $this$compareObjects, Object other) {
        // Arguments that are not Comparable throw ClassCastException.
        return this.compareNatural((Comparable) $this$compareObjects, (Comparable)other);
    }

    /**
     * Compares the two values with the natural order comparator.
     */
    public int compareNatural(Comparable<Object> $this$compareObjects, Comparable<Object> other) {
        // The natural order comparator throws NullPointerException for null values. Otherwise it
        // returns the result of first.compareTo(other).
        Comparator comparator = Comparator.naturalOrder();
        return comparator.compare($this$compareObjects, other);
    }

    @Override
    public String toString() {
        return this.description;
    }

    /**
     * Text returned by {@link #toString()}.
     */
    private String description;
}
