/*
 * Represents a wildcard type written "?", "? extends T" or "? super T", with one upper bound and
 * at most one lower bound, both canonicalised. The constructor checks and normalises the bound
 * arrays. equals delegates to TypeUtils.equalsWildcard, so it can match any WildcardType, and
 * hashCode and toString are derived from the two stored fields.
 */
package com.galdalor.android.identity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

/**
 * WildcardType with exactly one upper bound and at most one lower bound.
 */
public final class BoundedWildcardType implements WildcardType, Serializable {

    private static final long serialVersionUID = 0;

    private final Type lowerBound;
    private final Type upperBound;

    public BoundedWildcardType(Type[] upperBounds, Type[] lowerBounds) {
        // Exactly two shapes are accepted: one lower bound whose upper bound is Object, or no
        // lower bound and one upper bound.
        PpiOptInViewModel.checkArgument(lowerBounds.length <= 1);
        PpiOptInViewModel.checkArgument(upperBounds.length == 1);

        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            // A super-bounded wildcard must give Object as its upper bound, so "? super T" always
            // stores upperBound as Object.class.
            PpiOptInViewModel.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;

        } else {
            Objects.requireNonNull(upperBounds[0]);
            TypeUtils.checkNotPrimitive(upperBounds[0]);
            // lowerBound is null exactly when there is no super bound, and getLowerBounds,
            // hashCode and toString all branch on this.
            this.lowerBound = null;
            this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WildcardType && TypeUtils.equalsWildcard(this, (WildcardType) o);
    }

    @Override
    public Type[] getLowerBounds() {
        // Returns a new one-element array when a lower bound exists, otherwise the shared
        // TypeUtils.EMPTY_TYPES.
        return lowerBound != null ? new Type[]{lowerBound} : TypeUtils.EMPTY_TYPES;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public int hashCode() {
        // Example: a plain "?" has no lower bound, so it hashes to 1 ^ (31 +
        // Object.class.hashCode()).
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
                ^ (31 + upperBound.hashCode());
    }

    @Override
    public String toString() {
        if (lowerBound != null) {
            return "? super " + TypeUtils.typeToString(lowerBound);
        }

        // With no lower bound, an Object upper bound means the unbounded wildcard, so it prints as
        // just "?".
        if (upperBound == Object.class) {
            return "?";
        }

        return "? extends " + TypeUtils.typeToString(upperBound);
    }
}
