/*
 * Byte Buddy dispatcher that makes a dispatched method fail with IllegalStateException carrying a
 * fixed message. This happens both in generated code, through apply, and on a reflective call,
 * through invoke. Dispatchers with equal messages are equal and hash alike.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

import net.bytebuddy.utility.dispatcher.JavaDispatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ThrowingDispatcher implements JavaDispatcher.Dispatcher {

    /**
     * Must not be null, since equals and hashCode call methods on it.
     */
    private final String message;

    public ThrowingDispatcher(String message) {
        this.message = message;
    }

    // Emits NEW, DUP, LDC message, INVOKESPECIAL <init>, ATHROW: throws an IllegalStateException with the message.
    @Override
    public int apply(ByteCodeMethodVisitor methodVisitor, Method method) {
        methodVisitor.visitTypeInsn(187, AsmTypes.getInternalName(IllegalStateException.class));
        methodVisitor.visitInsn(89);
        methodVisitor.visitLdcInsn(message);
        methodVisitor.visitMethodInsn(183, AsmTypes.getInternalName(IllegalStateException.class), "<init>", AsmTypes.getMethodDescriptor(AsmTypes.VOID_TYPE, AsmTypes.getType(String.class)), false);
        methodVisitor.visitInsn(191);
        return 3;
    }

    @Override
    public Object invoke(Object[] value) throws Throwable {
        // The reflective path adds a prefix to the message; the generated path throws with the
        // bare message.
        throw new IllegalStateException("Could not invoke proxy: " + message);
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof means only this exact class can be
        // equal.
        if (obj == null || getClass() != obj.getClass()) return false;
        return message.equals(((ThrowingDispatcher) obj).message);
    }

    @Override
    public int hashCode() {
        // Mixing in the class hash makes the value differ from the bare message hash, so it does
        // not coincide with other types hashed from the same string.
        return 31 * ThrowingDispatcher.class.hashCode() + message.hashCode();
    }
}
