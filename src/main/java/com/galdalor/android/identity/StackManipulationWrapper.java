/*
 * One operation: two Byte Buddy StackManipulation values plus a StackMapFrameInjector in, one
 * StackManipulation out.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.bytecode.StackManipulation;

public interface StackManipulationWrapper {
    StackManipulation wrap(StackManipulation stackManipulation, StackManipulation stackManipulation2, StackMapFrameInjector stackMapFrameInjector);
}
