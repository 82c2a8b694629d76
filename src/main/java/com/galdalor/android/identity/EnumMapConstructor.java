/*
 * Creates empty EnumMaps for Gson from a declared map type, taking the key enum class from the
 * type's first argument.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public final class EnumMapConstructor implements ValueSupplier2 {
    final Type type;

    public EnumMapConstructor(Type type2) {
        this.type = type2;
    }

    @Override
    public Object get() {
        if (this.type instanceof ParameterizedType) {
            Type enumSetType = ((ParameterizedType) this.type).getActualTypeArguments()[0];
            // A raw EnumMap type, or a key argument that is a wildcard or type variable rather
            // than a Class, cannot supply a key class, so it is rejected with JsonIOException.
            if (enumSetType instanceof Class) {
                return new EnumMap((Class) enumSetType);
            }
            throw new JsonIOException("Invalid EnumMap type: " + this.type.toString());
        }
        throw new JsonIOException("Invalid EnumMap type: " + this.type.toString());
    }
}
