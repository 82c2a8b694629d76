/*
 * Extends MetricsVisitor with a call that records the maximum stack size and local variable length
 * together, plus calls that ask for extra padding on each.
 */
package com.galdalor.android.identity;

public interface StackMetricsVisitor extends MetricsVisitor {

    void recordMaxima(int stackSize, int localVariableLength);

    @Override
    void requireLocalVariableLength(int length);

    void requireLocalVariableLengthPadding(int padding);

    @Override
    void requireStackSize(int size);

    void requireStackSizePadding(int padding);

}
