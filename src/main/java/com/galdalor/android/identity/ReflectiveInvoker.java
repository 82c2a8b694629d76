/*
 * MemberInvoker that calls constructors and methods directly through java.lang.reflect, passing
 * arguments on unchanged. All instances act the same: equality checks only the exact class, and
 * the hash code is the class's hash.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.bytebuddy.utility.nullability.MaybeNull;

public final class ReflectiveInvoker implements MemberInvoker {
    private ReflectiveInvoker() {
    }

    @Override
    public Object construct(Constructor<?> targetConstructor, Object[] args) throws IllegalAccessException, InvocationTargetException, InstantiationException {
        // Exceptions thrown by the constructor arrive wrapped in InvocationTargetException, and
        // the usual reflective access checks apply.
        return targetConstructor.newInstance(args);
    }

    @Override
    public Object invoke(Method targetMethod, @MaybeNull Object target, @MaybeNull Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A null target works only for static methods; for an instance method, reflection throws
        // NullPointerException.
        return targetMethod.invoke(target, args);
    }

    @Override
    public boolean equals(@MaybeNull Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        return ReflectiveInvoker.class == object.getClass();
    }

    @Override
    public int hashCode() {
        return ReflectiveInvoker.class.hashCode();
    }

    // Entry point for callers that cannot reach the private constructor; the marker is not used.
    public ReflectiveInvoker(InvokerAccessMarker marker) {
        this();
    }
}
