/*
 * Gson factory that supplies the lazy number adapter only when the requested raw type is exactly
 * Number; subclasses such as Integer get null, which tells Gson to try other factories.
 */
package com.galdalor.android.identity;

public final class NumberAdapterFactory implements TypeAdapterFactory {
    final LazyNumberTypeAdapter numberAdapter;

    public NumberAdapterFactory(LazyNumberTypeAdapter numberAdapter) {
        this.numberAdapter = numberAdapter;
    }

    @Override
    public <T> TypeAdapter create(Gson gson, TypeToken<T> type) {
        return type.getRawType() == Number.class ? this.numberAdapter : null;
    }
}
