package com.galdalor.android.identity;

public final class ValueFactory2 implements Factory {

    /**
     * Returns a new instance; the factory holds no state.
     */
    public static ValueFactory2 create() {
        return new ValueFactory2();
    }

    public static int resolveValue() {
        return DataTransportModule.provideSchemaVersion();
    }

    @Override
    public Integer get() {
        return resolveValue();
    }
}
