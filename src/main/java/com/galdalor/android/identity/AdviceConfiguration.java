/*
 * Byte Buddy advice configuration. bind combines the instrumented type, method, visitor, context,
 * assigner, argument, size, frame and relocation inputs into a BoundAdvice. The remaining
 * accessors expose the advice types, the named types and two boolean flags.
 */
package com.galdalor.android.identity;

import java.util.Map;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice$Dispatcher$RelocationHandler;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public interface AdviceConfiguration extends net.bytebuddy.asm.c1 {
    /**
     * Callers holding this interface get a BoundAdvice from bind.
     */
    @Override
    BoundAdvice bind(TypeDescription typeDescription, MethodDefinition methodDefinition, ByteCodeMethodVisitor byteCodeMethodVisitor, Implementation.d context, Assigner assigner, Advice.ArgumentHandler.b argumentHandler, AdviceSizeHandler sizeHandler, AdviceFrameVisitor adviceFrameVisitor, StackManipulation stackManipulation, Advice$Dispatcher$RelocationHandler.c relocation);

    /**
     * Declared here alongside the inherited getAdviceType, so implementations answer both
     * separately.
     */
    TypeDefinition getActualAdviceType();

    @Override
    TypeDefinition getAdviceType();

    @Override
    Map getNamedTypes();

    @Override
    boolean isAlive();

    boolean isPrependLineNumber();
}
