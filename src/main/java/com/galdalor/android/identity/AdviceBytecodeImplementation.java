/*
 * Byte Buddy byte code appender that applies an Advice around the code written by a wrapped
 * appender. apply wraps the method visitor in a MethodAdviceVisitor that holds the delegate. It
 * then asks the advice for a visitor, built from the value of target.a(), the method, that wrapper
 * and the context, and lets the wrapper emit the method through it. Equality and hash code cover
 * the advice, the target and the delegate, so two appenders built from equal parts compare equal.
 */
package com.galdalor.android.identity;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.ByteCodeAppender;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class AdviceBytecodeImplementation implements ByteCodeAppender {
    private final Advice advice;
    private final Implementation.e target;
    private final ByteCodeAppender delegate;

    public AdviceBytecodeImplementation(Advice advice, Implementation.e stackManipulation, ByteCodeAppender appender) {
        this.advice = advice;
        this.target = stackManipulation;
        this.delegate = appender;
    }

    @Override
    public ByteCodeAppender.Size apply(ByteCodeMethodVisitor methodVisitorWriter, Implementation.Context themeInspector,
                                MethodDefinition methodDescription) {
        MethodAdviceVisitor methodVisitor = new MethodAdviceVisitor(methodVisitorWriter, this.delegate);
        return methodVisitor.visitWithAdvice(this.advice.z(this.target.a(), methodDescription, methodVisitor, themeInspector, 0, 0), themeInspector, methodDescription);
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdviceBytecodeImplementation.class != obj.getClass()) {
            return false;
        }
        AdviceBytecodeImplementation other = (AdviceBytecodeImplementation) obj;
        return advice.equals(other.advice) && target.equals(other.target) && delegate.equals(other.delegate);
    }

    @Override
    public int hashCode() {
        // The class hash is mixed in first, followed by the same three fields that equals
        // compares, each step multiplied by 31.
        return (((((AdviceBytecodeImplementation.class.hashCode() * 31) + advice.hashCode()) * 31) + target.hashCode()) * 31) + delegate.hashCode();
    }
}
