/*
 * Visibility rule based on modules. A declaration is visible from another only when two conditions
 * hold: the module of from may see the internals of the module of what, and the module visibility
 * helper counts them as friend modules.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtectedVisibilityChecker extends DelegatedDescriptorVisibility {

    public ProtectedVisibilityChecker(VisibilityValue visibility) {
        super(visibility);
    }

    private static void reportInvalidArgument(int arg) {
        Object[] objArr = new Object[3];
        // Index 1 names the from parameter; any other index names what.
        if (arg != 1) {
            objArr[0] = "what";
        } else {
            objArr[0] = "from";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/DescriptorVisibilities$4";
        objArr[2] = "isVisible";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    @Override
    public boolean isVisible(@Nullable Context2 receiver, @NotNull Scope3 what, @NotNull CallableMemberDescriptor3 from, boolean checkEnclosingClass) {
        // A null argument ends in an IllegalArgumentException from reportInvalidArgument rather
        // than a later NullPointerException.
        if (what == null) {
            reportInvalidArgument(0);
        }
        if (from == null) {
            reportInvalidArgument(1);
        }
        ModuleDescriptor whatModule = DescriptorUtils.getContainingModule(what);
        // Checked first, so the friend-module lookup runs only when internals are visible.
        if (!DescriptorUtils.getContainingModule(from).shouldSeeInternalsOf(whatModule)) {
            return false;
        }
        return ModuleVisibilityHelperProvider.getInstance().isInFriendModule(what, from);
    }
}
