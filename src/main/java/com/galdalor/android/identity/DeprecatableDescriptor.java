/*
 * Orders descriptors by deprecation level first; when levels tie, a visible descriptor ranks above
 * a hidden one.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

import org.jetbrains.annotations.NotNull;

/**
 * A deprecatable descriptor
 */
public abstract class DeprecatableDescriptor implements Comparable {

    public abstract boolean isHidden();

    @NotNull
    public abstract DeprecationLevelValue getDeprecationLevel();

    /**
     * Compares deprecation levels.
     */
    public int compareDeprecation(@NotNull DeprecatableDescriptor other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int result = getDeprecationLevel().compareTo(other.getDeprecationLevel());
        if (result != 0) {
            return result;
        } else {
            // Only the case of a visible receiver against a hidden other yields 1; every other tie
            // returns 0.
            return (!isHidden() && other.isHidden()) ? 1 : result;
        }
    }

    @Override
    public int compareTo(Object o) {
        // Casts without checking, so comparing with a non-descriptor throws ClassCastException.
        return compareDeprecation((DeprecatableDescriptor) o);
    }
}
