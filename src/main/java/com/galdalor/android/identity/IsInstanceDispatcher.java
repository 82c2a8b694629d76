/*
 * Dispatcher that answers isInstance checks against one fixed type. It can check at run time
 * through invoke, or emit the matching bytecode in apply. Equality and hashing depend only on that
 * type.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

import net.bytebuddy.utility.dispatcher.JavaDispatcher$Dispatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class IsInstanceDispatcher implements JavaDispatcher$Dispatcher {
    private final Class<?> instanceType;

    public IsInstanceDispatcher(Class<?> instanceType) {
        this.instanceType = instanceType;
    }

    @Override
    public Object invoke(Object[] args) {
        // Only the first argument is checked; a null argument yields false.
        return this.instanceType.isInstance(args[0]);
    }

    @Override
    public int apply(ByteCodeMethodVisitor methodVisitor, Method method) {
        // ALOAD 1: load the first argument
        methodVisitor.visitVarInsn(25, 1);
        // INSTANCEOF against the target type
        methodVisitor.visitTypeInsn(193, AsmTypes.getInternalName(this.instanceType));
        // IRETURN the boolean result
        methodVisitor.visitInsn(172);
        return 1;
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (IsInstanceDispatcher.class != other.getClass()) {
            return false;
        } else {
            return this.instanceType.equals(((IsInstanceDispatcher) other).instanceType);
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals, so dispatchers for the same type get the same hash.
        return IsInstanceDispatcher.class.hashCode() * 31 + this.instanceType.hashCode();
    }
}
