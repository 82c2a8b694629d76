/*
 * Supplies Byte Buddy stack manipulations to place before and after a point, plus a required
 * variable padding.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.bytecode.StackManipulation;

public interface BytecodeWrapper {

    StackManipulation before();


    StackManipulation after();

    int getRequiredVariablePadding();

}
