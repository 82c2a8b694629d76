/*
 * Implements TypeMatcher.Equality by passing the strict-mode flag, the two stored descriptors and
 * the two compared nodes to a static helper. The flag and descriptor pair are set once in the
 * constructor, so a given instance compares every pair of nodes against the same three values.
 */
package com.galdalor.android.identity;

public final class OverrideEqualityChecker implements TypeMatcher.Equality {
    private final kotlin.reflect.jvm.internal.impl.descriptors.a firstDescriptor;
    private final kotlin.reflect.jvm.internal.impl.descriptors.a secondDescriptor;
    private final boolean strictMode;

    public OverrideEqualityChecker(boolean strictMode, kotlin.reflect.jvm.internal.impl.descriptors.a firstDescriptor,
            kotlin.reflect.jvm.internal.impl.descriptors.a secondDescriptor) {
        this.strictMode = strictMode;
        this.firstDescriptor = firstDescriptor;
        this.secondDescriptor = secondDescriptor;
    }

    @Override
    public boolean areEqual(TypeNode first, TypeNode second) {
        return kotlin.reflect.jvm.internal.impl.resolve.a.a(this.strictMode, this.firstDescriptor, this.secondDescriptor, first, second);
    }
}
