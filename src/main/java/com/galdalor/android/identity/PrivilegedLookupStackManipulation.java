/*
 * Byte Buddy stack manipulation that emits bytecode to load a reflective Method or Constructor for
 * target through a privileged lookup action, and that can be swapped for a cached field read.
 * apply throws when MethodConstantSupport.privilegedLookup is null; otherwise it builds one
 * compound manipulation and applies it. Equality and hashing use only target, so two instances
 * with different dispatch manipulations compare equal.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.auxiliary.PrivilegedMemberLookupAction;
import net.bytebuddy.implementation.bytecode.Duplication;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.collection.ArrayFactory;
import net.bytebuddy.implementation.bytecode.constant.ClassConstant;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class PrivilegedLookupStackManipulation implements StackManipulation, CacheableConstant {
    private final ubb.a target;
    private final StackManipulation dispatch;

    public PrivilegedLookupStackManipulation(ubb.a method, StackManipulation stackManipulation) {
        this.target = method;
        this.dispatch = stackManipulation;
    }

    @Override
    public StackManipulation.a apply(ByteCodeMethodVisitor byteCodeMethodVisitor, Implementation.d context) {
        // Read on every call. A null value skips all emission and ends in the
        // IllegalStateException below.
        ubb.a lookup = MethodConstantSupport.privilegedLookup;
        if (lookup != null) {
            // description is the type that context.c returns for the PrivilegedMemberLookupAction
            // built from target. It feeds the first part and the matched method invocation.
            TypeDescription description = context.c(PrivilegedMemberLookupAction.of(target));
            // The parts run in the listed order: the part from j.a of description, a duplicate,
            // the class constant of target.g_3(), dispatch, an array of the parameter type
            // constants, two invocations, and a cast to Constructor when target.U1() is true,
            // otherwise to Method. Each part works on the stack that earlier parts left, so the
            // order must be kept.
            return new net.bytebuddy.implementation.bytecode.h(net.bytebuddy.implementation.bytecode.j.a(description), Duplication.SINGLE, ClassConstant.of(target.g_3()), dispatch, ArrayFactory.c(TypeDescription.Generic.F).w(MethodConstantSupport.typeConstantsOf(target.getParameters().Y0().z3())), MethodInvocation.invoke(description.e0().A(net.bytebuddy.matcher.y.y0()).B()), MethodInvocation.invoke(lookup), TypeCastManipulation.castTo(net.bytebuddy.description.type.q.m2(target.U1() ? Constructor.class : Method.class))).apply(byteCodeMethodVisitor, context);
        }
        throw new IllegalStateException("Privileged method invocation is not supported on the current VM");
    }

    @Override
    public boolean isValid() {
        // Validity depends only on dispatch; the other parts emitted in apply are not checked
        // here.
        return dispatch.isValid();
    }

    @Override
    public StackManipulation cached() {
        // Both cached variants wrap this instance, and the choice follows target.U1(), the same
        // test that picks the cast type in apply.
        if (target.U1()) {
            return new ConstructorFieldRead(this);
        }
        return new MethodFieldRead(this);
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, not a subclass, and compares only target, which keeps
        // it consistent with hashCode.
        return obj != null && getClass() == obj.getClass() && target.equals(((PrivilegedLookupStackManipulation) obj).target);
    }

    @Override
    public int hashCode() {
        return target.hashCode();
    }
}
