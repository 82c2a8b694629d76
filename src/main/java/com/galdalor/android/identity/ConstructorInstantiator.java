/*
 * An Instantiator that creates each object by calling a stored reflective constructor with no
 * arguments, and names itself by the target class.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ConstructorInstantiator extends Instantiator {
    final Constructor constructor;
    final Class targetClass;

    public ConstructorInstantiator(Constructor constructor, Class cls) {
        this.constructor = constructor;
        this.targetClass = cls;
    }

    @Override
    public Object createInstance()
            throws IllegalAccessException, InvocationTargetException, InstantiationException {
        // The empty argument array requires a constructor with no parameters, and reflection
        // failures propagate to the caller.
        return constructor.newInstance(new Object[0]);
    }

    @Override
    public String toString() {
        return this.targetClass.getName();
    }
}
