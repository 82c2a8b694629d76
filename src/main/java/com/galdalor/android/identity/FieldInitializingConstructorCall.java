/*
 * A Byte Buddy byte-code appender that writes a constructor body for instrumentedType. The body
 * loads this, invokes the constructor given by MethodCallProxy$ConstructorCall.p(INSTANCE), copies
 * the constructor's parameters into the type's fields, and returns void. Two instances are equal
 * exactly when they hold equal instrumented types.
 */
package com.galdalor.android.identity;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.auxiliary.MethodCallProxy$ConstructorCall;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.member.FieldAccess;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.implementation.bytecode.member.MethodReturn;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class FieldInitializingConstructorCall implements
        net.bytebuddy.implementation.bytecode.c {

    private final TypeDescription instrumentedType;

    /**
     * The marker argument is ignored; only the type is kept.
     */
    public FieldInitializingConstructorCall(TypeDescription typeDescription, AccessorMarker marker) {
        this(typeDescription);
    }

    @Override
    public net.bytebuddy.implementation.bytecode.c.a apply(ByteCodeMethodVisitor methodVisitor, Implementation.d implementationContext, MethodDescription instrumentedMethod) {
        // Fields are taken in the order b0() returns them, and that order must line up with the
        // method's parameters: with fields [x, y], parameter 0 goes to x and parameter 1 to y.
        // Fewer parameters than fields makes get(index) throw.
        List fields = instrumentedType.b0();
        StackManipulation[] fieldLoading = new StackManipulation[fields.size()];
        int index = 0;
        // each constructor parameter is stored into the field at the same position
        for (FieldDescription field : (List<FieldDescription>) fields) {
            fieldLoading[index] = new net.bytebuddy.implementation.bytecode.h(MethodVariableAccess.loadThis(), MethodVariableAccess.load((ParameterDescription) instrumentedMethod.getParameters().get(index)), FieldAccess.forField(field).write());
            index++;
        }
        // The constructor call comes before the field writes, so the fields are set only after it
        // has run. The returned size pairs size.c() with instrumentedMethod.getStackSize().
        StackManipulation.a size = new net.bytebuddy.implementation.bytecode.h(MethodVariableAccess.loadThis(), MethodInvocation.invoke(MethodCallProxy$ConstructorCall.p(MethodCallProxy$ConstructorCall.INSTANCE)), new net.bytebuddy.implementation.bytecode.h(fieldLoading), MethodReturn.VOID).apply(methodVisitor, implementationContext);
        return new net.bytebuddy.implementation.bytecode.c.a(size.c(), instrumentedMethod.getStackSize());
    }

    /**
     * Requires the exact class and compares only instrumentedType.
     */
    @Override
    public boolean equals(@MaybeNull Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        Class otherClass = object.getClass();
        if (FieldInitializingConstructorCall.class != otherClass) {
            return false;
        }
        if (instrumentedType.equals(((FieldInitializingConstructorCall) object).instrumentedType) == false) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the class hash and instrumentedType, the same field that equals compares.
        return FieldInitializingConstructorCall.class.hashCode() * 31 + instrumentedType.hashCode();
    }

    private FieldInitializingConstructorCall(TypeDescription typeDescription) {
        instrumentedType = typeDescription;
    }

}
