/*
 * A PropertyResult built from a list of results whose type is computed on demand. transform passes
 * the given module to the computeType function and returns the KotlinType that function yields.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ComputedTypeWrapper extends PropertyResult {
    @NotNull
    private final SingleArgBlock computeType;

    public ComputedTypeWrapper(@NotNull List<? extends PropertyResult> value, @NotNull SingleArgBlock computeType) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(computeType, "computeType");
        super(value);
        this.computeType = computeType;
    }

    @Override
    @NotNull
    public KotlinType transform(@NotNull EventPayload module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // computeType must return a KotlinType; any other result fails this cast.
        KotlinType kotlinType = (KotlinType) this.computeType.invoke(module);
        if (!TypeKinds.isArray(kotlinType)) {
            if (!TypeKinds.isPrimitiveArray(kotlinType)) {
                TypeKinds.isUnsignedArray(kotlinType);
            }
        }
        return kotlinType;
    }
}
