/*
 * A pluggable two-argument equality test between any two objects.
 */
package com.galdalor.android.identity;

public interface ObjectEqualityChecker {
    boolean equals(Object obj, Object obj2);
}
