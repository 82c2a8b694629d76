/*
 * Maps a declaration element to a sequence of its callable's type parameters, serving as the
 * flatMap step when type parameters of enclosing callables are gathered.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

import org.jetbrains.annotations.NotNull;

public final class CallableTypeParameterMapper extends Lambda implements SingleArgBlock {

    public static final CallableTypeParameterMapper INSTANCE = new CallableTypeParameterMapper();

    public CallableTypeParameterMapper() {
        super(1);
    }

    @NotNull
    public final ElementSequence getCallableTypeParameters(@NotNull DeclarationElement it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast relies on the earlier takeWhile step having kept only callable descriptors; any
        // other element throws ClassCastException here.
        List<TypeParameterDescriptor> typeParameters = ((CallableDescriptor) it).getTypeParameters();
        Intrinsics.checkNotNullExpressionValue(typeParameters, "it as CallableDescriptor).typeParameters");
        // Returned as a sequence so it feeds straight into the surrounding sequence chain.
        return CollectionOps.asSequence(typeParameters);
    }

    @Override
    public Object invoke(Object value) {
        return this.getCallableTypeParameters((DeclarationElement) value);
    }

}
