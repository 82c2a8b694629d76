package com.galdalor.android.identity;

/**
 * Hands out one fixed adapter, but only for a requested type equal to the stored token, and
 * returns null for every other type.
 */
public final class SingleTypeAdapterFactory3 implements ComponentFactory {
    final RequestType typeToken;
    final TypeAdapter adapter;

    public SingleTypeAdapterFactory3(final RequestType typeToken, final TypeAdapter adapter) {
        this.typeToken = typeToken;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter create(final JsonMapper gson, final RequestType<T> type) {
        // Matching uses equals, so a token for a subtype or supertype gets null.
        if (type.equals(this.typeToken)) {
            return this.adapter;
        }
        return null;
    }
}
