/*
 * Callbacks used while overrides for a callable member are worked out. Subclasses must decide what
 * to do with fake overrides and with the two kinds of conflict. Recording the overridden
 * descriptors has a default that can be replaced.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class OverridingStrategy {

    public void setOverriddenDescriptors(@org.jetbrains.annotations.NotNull CallableMemberDescriptor member, @org.jetbrains.annotations.NotNull Collection<? extends CallableMemberDescriptor> overridden) {
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(overridden, "overridden");
        // The default hands the collection straight to the member. A subclass can override this
        // method to intercept or change what gets recorded.
        member.q(overridden);
    }

    public abstract void addFakeOverride(@org.jetbrains.annotations.NotNull CallableMemberDescriptor fakeOverride);

    /**
     * Called when two inherited descriptors clash with each other.
     */
    public abstract void inheritanceConflict(@org.jetbrains.annotations.NotNull CallableMemberDescriptor first, @org.jetbrains.annotations.NotNull CallableMemberDescriptor second);

    /**
     * Called when a descriptor declared in the current class clashes with one from a supertype.
     * The arguments are given in that order: supertype first, current second.
     */
    public abstract void overrideConflict(@org.jetbrains.annotations.NotNull CallableMemberDescriptor fromSuper, @org.jetbrains.annotations.NotNull CallableMemberDescriptor fromCurrent);
}
