package com.galdalor.android.model.inner;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A Gson adapter factory that reads and writes a declared base type (an interface of the model)
 * as one concrete class.
 */
public final class SubtypeAdapterFactory implements TypeAdapterFactory {
    private final Class<?> baseType;
    private final Class<?> concreteType;

    private SubtypeAdapterFactory(Class<?> baseType, Class<?> concreteType) {
        this.baseType = baseType;
        this.concreteType = concreteType;
    }

    public static <T> SubtypeAdapterFactory of(Class<T> baseType, Class<? extends T> concreteType) {
        return new SubtypeAdapterFactory(baseType, concreteType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != baseType) {
            return null;
        }
        return (TypeAdapter<T>) gson.getAdapter(concreteType);
    }
}
