package com.galdalor.android.identity;

/**
 * Factory that hands out a {@link DelegatingTypeAdapter} for one exact type, or for every subtype of a raw type.
 */
public final class TypeAdapterFactoryImpl implements ComponentFactory {
    private final JsonValueSerializer scopeProvider;
    private final JsonValueDeserializer parentProvider;
    private final RequestType<?> type;
    private final boolean allowSubtypes;
    private final Class<?> rawType;

    /**
     * Constructs a {@link TypeAdapterFactoryImpl}.
     *
     * @param typeAdapter   Serializer and/or deserializer to delegate to.
     * @param type          Exact type to match, or null to match by raw type.
     * @param allowSubtypes Whether a token whose raw type is the exact type's type also matches.
     * @param rawType       Raw type whose subtypes match when no exact type is given.
     */
    public TypeAdapterFactoryImpl(final Object typeAdapter, final RequestType<?> type, final boolean allowSubtypes,
            final Class<?> rawType) {
        // The adapter may be a serializer, a deserializer or both; the side it lacks stays null,
        // and an object that is neither is rejected.
        this.scopeProvider = typeAdapter instanceof JsonValueSerializer ? ((JsonValueSerializer) typeAdapter) : null;
        this.parentProvider = typeAdapter instanceof JsonValueDeserializer ? ((JsonValueDeserializer) typeAdapter) : null;
        ArgumentChecks.checkArgument(this.scopeProvider != null || this.parentProvider != null);
        this.type = type;
        this.allowSubtypes = allowSubtypes;
        this.rawType = rawType;
    }

    @Override
    public <T> JsonTypeAdapter create(final JsonMapper gson, final RequestType<T> typeToken) {
        // With an exact type, a token matches on equality, or also by raw type when allowSubtypes
        // is set. Without one, rawType must be non-null and assignable; for example, rawType
        // Number matches a token for Integer.
        final var matches = this.type != null
                ? this.type.equals(typeToken) || this.allowSubtypes &&
                this.type.getType() == typeToken.getRawType()
                : this.rawType.isAssignableFrom(typeToken.getRawType());
        // null tells the caller this factory does not handle the token.
        return matches ? new DelegatingTypeAdapter(this.scopeProvider, this.parentProvider, gson, typeToken, this) : null;
    }
}
