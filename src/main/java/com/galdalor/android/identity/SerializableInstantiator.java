/*
 * Creates instances of a Serializable class by reading them from an ObjectInputStream opened over
 * a SerializedClassInputStream for that class. Construction rejects any other class with an
 * ObjenesisException that wraps NotSerializableException.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.objenesis.ObjenesisException;

public final class SerializableInstantiator implements ValueProvider6 {
    private ObjectInputStream inputStream;

    public SerializableInstantiator(Class<Object> type) {
        if (Serializable.class.isAssignableFrom(type)) {
            try {
                this.inputStream = new ObjectInputStream(new SerializedClassInputStream(type));
            } catch (IOException e) {
                throw new Error("IOException: " + e.getMessage());
            }
        } else {
            throw new ObjenesisException(new NotSerializableException(type + " not serializable"));
        }
    }

    @Override // com.galdalor.android.identity.ValueProvider6
    public Object provide() {
        try {
            // Each call reads the next object from the same stream. ClassNotFoundException becomes
            // an Error, and any other exception becomes an ObjenesisException.
            return this.inputStream.readObject();
        } catch (ClassNotFoundException e) {
            throw new Error("ClassNotFoundException: " + e.getMessage());
        } catch (Exception e2) {
            throw new ObjenesisException(e2);
        }
    }
}
