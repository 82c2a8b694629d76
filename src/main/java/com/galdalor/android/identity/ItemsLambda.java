/*
 * Computes the owner's full type parameter list through DescriptorTypeParameterUtils each time it
 * is invoked; nothing is cached here.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemsLambda extends Lambda implements Function0 {
    final TypeParameterOwner owner;

    public ItemsLambda(TypeParameterOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final List<TypeParameterDescriptor> invoke() {
        return DescriptorTypeParameterUtils.getAllTypeParameters(owner);
    }
}
