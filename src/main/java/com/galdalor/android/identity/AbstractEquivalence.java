/*
 * Provides equality, ordering and containment checks built on two methods a subclass must supply,
 * areEqual and isGreaterThan, plus newSet for set construction. The ordering methods here are
 * derived from those two: isLessThan means neither equal nor greater, and the or-equal variants
 * add areEqual. arrayContains walks any array reflectively, and duplicatesFrom sorts elements into
 * first-seen and repeated sets. isStandard reports false.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Set;

public abstract class AbstractEquivalence implements FailureFormatter {

    @Override
    public abstract boolean stringStartsWith(String target, String expected);

    @Override
    public abstract void iterableRemoves(Iterable target, Object expected);

    @Override
    public abstract void iterablesRemoveFirst(Iterable target, Object expected);

    @Override
    public boolean isStandard() {
        return false;
    }

    @Override
    public boolean arrayContains(Object target, Object candidate) {
        // Array.getLength and Array.get also accept primitive arrays, boxing each element; a
        // non-array target makes them throw IllegalArgumentException.
        for (int i = 0; i < Array.getLength(target); i++) {
            Object element = Array.get(target, i);
            if (areEqual(element, candidate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public abstract boolean areEqual(Object firstVal, Object lastVal);

    @Override
    public abstract boolean stringContains(String target, String missing);

    @Override
    public boolean isLessThanOrEqualTo(Object target, Object candidate) {
        return areEqual(target, candidate) || isLessThan(target, candidate);
    }

    @Override
    public abstract boolean stringEndsWith(String target, String expected);

    @Override
    public abstract boolean isGreaterThan(Object target, Object candidate);

    @Override
    public Iterable<?> duplicatesFrom(Iterable<?> target) {
        // A null or empty input yields an empty set without calling newSet.
        if (CollectionUtils.isNullOrEmpty(target)) {
            return Collections.emptySet();
        }
        // Each repeated element lands once in the result because it is a set, e.g. [a, a, a, b]
        // gives {a}; membership follows whatever equality newSet's set uses.
        Set<Object> duplicatesContainer = newSet();
        Set<Object> existingSet = newSet();
        for (Object element : target) {
            if (existingSet.contains(element)) {
                duplicatesContainer.add(element);
            } else {
                existingSet.add(element);
            }
        }
        return duplicatesContainer;
    }

    public abstract Set<Object> newSet();

    @Override
    public abstract boolean iterableContains(Iterable target, Object missing);

    @Override
    public boolean isLessThan(Object target, Object candidate) {
        // Any pair that is neither equal nor greater counts as less, so the result is only as
        // sound as isGreaterThan.
        return !areEqual(target, candidate) && !isGreaterThan(target, candidate);
    }

    @Override
    public boolean isGreaterThanOrEqualTo(Object target, Object candidate) {
        return areEqual(target, candidate) || isGreaterThan(target, candidate);
    }
}
