/*
 * Deprecation info for a callable member descriptor whose level is always ERROR, whatever the
 * target is.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

import org.jetbrains.annotations.NotNull;

public final class ErrorDeprecation extends DeprecationInfoBase {
    @NotNull
    private final CallableMemberDescriptor3 target;

    public ErrorDeprecation(@NotNull CallableMemberDescriptor3 target) {
        super();
        // Runs after the superclass constructor, so a null target fails only once super() has
        // returned.
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
    }

    @Override
    @NotNull
    public DeprecationLevelValue getDeprecationLevel() {
        return DeprecationLevelValue.ERROR;
    }
}
