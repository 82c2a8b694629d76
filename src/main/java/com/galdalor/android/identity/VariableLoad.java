/*
 * Stack manipulation that writes one local-variable instruction for a fixed slot index, taking the
 * opcode and the stack size change from the MethodVariableAccess. Two instances with the same
 * access and slot compare equal and hash alike.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * Emits a variable instruction of the given access for the variable at the given index.
 */
public final class VariableLoad extends AbstractStackManipulation {

    final MethodVariableAccess access;

    private final int index;

    public VariableLoad(MethodVariableAccess access, int index) {
        this.access = access;
        this.index = index;
    }

    @Override
    public StackManipulation.Size apply(MethodVisitorLike methodVisitor, Implementation.Context implementationContext) {
        methodVisitor.visitVarInsn(MethodVariableAccess.c(access), index);
        // The access's size is reported through toDecreasingSize, so this instruction counts as
        // shrinking the operand stack.
        return MethodVariableAccess.b(access).toDecreasingSize();
    }

    @Override
    public boolean equals(@MaybeNull Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class c = o.getClass();
        // Compares exact classes rather than using instanceof, so only another VariableLoad can be
        // equal.
        if (VariableLoad.class != c) {
            return false;
        }
        VariableLoad other = (VariableLoad) o;
        if (index != other.index) {
            return false;
        }
        if (!access.equals(other.access)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the class hash, the index and then the access: (classHash * 31 + index) * 31 +
        // access.hashCode(), matching equals because both fields take part.
        int i = (VariableLoad.class.hashCode() * 31 + index) * 31;
        return access.hashCode() + i;
    }
}
