/*
 * Returns null for any type that is neither a generic array type nor an array class. For an array,
 * it resolves the component type and passes the Gson instance, the component's adapter and the
 * component's raw class to ObjectArrayTypeAdapter.
 */
package com.galdalor.android.identity;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * Creates type adapters for array types, delegating each element
 * to the type adapter of the component type.
 */
public final class GenericArrayTypeAdapterFactory implements ComponentFactory {
    @SuppressWarnings({"unchecked", "rawtypes"}) @Override
    public <T> TypeAdapter create(final Gson gson, final RequestType<T> typeToken) {
        final Type type = typeToken.getType();
        // For example, String[].class and a generic List<String>[] pass this check, while
        // List<String> returns null.
        if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class<?>) type).isArray())) {
            return null;
        }

        final Type componentType = TypeUtils.getArrayComponentType(type);
        final TypeAdapter componentTypeAdapter = gson.t(RequestType.get(componentType));
        return new ObjectArrayTypeAdapter(gson, componentTypeAdapter, (Class<Object>) TypeUtils.getRawType(componentType));
    }

}
