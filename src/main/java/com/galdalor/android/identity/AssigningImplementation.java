/*
 * A Byte Buddy Implementation that holds an AssignmentSource and an Assigner and leaves the
 * instrumented type unchanged. All bytecode work goes to an AssigningAppender, which receives this
 * object and part of the target. Two instances are equal when both held values are equal, and the
 * hash is built from the same two values.
 */
package com.galdalor.android.identity;

import net.bytebuddy.dynamic.scaffold.InstrumentedType;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.ByteCodeAppender;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class AssigningImplementation implements Implementation {
    private final AssignmentSource typeDescription;

    private final Assigner assigner;

    public AssigningImplementation(AssignmentSource typeDescription, Assigner assigner) {
        this.typeDescription = typeDescription;
        this.assigner = assigner;
    }

    /**
     * These static accessors let other code read the two private fields without instance getters.
     */
    public static AssignmentSource getTypeDescription(AssigningImplementation implementation) {
        return implementation.typeDescription;
    }

    public static Assigner getAssigner(AssigningImplementation implementation) {
        return implementation.assigner;
    }

    @Override
    public InstrumentedType prepare(InstrumentedType instrumentedType) {
        return instrumentedType;
    }

    @Override
    public ByteCodeAppender appender(Implementation.Target target) {
        // Passes this implementation, the value of target.a() and null to the appender, which
        // emits the code.
        return new AssigningAppender(this, target.a(), null);
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        AssigningImplementation that = (AssigningImplementation) other;
        return typeDescription.equals(that.typeDescription) && assigner.equals(that.assigner);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the class hash times 31, folds in typeDescription through
        // HashCodes.combine, then adds the assigner's hash.
        int result = AssigningImplementation.class.hashCode() * 31;
        result = HashCodes.combine(typeDescription, result, 31);
        return assigner.hashCode() + result;
    }
}
