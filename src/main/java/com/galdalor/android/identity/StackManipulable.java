/*
 * Contract for producing a Byte Buddy StackManipulation for a given target, using the supplied
 * assigner and typing for value conversions.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public interface StackManipulable {

   StackManipulation toStackManipulation(l3d target, Assigner assigner, Assigner.Typing typing);
}
