/*
 * Factory that returns one fixed TypeAdapter for exactly two raw types and null for every other
 * request.
 */
package com.galdalor.android.identity;

public final class SingleTypeAdapterFactory2 implements ComponentFactory {
    final Class firstType;
    final Class secondType;
    final TypeAdapter typeAdapter;

    public SingleTypeAdapterFactory2(Class cls, Class cls2, TypeAdapter typeAdapter) {
        this.firstType = cls;
        this.secondType = cls2;
        this.typeAdapter = typeAdapter;
    }

    @Override // com.galdalor.android.identity.ComponentFactory
    public <T> TypeAdapter create(JsonMapper jsonMapper, RequestType<T> requestType) {
        Class<? super T> rawType = requestType.getRawType();
        // Matches by class identity on the raw type. Any generic form with the same raw class
        // matches; subclasses do not.
        if (rawType == this.firstType || rawType == this.secondType) {
            return this.typeAdapter;
        }
        return null;
    }

    public String toString() {
        return "Factory[type=" + this.firstType.getName() + "+" + this.secondType.getName() + ",adapter=" + this.typeAdapter + "]";
    }
}
