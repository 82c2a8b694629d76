/*
 * Supplies an EnumTypeAdapter for enum types and returns null for every other requested type,
 * including Enum itself.
 */
package com.galdalor.android.identity;

public final class EnumTypeAdapterFactory implements ComponentFactory {
    @Override
    public <T> TypeAdapter create(JsonMapper mapper, RequestType<T> typeToken) {
        Class<Enum> enumClass = Enum.class;
        Class<? super T> rawType = typeToken.getRawType();
        if (enumClass.isAssignableFrom(rawType) && rawType != Enum.class) {
            Class enumType;
            // An enum constant with its own body has an anonymous subclass, so isEnum is false and
            // its superclass, the declaring enum, is used instead.
            if (!rawType.isEnum()) {
                enumType = rawType.getSuperclass();
            } else {
                enumType = rawType;
            }
            return new EnumTypeAdapter(enumType);
        }
        return null;
    }
}
