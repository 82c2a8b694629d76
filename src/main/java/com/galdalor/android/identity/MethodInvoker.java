/*
 * Produces an object by calling a method reflectively with a stored class and integer index.
 */
package com.galdalor.android.identity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends Instantiator {
    final Method method;
    final Class type;
    final int index;

    public MethodInvoker(Method method, Class type, int index) {
        this.method = method;
        this.type = type;
        this.index = index;
    }

    @Override
    public Object invoke() throws InvocationTargetException, IllegalAccessException {
        // The null receiver means the method must be static. Failures surface as
        // InvocationTargetException or IllegalAccessException.
        return this.method.invoke(null, this.type, Integer.valueOf(this.index));
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
