/*
 * Emits one byte constant as a stack-manipulation step, writing it through a method-visitor-like
 * sink with the byte-push opcode; two instances are equal exactly when they hold the same byte,
 * and the hash follows the same rule.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ByteConstantManipulation extends AbstractStackManipulation {
    private final byte value;

    public ByteConstantManipulation(byte b) {
        this.value = b;
    }

    public StackManipulation.Size apply(MethodVisitorLike methodVisitorLike, Implementation.Context context) {
        // 16 is the BIPUSH opcode.
        methodVisitorLike.visitIntInsn(16, this.value);
        return IntegerConstant.a();
    }

    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ByteConstantManipulation.class == obj.getClass()) {
            return this.value == ((ByteConstantManipulation) obj).value;
        }
        return false;
    }

    public int hashCode() {
        // The byte is sign-extended when added, so a value of -1 gives the class hash times 31
        // minus 1.
        return (ByteConstantManipulation.class.hashCode() * 31) + this.value;
    }
}
