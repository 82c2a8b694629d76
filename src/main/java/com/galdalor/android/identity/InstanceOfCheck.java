/*
 * Byte Buddy stack manipulation that emits one INSTANCEOF instruction against a fixed target type.
 * Instances are built through of, which throws IllegalArgumentException for a type on which c0
 * returns true. Two checks are equal exactly when their classes and target types are.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class InstanceOfCheck extends AbstractStackManipulation {
    private final TypeDescription targetType;

    public InstanceOfCheck(TypeDescription typeDescription) {
        // The constructor does no type check; of performs it.
        this.targetType = typeDescription;
    }

    public static StackManipulation of(TypeDescription typeDescription) {
        if (!typeDescription.c0()) {
            return new InstanceOfCheck(typeDescription);
        }
        throw new IllegalArgumentException("Cannot check an instance against a primitive type: " + typeDescription);
    }

    @Override
    public StackManipulation.a apply(ByteCodeMethodVisitor byteCodeMethodVisitor, Implementation.d context) {
        // 193 is the INSTANCEOF opcode
        byteCodeMethodVisitor.visitTypeInsn(193, this.targetType.r());
        return StackManipulation.a.c;
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass() && this.targetType.equals(((InstanceOfCheck) obj).targetType);
    }

    @Override
    public int hashCode() {
        // Combines class and target type with factor 31, matching what equals compares.
        return (getClass().hashCode() * 31) + this.targetType.hashCode();
    }
}
