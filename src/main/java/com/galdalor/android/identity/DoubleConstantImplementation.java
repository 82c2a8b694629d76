/*
 * Emits bytecode through the visitor's pushDouble to load one fixed double, and reports the stack
 * size given by DoubleConstant.a(). Instances compare by class and by the stored value, so two
 * objects holding the same double behave alike as map keys.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.DoubleConstant;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * Pushes a given {@code double} value as a constant primitive value onto the stack.
 */
public final class DoubleConstantImplementation extends AbstractStackManipulation {

    private final double value;

    public DoubleConstantImplementation(double value) {
        this.value = value;
    }

    @Override
    public StackManipulation.Size apply(ByteCodeMethodVisitor methodVisitor, Implementation.Context implementationContext) {
        methodVisitor.pushDouble(value);
        return DoubleConstant.a();
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (getClass() != other.getClass()) return false;
        DoubleConstantImplementation that = (DoubleConstantImplementation) other;
        // Double.compare, unlike ==, treats NaN as equal to itself and keeps 0.0 and -0.0 apart,
        // which stays consistent with the Double-based hashCode below.
        return Double.compare(value, that.value) == 0;
    }

    @Override
    public int hashCode() {
        // Folding in the class hash keeps this hash distinct from the hash of a bare Double with
        // the same value.
        return getClass().hashCode() * 31
                + Double.valueOf(value).hashCode();
    }
}
