/*
 * Factory that serves one fixed TypeAdapter for two exact classes and nothing else.
 */
package com.galdalor.android.identity;

public final class SingleTypeAdapterFactory implements ComponentFactory {
    final Class exactType;
    final Class supertype;
    final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class exactType, Class supertype, TypeAdapter adapter) {
        this.exactType = exactType;
        this.supertype = supertype;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter create(JsonMapper gson, RequestType<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Identity comparison, so a subclass of either type is not matched and gets null.
        return rawType == this.exactType || rawType == this.supertype ? this.adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + this.supertype.getName() + "+" + this.exactType.getName() + ",adapter=" + this.adapter + "]";
    }
}
