/*
 * Byte Buddy binding that supplies the instrumented method's own this reference as an argument.
 * resolve accepts only instance methods, and toStackManipulation emits a load of this followed by
 * an assignment to the target parameter's type.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ThisReferenceInvoker implements StackManipulable, Resolver4 {
    private final TypeDescription type;

    public ThisReferenceInvoker(TypeDescription type) {
        this.type = type;
    }

    @Override
    public boolean equals(@MaybeNull Object object) {
        // Equality depends only on the exact class and the type, so two invokers for the same
        // TypeDescription are equal and interchangeable as map keys.
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (ThisReferenceInvoker.class != object.getClass()) {
            return false;
        }
        return this.type.equals(((ThisReferenceInvoker)object).type);
    }

    @Override
    public int hashCode() {
        // The hash is the class hash times 31 plus the type's hash, consistent with equals.
        int result = ThisReferenceInvoker.class.hashCode() * 31;
        return result + this.type.hashCode();
    }

    @Override
    public List<StackManipulable> resolve(MethodInfo value, MethodInfo s) {
        // A static method has no this, so it cannot supply the instance.
        if (value.isStatic()) {
            throw new IllegalStateException(value + " is static and cannot supply an invoker instance");
        } else {
            return Collections.singletonList(this);
        }
    }

    @Override
    public StackManipulation toStackManipulation(ParameterTarget target, Assigner assigner, Assigner.Typing typing) {
        StackManipulation bytecodeReference = new StackManipulation.Compound(MethodVariableAccess.loadThis(), assigner.assign(this.type.asGenericType(), target.getType(), typing));
        // The compound is invalid when the assigner cannot convert this type to the target's type
        // under the given typing.
        if (!bytecodeReference.isValid()) {
            throw new IllegalStateException("Cannot assign " + this.type + " to " + target);
        } else {
            return bytecodeReference;
        }
    }
}
