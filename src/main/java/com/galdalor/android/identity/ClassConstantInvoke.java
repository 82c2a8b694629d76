/*
 * Holds a type description and that type's declared constructor with no parameters.
 * getStackManipulation joins three parts: one built from the type description, a single
 * duplication of the top stack value, and an invocation of that constructor. equals and hashCode
 * both use the type and the constructor, so two instances for the same type compare equal.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.Duplication;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ClassConstantInvoke implements StackManipulationSource {

    private final TypeDescription typeDescription;

    private final MethodDefinition method;

    public ClassConstantInvoke(TypeDescription typeDescription) {
        // The constructor is looked up here, and getOnly expects exactly one match. A type with no
        // such constructor therefore fails when this object is built, not later when the stack
        // manipulation is requested.
        this.typeDescription = typeDescription;
        // the declared constructor without parameters
        this.method = (MethodDefinition) ((MethodLocation) typeDescription.e0().A(net.bytebuddy.matcher.y.y0().N(net.bytebuddy.matcher.y.w2(0)))).getOnly();
    }

    @Override
    public boolean equals(@MaybeNull Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            return this.typeDescription.equals(((ClassConstantInvoke) object).typeDescription) && this.method.equals(((ClassConstantInvoke) object).method);
        } else {
            return false;
        }
    }

    @Override
    public StackManipulation getStackManipulation() {
        return new net.bytebuddy.implementation.bytecode.h(net.bytebuddy.implementation.bytecode.j.a(this.typeDescription), Duplication.SINGLE, MethodInvocation.invoke(this.method));
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the class hash times 31, mixes in the type through HashUtil.combine
        // and adds the constructor's hash, which matches the two fields that equals compares.
        int result = ClassConstantInvoke.class.hashCode() * 31;
        int combined = HashUtil.combine(this.typeDescription, result, 31);
        return this.method.hashCode() + combined;
    }
}
