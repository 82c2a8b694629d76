/*
 * Subclass of bytebuddy's q that adds one more reflective Method, which f invokes on a class
 * loader with a resource name. The other five methods are passed to the superclass constructor.
 * Equality and hash code look only at the exact runtime class and the extra method.
 */
package com.galdalor.android.identity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.bytebuddy.utility.nullability.MaybeNull;

public final class ReflectiveDispatcher extends net.bytebuddy.dynamic.loading.q {
    private final Method loadMethod;

    public ReflectiveDispatcher(Method defineClass, Method definePackage, @MaybeNull Method getCallerClass, Method loadByteCode, Method getPackage, Method loadMethod) {
        super(defineClass, definePackage, getCallerClass, loadByteCode, getPackage);
        this.loadMethod = loadMethod;
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Comparing exact classes means a subclass instance never equals this one, even with the
        // same method.
        if (getClass() != other.getClass()) {
            return false;
        }
        return this.loadMethod.equals(((ReflectiveDispatcher) other).loadMethod);
    }

    @Override
    public Object f(ClassLoader classLoader, String resourceName) {
        try {
            return this.loadMethod.invoke(classLoader, resourceName);
        } catch (IllegalAccessException exception) {
            throw new IllegalStateException(exception);
        } catch (InvocationTargetException exception2) {
            throw new IllegalStateException(exception2.getTargetException());
        }
    }

    @Override
    public int hashCode() {
        // Class hash times 31 plus the method hash, so it matches equals, which compares class and
        // loadMethod only.
        return (ReflectiveDispatcher.class.hashCode() * 31) + this.loadMethod.hashCode();
    }
}
