/*
 * Byte Buddy stack manipulation that emits a float constant: apply passes the stored value to the
 * method visitor and returns the size result from FloatConstant.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.FloatConstant;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class FloatValueStackManipulation extends AbstractStackManipulation {
    private final float value;

    @Override
    public StackManipulation.a apply(ByteCodeMethodVisitor byteCodeMethodVisitor, Implementation.d context) {
        byteCodeMethodVisitor.t(this.value);
        return FloatConstant.a();
    }

    public FloatValueStackManipulation(float f) {
        this.value = f;
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if (obj == null || getClass() != obj.getClass() || Float.compare(this.value, ((FloatValueStackManipulation) obj).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // floatToIntBits matches that equality. For 1.0f the bits are 1065353216, so the hash is
        // the class hash times 31 plus 1065353216.
        return (FloatValueStackManipulation.class.hashCode() * 31) + Float.floatToIntBits(this.value);
    }
}
