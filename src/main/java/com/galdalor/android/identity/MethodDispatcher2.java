/*
 * Dispatcher bound to one Method that it calls statically. The apply method emits bytecode that
 * loads a proxy method's arguments, casts any argument whose type differs from the target's,
 * invokes the target and returns its result. Equality and hashing depend only on the wrapped
 * method.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

import net.bytebuddy.utility.dispatcher.JavaDispatcher$Dispatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class MethodDispatcher2 implements JavaDispatcher$Dispatcher {
    private final Method method;

    public MethodDispatcher2(Method method) {
        this.method = method;
    }

    public int apply(ByteCodeMethodVisitor byteCodeMethodVisitor, Method method2) {
        // loads each argument, casting it where the target's parameter type differs, then calls the target statically
        int i = 1;
        for (int i2 = 0; i2 < method2.getParameterTypes().length; i2++) {
            AsmTypes androidType = AsmTypes.getType(method2.getParameterTypes()[i2]);
            byteCodeMethodVisitor.visitVarInsn(androidType.getOpcode(21), i);
            if (method2.getParameterTypes()[i2] != this.method.getParameterTypes()[i2]) {
                byteCodeMethodVisitor.visitTypeInsn(192, AsmTypes.getInternalName(this.method.getParameterTypes()[i2]));
            }
            // long and double take two slots. For example, parameters (long, int) are read from
            // slots 1 and 3.
            i += androidType.getSize();
        }
        // The last argument tells the visitor whether the declaring class is an interface, which a
        // static call to an interface method requires.
        byteCodeMethodVisitor.visitMethodInsn(184, AsmTypes.getInternalName(this.method.getDeclaringClass()), this.method.getName(), AsmTypes.getMethodDescriptor(this.method), this.method.getDeclaringClass().isInterface());
        byteCodeMethodVisitor.visitInsn(AsmTypes.getReturnType(this.method).getOpcode(172));
        // Returns the larger of the slots used by the arguments and the size of the return value.
        // For example, (long, int) returning int gives max(3, 1) = 3.
        return Math.max(i - 1, AsmTypes.getReturnType(this.method).getSize());
    }

    public Object invoke(Object[] objArr) throws Throwable {
        return net.bytebuddy.utility.dispatcher.b.a().b(this.method, null, objArr);
    }

    public int hashCode() {
        return (MethodDispatcher2.class.hashCode() * 31) + this.method.hashCode();
    }

    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MethodDispatcher2.class != obj.getClass() || !this.method.equals(((MethodDispatcher2) obj).method)) {
            return false;
        }
        return true;
    }
}
