/*
 * Creates instances of a class by calling its declared no-argument constructor, which is looked up
 * once at construction and reused on every provide call.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;

import org.objenesis.ObjenesisException;

public class ConstructorInstantiator3 implements ValueProvider6 {
    protected Constructor<Object> noArgConstructor;

    public ConstructorInstantiator3(Class<Object> cls) {
        try {
            // A class without a no-arg constructor fails here, wrapped in ObjenesisException,
            // rather than on the first provide.
            this.noArgConstructor = cls.getDeclaredConstructor(new Class[0]);
        } catch (Exception e) {
            throw new ObjenesisException(e);
        }
    }

    @Override
    public Object provide() {
        try {
            // Any reflective failure, including an exception thrown by the constructor itself, is
            // rethrown as ObjenesisException.
            return this.noArgConstructor.newInstance(new Object[0]);
        } catch (Exception e) {
            throw new ObjenesisException(e);
        }
    }
}
