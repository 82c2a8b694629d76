/*
 * Creates a new object by calling a stored no-argument constructor each time a value is requested.
 * Reflective failures are turned into unchecked exceptions.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ConstructorInstantiator2 implements ValueSupplier2 {
    final Constructor constructor;

    public ConstructorInstantiator2(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object get() {
        try {
            // The constructor must take no parameters. Otherwise newInstance throws an argument
            // exception, which is not caught here and reaches the caller directly.
            return this.constructor.newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(this.constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // The cause is unwrapped so the caller sees the exception the constructor itself
            // threw, not the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(this.constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            throw ReflectionUtils.propagate(e3);
        }
    }
}
