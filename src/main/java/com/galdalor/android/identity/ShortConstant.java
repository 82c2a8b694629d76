/*
 * Byte Buddy stack manipulation that pushes a fixed short onto the operand stack with a single
 * instruction. equals and hashCode depend on the exact class and the value.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ShortConstant extends StackManipulationBase {
    private final short value;

    public ShortConstant(short value) {
        this.value = value;
    }

    @Override
    public StackManipulation.a apply(ByteCodeMethodVisitor byteCodeMethodVisitor, Implementation.d context) {
        // 17 is the SIPUSH opcode.
        byteCodeMethodVisitor.visitIntInsn(17, value);
        return IntegerConstant.a();
    }

    @Override
    public boolean equals(@MaybeNull Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class type = o.getClass();
        // An exact class check, so only another ShortConstant holding the same short is equal.
        if (ShortConstant.class != type) {
            return false;
        }
        return value == ((ShortConstant) o).value;
    }

    @Override
    public int hashCode() {
        // Example: value -1 gives ShortConstant.class.hashCode() * 31 - 1, since the short widens
        // to int with its sign.
        return ShortConstant.class.hashCode() * 31 + value;
    }
}
