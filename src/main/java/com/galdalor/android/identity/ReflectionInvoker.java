/*
 * Creates instances and calls methods reflectively with one argument holder. The no-argument
 * defaults pass null for that holder.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public interface ReflectionInvoker {
    <T> T newInstanceWithArgs(Constructor<T> constructor, Object args);
    Object invokeWithArgs(Method method, Object args);

    default <T> T newInstance(Constructor<T> constructor) {
        return newInstanceWithArgs(constructor, null);
    }

    default Object invoke(Method method) {
        return invokeWithArgs(method, null);
    }
}
