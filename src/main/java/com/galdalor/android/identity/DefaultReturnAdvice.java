/*
 * Advice variant whose body ignores the advised code and emits only a default return: a zero or
 * null value matching the return type read from d, then the matching return instruction. The
 * constructor passes its arguments on to the superclass and adds an inactive dispatcher and an
 * empty list.
 */
package com.galdalor.android.identity;

import java.util.Collections;

import net.bytebuddy.asm.Advice$Dispatcher$Inactive;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class DefaultReturnAdvice extends net.bytebuddy.asm.d {
    public DefaultReturnAdvice(MethodVisitorLike methodVisitorLike, Implementation.d context, Assigner assigner, StackManipulation stackManipulation, TypeDescription typeDescription, ubb methodDescription, AdviceConfiguration adviceConfiguration, int flags, int extraFlags) {
        super(methodVisitorLike, context, assigner, stackManipulation, typeDescription, methodDescription, adviceConfiguration, Advice$Dispatcher$Inactive.INSTANCE, Collections.emptyList(), flags, extraFlags);
    }

    // Pushes the default value for the method's return type and returns it
    @Override
    public void apply(MethodVisitorLike methodVisitor) {
        // Boolean, byte, short, char and int share one branch because the JVM holds all of them as
        // int values and returns them with the same instruction; the early return skips the later
        // checks.
        if (this.d.getReturnType().d0(Boolean.TYPE) || this.d.getReturnType().d0(Byte.TYPE) || this.d.getReturnType().d0(Short.TYPE) || this.d.getReturnType().d0(Character.TYPE) || this.d.getReturnType().d0(Integer.TYPE)) {
            methodVisitor.visitInsn(3);
            methodVisitor.visitInsn(172);
            return;
        }
        if (this.d.getReturnType().d0(Long.TYPE)) {
            methodVisitor.visitInsn(9);
            methodVisitor.visitInsn(173);
        } else if (this.d.getReturnType().d0(Float.TYPE)) {
            methodVisitor.visitInsn(11);
            methodVisitor.visitInsn(174);
        } else if (this.d.getReturnType().d0(Double.TYPE)) {
            methodVisitor.visitInsn(14);
            methodVisitor.visitInsn(175);
        } else if (this.d.getReturnType().d0(Void.TYPE)) {
            // Void needs no value, so only the return instruction is emitted.
            methodVisitor.visitInsn(177);
        } else {
            // Any type not matched above, which covers every reference type, gets null pushed
            // before the object return.
            methodVisitor.visitInsn(1);
            methodVisitor.visitInsn(176);
        }
    }

    @Override
    public void c0() {
    }

    @Override
    public void d0() {
    }

    @Override
    public void e0() {
    }
}
