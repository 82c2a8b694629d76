/*
 * Builds an assertion failure stating that two objects were expected not to share a hash code, and
 * reports the first object's hash.
 */
package com.galdalor.android.identity;

public final class HashCodeNotEqualFailure extends AbstractFailure {
    private HashCodeNotEqualFailure(Object obj, Object obj2) {
        // The hash code is computed eagerly, so a null first argument throws NullPointerException.
        super("%nExpecting%n  %s%nnot to have the same hash code as:%n  %s%nhash code is%n  %s", obj, obj2, Integer.valueOf(obj.hashCode()));
    }

    public static Assertion notSameHashCode(Object obj, Object obj2) {
        return new HashCodeNotEqualFailure(obj, obj2);
    }
}
