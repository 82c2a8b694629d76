/*
 * Holds a type, a method picked from that type's members by a matcher built around String, and a
 * fixed string, and combines them into one composed stack manipulation. The method is resolved
 * once in the constructor, so equals and hashCode compare the type, the resolved method and the
 * string, and every f call reuses that method.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.Duplication;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ConstantStringInvocation implements StackManipulationSource {
    private final TypeDescription declaringType;
    private final MethodDescription methodDescription;
    private final String value;

    public ConstantStringInvocation(TypeDescription typeDescription, String str) {
        this.declaringType = typeDescription;
        // Runs the matcher over the type's members once and keeps the single element that B
        // returns. Later calls never search again.
        this.methodDescription = (MethodDescription) ((MethodList) typeDescription.e0().A(net.bytebuddy.matcher.y.y0().N(net.bytebuddy.matcher.y.z2(String.class)))).B();
        this.value = str;
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConstantStringInvocation.class != obj.getClass() || !this.value.equals(((ConstantStringInvocation) obj).value) || !this.declaringType.equals(((ConstantStringInvocation) obj).declaringType) || !this.methodDescription.equals(((ConstantStringInvocation) obj).methodDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public StackManipulation f() {
        // Order matters here: the type-derived step comes first, SINGLE duplicates the top stack
        // value, and the string is pushed before the invocation consumes its operands.
        return new net.bytebuddy.implementation.bytecode.h(net.bytebuddy.implementation.bytecode.j.a(this.declaringType), Duplication.SINGLE, new ConstantStackManipulation(this.value), MethodInvocation.invoke(this.methodDescription));
    }

    @Override
    public int hashCode() {
        // Mixes the class hash, the type and the method with multiplier 31, then adds the string's
        // hash. It covers the same three fields that equals compares.
        return this.value.hashCode() + HashCodes.c(this.methodDescription, ParcelReaders.combineTypeHash(this.declaringType, ConstantStringInvocation.class.hashCode() * 31, 31), 31);
    }
}
