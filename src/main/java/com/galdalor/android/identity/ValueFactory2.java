package com.galdalor.android.identity;

public final class ValueFactory2 implements Factory {

    /**
     * Returns the instance from the holder rather than constructing a new one.
     */
    public static ValueFactory2 create() {
        return ValueFactory2Holder.getInstance();
    }

    public static int resolveValue() {
        return DataTransportModule.provideSchemaVersion();
    }

    @Override
    public Integer get() {
        return resolveValue();
    }
}
