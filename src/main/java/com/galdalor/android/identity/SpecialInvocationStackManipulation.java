/*
 * Byte Buddy stack manipulation for a special method invocation. When applied, it registers an
 * ArgumentForwardingType for that invocation with the implementation context. It then emits code
 * that builds an instance of that auxiliary type from the method's arguments. The isVirtual flag
 * goes to the auxiliary type and is part of equality, so two manipulations differing only in that
 * flag are distinct.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.Duplication;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;
import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class SpecialInvocationStackManipulation extends AbstractStackManipulation {
    private final boolean isVirtual;
    private final Implementation.SpecialMethodInvocation specialMethodInvocation;

    public SpecialInvocationStackManipulation(Implementation.SpecialMethodInvocation specialMethodInvocation, boolean isVirtual) {
        this.specialMethodInvocation = specialMethodInvocation;
        this.isVirtual = isVirtual;
    }

    @Override
    public StackManipulation.Size apply(ByteCodeMethodVisitor methodVisitor, Implementation.Context implementationContext) {
        // Instantiates the auxiliary type with all arguments of the special method.
        TypeDescription description = implementationContext.c(new ArgumentForwardingType(this.specialMethodInvocation, this.isVirtual));
        // Steps run in order: the element built from the auxiliary type description,
        // Duplication.SINGLE copying the top stack value, loading every argument of the special
        // method, then invoking the one method the matcher selects on the auxiliary type. getOnly
        // throws if the matcher does not find exactly one method.
        return new net.bytebuddy.implementation.bytecode.h(net.bytebuddy.implementation.bytecode.j.a(description), Duplication.SINGLE, MethodVariableAccess.allArgumentsOf(this.specialMethodInvocation.getMethodDescription()).b(), MethodInvocation.invoke((MethodDescription.InDefinedShape) ((MethodLocation) description.e0().A(ElementMatchers.y0())).getOnly())).apply(methodVisitor, implementationContext);
    }

    @Override // java.lang.Object
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SpecialInvocationStackManipulation.class != obj.getClass() || this.isVirtual != ((SpecialInvocationStackManipulation) obj).isVirtual) {
            return false;
        }
        return this.specialMethodInvocation.equals(((SpecialInvocationStackManipulation) obj).specialMethodInvocation);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the class hash, the invocation hash and the flag as 1 or 0, the same three things
        // equals compares.
        return ((this.specialMethodInvocation.hashCode() + (SpecialInvocationStackManipulation.class.hashCode() * 31)) * 31) + (this.isVirtual ? 1 : 0);
    }
}
