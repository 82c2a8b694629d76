/*
 * Type projection that always reports out variance over the nullable Any type taken from the given
 * built-ins. It returns itself from refine and true from isReified.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public final class StarProjectionTypeParameter extends TypeProjectionBase {

    @NotNull
    private final KotlinType nullableAnyType;

    public StarProjectionTypeParameter(@NotNull KotlinBuiltIns kotlinBuiltIns) {
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        KotlinType nullableAny = kotlinBuiltIns.getNullableAnyType();
        Intrinsics.checkNotNullExpressionValue(nullableAny, "kotlinBuiltIns.nullableAnyType");
        // Fixed at construction, so getType returns the same type object on every call.
        this.nullableAnyType = nullableAny;
    }

    @NotNull
    @Override
    public TypeProjection refine(@NotNull KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // The refiner is ignored because the projection holds nothing that refinement could
        // change.
        return this;
    }

    @Override
    public boolean isReified() {
        return true;
    }

    @NotNull
    @Override
    public Variance getVariance() {
        return Variance.OUT_VARIANCE;
    }

    @NotNull
    @Override
    public KotlinType getType() {
        return this.nullableAnyType;
    }
}
