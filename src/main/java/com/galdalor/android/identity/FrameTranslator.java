/*
 * Contract for writing frames to a ByteCodeMethodVisitor: translateFrame handles a visited frame
 * given its type, local and stack counts and types, either array possibly null, and three methods
 * inject frames for completion, exception and return.
 */
package com.galdalor.android.identity;

import net.bytebuddy.utility.nullability.MaybeNull;

public interface FrameTranslator {
    void injectCompletionFrame(ByteCodeMethodVisitor byteCodeMethodVisitor);

    void injectExceptionFrame(ByteCodeMethodVisitor byteCodeMethodVisitor);

    void injectReturnFrame(ByteCodeMethodVisitor byteCodeMethodVisitor);

    void translateFrame(ByteCodeMethodVisitor byteCodeMethodVisitor, int type, int localVariableCount, @MaybeNull Object[] localVariableType, int stackSize, @MaybeNull Object[] stackType);
}
