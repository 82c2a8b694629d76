/*
 * A Byte Buddy stack manipulation that pushes one fixed int constant onto the operand stack.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class IntegerValueStackManipulation extends AbstractStackManipulation {
    private final int value;

    public IntegerValueStackManipulation(int i) {
        this.value = i;
    }

    /**
     * The value is emitted through pushInt, and the return value describes the effect on the stack
     * for the caller's size tracking.
     */
    @Override
    public StackManipulation.a apply(MethodVisitorLike methodVisitorLike, Implementation.d implementationContext) {
        methodVisitorLike.pushInt(this.value);
        return IntegerConstant.a();
    }

    /**
     * Equality uses the exact runtime class and the value, so two instances that both hold 5 are
     * equal.
     */
    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.value == ((IntegerValueStackManipulation) obj).value;
    }

    /**
     * Mixes in the class's own hash, so for value 5 the result is class hash times 31 plus 5. This
     * stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return (IntegerValueStackManipulation.class.hashCode() * 31) + this.value;
    }
}
