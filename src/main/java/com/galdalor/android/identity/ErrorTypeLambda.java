/*
 * Zero-argument function that creates a new error type model of kind CANNOT_COMPUTE_ERASED_BOUND
 * on every call, labelled with the captured type parameter's toString.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public final class ErrorTypeLambda extends Lambda implements Function0 {
    final TypeParameterRef type;

    public ErrorTypeLambda(TypeParameterRef typeParameterRef) {
        super(0);
        this.type = typeParameterRef;
    }

    @Override
    @NotNull
    public final ErrorTypeModel invoke() {
        return ErrorTypes.create(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, this.type.toString());
    }
}
