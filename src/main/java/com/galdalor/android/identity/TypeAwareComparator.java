/*
 * Comparator that chooses by element type. A comparator registered for the first object's class
 * takes precedence; otherwise the general element comparator is used, which the one-argument
 * constructor sets to a DeepEqualsComparator. Two nulls compare equal.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class TypeAwareComparator implements Comparator {
    private final Comparator<Object> elementComparator;
    private final TypeComparators comparatorByType;

    public TypeAwareComparator(TypeComparators comparatorByType) {
        this(new DeepEqualsComparator(), comparatorByType);
    }

    public Comparator<Object> getElementComparator() {
        return this.elementComparator;
    }

    @Override // java.util.Comparator
    public int compare(Object objectToCompare, Object otherObjectToCompare) {
        if (objectToCompare == null && otherObjectToCompare == null) {
            return 0;
        }
        // With exactly one null the result is -1 in either order, so compare(a, null) and
        // compare(null, a) both return -1.
        if (objectToCompare == null || otherObjectToCompare == null) {
            return -1;
        }
        TypeComparators typeComparators = this.comparatorByType;
        Comparator elementSpecificComparator = typeComparators == null ? null : typeComparators.getComparatorForType(objectToCompare.getClass());
        if (elementSpecificComparator != null) {
            // The type comparator applies only when the first object is an instance of the second
            // object's class. For example, with an Integer comparator registered, (1, "x") returns
            // -1 without calling it.
            return otherObjectToCompare.getClass().isInstance(objectToCompare) ? elementSpecificComparator.compare(objectToCompare, otherObjectToCompare) : -1;
        }
        return this.elementComparator.compare(objectToCompare, otherObjectToCompare);
    }

    @Override
    public String toString() {
        // Lists the per-type comparators only when some are registered.
        return (this.comparatorByType == null || this.comparatorByType.isEmpty()) ? String.format("%s", this.elementComparator) : String.format("%s%n- for elements (by type): %s", this.elementComparator, this.comparatorByType);
    }

    public TypeAwareComparator(Comparator<Object> objectComparator, TypeComparators elementComparatorByType) {
        this.elementComparator = objectComparator;
        this.comparatorByType = elementComparatorByType;
    }
}
