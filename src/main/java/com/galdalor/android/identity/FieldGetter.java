/*
 * Produces the byte code that reads one field and converts its value to the type an invocation
 * target expects, for use inside a given owner method. toStackManipulation loads this only for an
 * instance field, then reads the field, then applies the assigner's conversion to the target type.
 * It throws if an instance field would be read from a static method, or if the assembled code is
 * not valid. Equality and hashing cover both the field and the owner method.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.implementation.bytecode.member.FieldAccess;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class FieldGetter implements InvokerResolver {
    private final EnumField fieldDescription;
    private final MethodDescription owner;

    public FieldGetter(EnumField enumField, MethodDescription methodDescription) {
        this.fieldDescription = enumField;
        this.owner = methodDescription;
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            FieldGetter fieldGetter = (FieldGetter) obj;
            if (!this.fieldDescription.equals(fieldGetter.fieldDescription)) {
                return false;
            }
            return this.owner.equals(fieldGetter.owner);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return ((((FieldGetter.class.hashCode() + 0) * 31) + this.fieldDescription.hashCode()) * 31) + this.owner.hashCode();
    }

    @Override
    public StackManipulation toStackManipulation(InstrumentationTarget instrumentationTarget, Assigner assigner, Assigner.Typing typing) {
        // A static method has no this to load, so an instance field cannot be read from it.
        if (!this.fieldDescription.isStatic() && this.owner.isStatic()) {
            throw new IllegalStateException("Cannot access non-static " + this.fieldDescription + " from " + this.owner);
        }
        // Static fields need nothing on the stack before the read, hence the trivial step in place
        // of loading this.
        StackManipulation stackManipulation = new StackManipulation.Compound(this.fieldDescription.isStatic() ? StackManipulation.Trivial.INSTANCE : MethodVariableAccess.loadThis(), FieldAccess.forField(this.fieldDescription).read(), assigner.assign(this.fieldDescription.getType(), instrumentationTarget.getType(), typing));
        // The compound is invalid if any part is, so a conversion the assigner rejects is reported
        // here as an exception instead of yielding unusable code.
        if (!stackManipulation.isValid()) {
            throw new IllegalStateException("Cannot assign " + this.fieldDescription + " to " + instrumentationTarget);
        }
        return stackManipulation;
    }
}
