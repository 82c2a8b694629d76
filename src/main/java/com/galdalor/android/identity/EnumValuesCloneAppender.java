/*
 * Byte Buddy appender whose emitted method body returns a clone of the enum type's $VALUES field:
 * it reads that field, invokes clone on it virtually, casts the result and returns it as a
 * reference. The returned size pairs the operand stack size computed for that sequence with the
 * instrumented method's getStackSize value, which serves as the local-variable size. equals and
 * hashCode depend only on the enum type, so two appenders for the same type compare equal.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.ByteCodeAppender;
import net.bytebuddy.implementation.bytecode.member.FieldAccess;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.implementation.bytecode.member.MethodReturn;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class EnumValuesCloneAppender implements ByteCodeAppender {

    private final TypeDescription enumType;

    public EnumValuesCloneAppender(TypeDescription typeDescription) {
        this.enumType = typeDescription;
    }

    @Override
    public ByteCodeAppender.Size apply(ByteCodeMethodVisitor methodVisitor, Implementation.Context implementationContext, MethodDefinition instrumentedMethod) {
        EnumField values = (EnumField) ((wl7) this.enumType.b0().A(net.bytebuddy.matcher.y.X1("$VALUES"))).B();
        MethodDefinition cloneMethod = (MethodDefinition) ((MethodLocation) TypeDescription.Generic.E.e0().A(net.bytebuddy.matcher.y.X1("clone"))).getOnly();
        return new ByteCodeAppender.Size(new net.bytebuddy.implementation.bytecode.h(FieldAccess.forField(values).read(), MethodInvocation.invoke(cloneMethod).virtual(values.getType().U()), TypeCastManipulation.castTo(values.getType().U()), MethodReturn.REFERENCE).apply(methodVisitor, implementationContext).c(), instrumentedMethod.getStackSize());
    }

    @Override
    public boolean equals(@MaybeNull Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return this.enumType.equals(((EnumValuesCloneAppender) object).enumType);
    }

    @Override
    public int hashCode() {
        // Mixes the class hash with the enum type's hash by 31, e.g. hashes 7 and 5 give 7*31+5 =
        // 222, consistent with equals, which also compares only the type.
        return (getClass().hashCode() * 31) + this.enumType.hashCode();
    }
}
