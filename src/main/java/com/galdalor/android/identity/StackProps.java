/*
 * Immutable pair of a TCFStack and a checked flag. It has value-based equals, hashCode and
 * toString and a copy that can replace either part.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StackProps {
    private final boolean checked;

    @NotNull
    private final TCFStack stack;

    public StackProps(boolean checked, @NotNull TCFStack stack) {
        Intrinsics.p(stack, "stack");
        this.checked = checked;
        this.stack = stack;
    }

    public final boolean component1() {
        return this.checked;
    }

    @NotNull
    public final TCFStack component2() {
        return this.stack;
    }

    @NotNull
    public final StackProps copy(boolean checked, @NotNull TCFStack stack) {
        Intrinsics.p(stack, "stack");
        return new StackProps(checked, stack);
    }

    /**
     * Bit 1 of i keeps this object's checked value and bit 2 keeps its stack, in place of the
     * arguments. With i = 2 and checked true, the copy has checked true and this object's stack.
     * obj is never read.
     */
    public static StackProps copy$default(StackProps stackProps, boolean checked, TCFStack stack, int i, Object obj) {
        if ((i & 1) != 0) {
            checked = stackProps.checked;
        }
        if ((i & 2) != 0) {
            stack = stackProps.stack;
        }
        return stackProps.copy(checked, stack);
    }

    public final boolean getChecked() {
        return this.checked;
    }

    @NotNull
    public final TCFStack getStack() {
        return this.stack;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackProps)) {
            return false;
        }
        StackProps stackProps = (StackProps) obj;
        return this.checked == stackProps.checked && Intrinsics.g(this.stack, stackProps.stack);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // checked becomes 1 or 0; the if leaves that value unchanged.
        int i = this.checked ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        // A stack hash of 10 gives 41 when checked and 10 when not.
        return this.stack.hashCode() + (i * 31);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "StackProps(checked=" + this.checked + ", stack=" + this.stack + ')';
    }
}
