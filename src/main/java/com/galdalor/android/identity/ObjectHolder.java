/*
 * Mutable serializable box for one object; toString shows the value, or "null" when the box is
 * empty.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

/**
 * A serialization-friendly object reference.
 */
public final class ObjectHolder implements Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
