/*
 * Visibility rule that first requires the base visibility check and then decides by receiver. The
 * visible marker passes and the invisible marker fails. Any other receiver must be a ClassReceiver
 * whose declaration's original equals the original of the nearest ClassDescriptor5 above what.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisibilityChecker extends VisibilityBase {
    public VisibilityChecker(VisibilityValue privateVisibility) {
        super(privateVisibility);
    }

    /**
     * Index 1 names "from" and any other index names "what" in the IllegalArgumentException
     * message.
     */
    private static void throwArgumentError(int i) {
        Object[] objArr = new Object[3];
        if (i != 1) {
            objArr[0] = "what";
        } else {
            objArr[0] = "from";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/DescriptorVisibilities$2";
        objArr[2] = "isVisible";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    @Override
    public boolean isVisible(@Nullable Context2 receiver, @NotNull Scope3 what, @NotNull CallableMemberDescriptor3 from, boolean isVisibleForUnderlying) {
        // Checked explicitly because Java callers can pass null despite the annotations.
        if (what == null) {
            throwArgumentError(0);
        }
        if (from == null) {
            throwArgumentError(1);
        }
        if (!Visibilities.baseVisibility.isVisible(receiver, what, from, isVisibleForUnderlying)) {
            return false;
        }
        // Receivers are compared by identity, not by equals.
        if (receiver == Visibilities.visibleReceiver) {
            return true;
        }
        if (receiver == Visibilities.invisibleReceiver()) {
            return false;
        }
        // With no enclosing ClassDescriptor5, answer is null and the result is false.
        CallableMemberDescriptor3 answer = DescriptorHelpers.findParentOfType(what, ClassDescriptor5.class);
        return answer != null && (receiver instanceof ClassReceiver) && ((ClassReceiver) receiver).getDeclarationDescriptor().getOriginalDescriptor().equals(answer.getOriginal());
    }
}
