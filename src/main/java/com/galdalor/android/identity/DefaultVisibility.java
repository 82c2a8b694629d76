/*
 * A visibility rule that never reports anything as visible. It throws IllegalArgumentException
 * when either required argument is null and otherwise returns false.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultVisibility extends VisibilityDelegate {
    public DefaultVisibility(VisibilityValue value) {
        super(value);
    }

    @Override
    public boolean isVisible(@Nullable Context2 receiver, @NotNull Scope3 what, @NotNull CallableMemberDescriptor3 from, boolean strict) {
        // The annotations alone do not stop null from being passed, so each required argument is
        // checked here; index 0 means what and index 1 means from.
        if (what == null) {
            throwIllegalArgument(0);
        }

        if (from == null) {
            throwIllegalArgument(1);
        }

        return false;
    }

    /**
     * Any index other than 1 is reported as what. The message combines the parameter name, a fixed
     * owner string and the method name.
     */
    private static void throwIllegalArgument(int index) {
        Object[] args = new Object[3];
        switch(index) {
            case 1:
                args[0] = "from";
                break;
            default:
                args[0] = "what";
        }

        args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/DescriptorVisibilities$9";
        args[2] = "isVisible";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }
}
