package com.galdalor.android.identity;

import java.io.ObjectInputStream;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;

/**
 * <p>Instantiates a class without invoking its constructor, using private {@code ObjectInputStream} methods.</p>
 */
public final class ObjectInputStreamInstantiator implements ValueProvider6 {


    /** The {@code ObjectInputStream.newInstance} method. */
    private final Method newInstanceMethod;
    /** The arguments that will be passed to the {@code newInstanceMethod}. */
    private final Object[] constructorArgs = {null, false};

    /**
     * @param type the type to instantiate
     */
    public ObjectInputStreamInstantiator(Class<Object> type) {
        // Slot 0 is the type and slot 1 the boolean argument, which stays false for every call.
        constructorArgs[0] = type;
        try {
            // A missing or inaccessible method makes this constructor throw ObjenesisException
            // rather than fail later in provide.
            newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, boolean.class);
            newInstanceMethod.setAccessible(true);
        } catch (RuntimeException e) {
            throw new ObjenesisException(e);
        } catch (NoSuchMethodException e) {
            throw new ObjenesisException(e);
        }
    }

    @Override
    public Object provide() {
        try {
            // The method is static, so the receiver is null. Each call returns a new instance, and
            // any failure is wrapped in ObjenesisException.
            return newInstanceMethod.invoke(null, constructorArgs);
        } catch (Exception e) {
            throw new ObjenesisException(e);
        }
    }


}
