/*
 * Mutable, serializable box around one object whose equality, hash and text all follow the held
 * value, with null handled in each.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

public final class ObjectValueHolder implements MutableValue, Serializable {
    private static final long serialVersionUID = 86241875189L;
    private Object value;

    public ObjectValueHolder() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Class cls = obj.getClass();
        // Demands the exact class, so two holders are equal only when their values are equal or
        // both null.
        if (ObjectValueHolder.class != cls) {
            return false;
        }
        Object other = ((ObjectValueHolder) obj).value;
        return this.value == null ? other == null : this.value.equals(other);
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            // Null hashes to 0, which matches equals treating two null values as equal.
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public void setValue(Object obj) {
        this.value = obj;
    }

    @Override
    public String toString() {
        Object obj = this.value;
        return obj == null ? "null" : obj.toString();
    }

    /**
     * Unlike the no-argument constructor, which leaves value null, this one starts with the given
     * object.
     */
    public ObjectValueHolder(Object obj) {
        this.value = obj;
    }
}
