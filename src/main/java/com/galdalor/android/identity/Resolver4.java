/*
 * Resolves the stack manipulations that lead from a source method to a destination method.
 */
package com.galdalor.android.identity;

import java.util.List;

public interface Resolver4 {
    List<StackManipulable> resolve(MethodDefinition source, MethodDefinition destination);
}
