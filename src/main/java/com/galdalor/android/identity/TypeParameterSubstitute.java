/*
 * Star projection for a single type parameter. It always reports itself as a star projection with
 * out variance, ignores refinement, and computes its type once, on the first getType call. A lazy
 * holder does this computation, filled by a LazyTypeInitializer given this object.
 */
package com.galdalor.android.identity;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public final class TypeParameterSubstitute extends BaseTypeProjection {

    @NotNull
    private final TypeParameterDescriptor typeParameter;

    @NotNull
    private final LazyHolder lazyType;

    public TypeParameterSubstitute(@NotNull TypeParameterDescriptor typeParameter) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        this.typeParameter = typeParameter;
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only the
        // first value published is kept and returned to all callers.
        this.lazyType = LazyHolderFactory.create(LazyThreadSafetyMode.PUBLICATION, new LazyTypeInitializer(this));
    }

    public static final TypeParameterDescriptor access$getTypeParameter$p(TypeParameterSubstitute substitute) {
        return substitute.typeParameter;
    }

    private final KotlinType resolveType() {
        return (KotlinType) this.lazyType.getValue();
    }

    @Override
    @NotNull
    public TypeProjection replaceType(@NotNull KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Refinement is ignored; the same projection object is returned.
        return this;
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }

    @Override
    @NotNull
    public Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    @NotNull
    public KotlinType getType() {
        return resolveType();
    }
}
