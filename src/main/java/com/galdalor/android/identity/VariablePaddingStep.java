/*
 * Contract for a step that supplies before and after StackManipulation objects and reports its
 * required variable padding as an int.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.bytecode.StackManipulation;

public interface VariablePaddingStep {
    StackManipulation after();

    StackManipulation before();

    int getRequiredVariablePadding();
}
