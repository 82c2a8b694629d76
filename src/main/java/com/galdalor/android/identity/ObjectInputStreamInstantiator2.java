/*
 * Base for instantiators that share a reflective handle to ObjectInputStream's declared
 * newObject(Class, Class) method and a stub stream. Both are set up when the first instance is
 * constructed, and subclasses supply newInstance.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;

public abstract class ObjectInputStreamInstantiator2 implements Instantiator2 {
    static Method newObjectMethod;
    static ObjectInputStream dummyStream;
    protected final Class<Object> type;

    public ObjectInputStreamInstantiator2(Class<Object> type) {
        this.type = type;
        initialize();
    }

    /**
     * Being synchronized and null-checked, setup runs once even when constructors run
     * concurrently. newObjectMethod is assigned last, so a failure leaves it null and the next
     * constructor retries; each failure is rethrown as ObjenesisException.
     */
    private static synchronized void initialize() {
        if (newObjectMethod == null) {
            try {
                Method method = ObjectInputStream.class.getDeclaredMethod("newObject", new Class<?>[]{Class.class, Class.class});
                method.setAccessible(true);
                dummyStream = new StubObjectInputStream();
                newObjectMethod = method;
            } catch (RuntimeException e) {
                throw new ObjenesisException(e);
            } catch (NoSuchMethodException e) {
                throw new ObjenesisException(e);
            } catch (IOException e) {
                throw new ObjenesisException(e);
            }
        }
    }

    @Override
    public abstract Object newInstance();
}
