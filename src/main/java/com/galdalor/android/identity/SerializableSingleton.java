/*
 * Serializable type whose deserialized copies are all replaced by the shared SingletonHolder
 * instance.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    private static final long serialVersionUID = 7092611880189329093L;

    private Object resolveInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Java serialization calls readResolve after reading an object, so every read returns
     * SingletonHolder.INSTANCE instead of a new object.
     */
    private Object readResolve() {
        return resolveInstance();
    }
}
