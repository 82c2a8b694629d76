/*
 * Funnels both conflict callbacks inherited from FakeOverrideResolve into one abstract
 * reportConflict, so a subclass handles inheritance and override conflicts the same way. Each
 * callback checks that its two descriptors are non-null and then forwards them in their received
 * order.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;

/**
 * The inheritanceConflict and overrideConflict members invoke reportConflict().
 *
 * Consumers override this abstract method with specific behavior.
 */
public abstract class OverridingMembersReporter extends FakeOverrideResolve {

    /**
     * Both descriptors have already been null-checked by the callbacks below.
     */
    public abstract void reportConflict(
            @NotNull
            final CallableMemberDescriptor memberOne,
            @NotNull
            final CallableMemberDescriptor memberTwo
    );

    @Override
    public void inheritanceConflict(
            @NotNull
            CallableMemberDescriptor first,
            @NotNull
            CallableMemberDescriptor second
    ) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        // The order is kept: first becomes memberOne and second becomes memberTwo.
        reportConflict(first, second);
    }

    @Override
    public void overrideConflict(
            @NotNull
            CallableMemberDescriptor fromSuper,
            @NotNull
            CallableMemberDescriptor fromCurrent
    ) {
        Intrinsics.checkNotNullParameter(fromSuper, "fromSuper");
        Intrinsics.checkNotNullParameter(fromCurrent, "fromCurrent");
        // fromSuper becomes memberOne and fromCurrent becomes memberTwo, so implementations can
        // tell the inherited member from the current one by position.
        reportConflict(fromSuper, fromCurrent);
    }
}
