/*
 * Applies withBuffer$default to a flow type, with false, 1 and null as fixed arguments.
 */
package com.galdalor.android.identity;

public abstract class FlowBufferKt {

    public static final SimpleTypeBase buffered(SimpleTypeBase type) {
        return bufferedImpl(type);
    }

    private static final SimpleTypeBase bufferedImpl(SimpleTypeBase type) {
        return FlowOperators.withBuffer$default(type, false, 1, null);
    }
}
