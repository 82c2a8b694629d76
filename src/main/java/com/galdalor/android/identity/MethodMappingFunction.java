/*
 * Function from a reflected Method to a key or a value produced by a MethodRegistry, chosen by
 * mode.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.function.Function;

public final class MethodMappingFunction implements Function {
    public final int mode;
    public final MethodRegistry target;

    /**
     * The constructor takes the registry first and the mode second.
     */
    public MethodMappingFunction(MethodRegistry registry, int mode) {
        this.mode = mode;
        this.target = registry;
    }

    // The mode selects which of the registry's mappings is applied to the method.
    @Override // java.util.function.Function
    public final Object apply(Object method) {
        int mode = this.mode;
        MethodRegistry registry = this.target;
        // Mode 0 calls keyForMethod and any other mode calls valueForMethod; the input is cast to
        // Method without a check.
        switch (mode) {
            case 0:
                return MethodRegistry.keyForMethod(registry, (Method) method);
            default:
                return MethodRegistry.valueForMethod(registry, (Method) method);
        }
    }
}
