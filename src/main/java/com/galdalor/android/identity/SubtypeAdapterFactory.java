/*
 * For requests whose raw type is exactly the base type, returns a null-safe SubtypeTypeAdapter
 * built over the mapper's delegate adapter for the subtype; for any other type it returns null.
 */
package com.galdalor.android.identity;

public final class SubtypeAdapterFactory implements ComponentFactory {
    private final Class<?> baseType;
    private final Class<?> subType;

    private SubtypeAdapterFactory(Class<Object> baseType, Class<Object> subType) {
        if (baseType == null || subType == null) {
            // throw null raises a NullPointerException when either class is null.
            throw null;
        }
        this.baseType = baseType;
        this.subType = subType;
    }

    public static <T> SubtypeAdapterFactory of(Class<T> baseType, Class<? extends T> subType) {
        return new SubtypeAdapterFactory((Class) baseType, (Class) subType);
    }

    @Override
    public <R> TypeAdapter create(JsonMapper gson, RequestType<R> type) {
        // Identity comparison, so subclasses of the base type are not matched.
        if (type.getRawType() != this.baseType) {
            return null;
        }
        return new SubtypeTypeAdapter(this, gson.getDelegateAdapter(this, RequestType.of(this.subType))).nullSafe();
    }
}
