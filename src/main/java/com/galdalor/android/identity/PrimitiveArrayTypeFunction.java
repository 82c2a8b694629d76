/*
 * One-argument function, fixed to a primitive component type, that maps a module descriptor to
 * that module's built-in primitive array type. For example, with component INT it yields the
 * module's IntArray type.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class PrimitiveArrayTypeFunction extends Lambda implements Function1 {
    final PrimitiveType $componentType;

    public PrimitiveArrayTypeFunction(PrimitiveType primitiveType) {
        super(1);
        this.$componentType = primitiveType;
    }

    @NotNull
    public final KotlinType invoke(@NotNull ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "it");
        KotlinType primitiveArrayKotlinType = moduleDescriptor.getBuiltIns().getPrimitiveArrayKotlinType(this.$componentType);
        // Throws if the built-ins return null instead of a type.
        Intrinsics.checkNotNullExpressionValue(primitiveArrayKotlinType, "it.builtIns.getPrimitive\u2026KotlinType(componentType)");
        return primitiveArrayKotlinType;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point; an argument that is not a ModuleDescriptor fails the cast with a
        // ClassCastException.
        return invoke((ModuleDescriptor) o);
    }
}
