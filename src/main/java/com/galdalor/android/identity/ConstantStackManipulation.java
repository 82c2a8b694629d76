/*
 * A Byte Buddy stack manipulation that pushes one fixed string constant onto the operand stack.
 * apply has the visitor emit the load and reports a growth of one slot; equals and hashCode
 * compare the exact class and the held string.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.StackSize;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ConstantStackManipulation extends AbstractStackManipulation {
    private final String value;

    public ConstantStackManipulation(String value) {
        this.value = value;
    }

    @Override
    public StackManipulation.Size apply(ByteCodeMethodVisitor methodVisitor, Implementation.Context implementationContext) {
        methodVisitor.loadConstant(this.value);
        // A string reference takes one stack slot, so the reported size must grow by exactly one
        // to match the load above.
        return StackSize.SINGLE.toIncreasingSize();
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // Compares string content, not identity; value is dereferenced without a null check.
        return this.value.equals(((ConstantStackManipulation) other).value);
    }

    @Override
    public int hashCode() {
        return (getClass().hashCode() * 31) + this.value.hashCode();
    }
}
