package com.galdalor.android.identity;

/**
 * The serialVersionUID must stay fixed, or previously serialized empty holders will fail to
 * deserialize.
 */
public final class EmptyValueHolder extends ValueHolder {
    private static final long serialVersionUID = 1L;

    // deserialization hands back the shared empty instance
    private Object readResolve() {
        return ValueHolder.EMPTY;
    }
}
