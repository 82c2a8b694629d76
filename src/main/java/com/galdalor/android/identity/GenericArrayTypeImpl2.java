/*
 * GenericArrayType for a given component type: equal to any GenericArrayType whose component is
 * equal, hashed by the component, and printed as the component's formatted name followed by "[]".
 */
package com.galdalor.android.identity;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GenericArrayTypeImpl2 implements GenericArrayType, TypeNameProvider {

    @NotNull
    private final Type componentType;

    public GenericArrayTypeImpl2(@NotNull Type elementType) {
        // The component type must be given; it is checked before being stored.
        qa9.p(elementType, "elementType");
        this.componentType = elementType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Accepts any GenericArrayType implementation, not only this class, and compares just the
        // component types.
        return (obj instanceof GenericArrayType) &&
                qa9.g(getGenericComponentType(), ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    @NotNull
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    @NotNull
    public String getTypeName() {
        StringBuilder builder = new StringBuilder();
        // If TypeNames.format renders the component as "T", the result is "T[]".
        builder.append(TypeNames.format(this.componentType));
        builder.append("[]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Uses only the component's hash, in step with equals.
        return getGenericComponentType().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return getTypeName();
    }
}
