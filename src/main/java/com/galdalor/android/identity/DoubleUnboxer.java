/*
 * Unboxes a Double to a primitive double; any other argument type throws ClassCastException and
 * null throws NullPointerException.
 */
package com.galdalor.android.identity;

import java.util.function.ToDoubleFunction;

public final class DoubleUnboxer implements ToDoubleFunction {
    @Override // java.util.function.ToDoubleFunction
    public final double applyAsDouble(Object obj) {
        return ((Double) obj).doubleValue();
    }
}
