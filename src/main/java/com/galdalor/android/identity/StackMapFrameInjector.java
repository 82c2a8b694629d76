package com.galdalor.android.identity;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;

/**
 * An injector for intermediate stack map frames.
 */
public interface StackMapFrameInjector {

    /**
     * Injects an intermediate stack map frame.
     *
     * @param methodVisitor               The method visitor for the current method.
     * @param readOnlyOperandStackTypes   A list of values that represent the operand stack types that are known when
     *                                    writing the subsequent stack map frame.
     */
    void injectIntermediateFrame(ByteCodeMethodVisitor methodVisitor,
                                 List<? extends TypeDescription> readOnlyOperandStackTypes);
}
