/*
 * Bridges a tree-based serializer and deserializer pair to a streaming JSON adapter. Each
 * direction uses its custom handler when one was given, and otherwise falls back to the mapper's
 * next adapter for the type token, skipping the skipPast factory; that fallback is looked up on
 * first need and then cached. With nullSafe set, a JSON null reads as null and a null value writes
 * as JSON null without calling the handlers.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

public final class DelegatingTypeAdapter extends TypeAdapterBase {
    private volatile TypeAdapter delegate;
    private final ObjectDeserializer deserializer;
    final JsonMapper gson;
    private final boolean nullSafe;
    private final ObjectSerializer serializer;
    private final TypeAdapterFactory skipPast;
    private final GsonContext context = new GsonContext();
    private final RequestType<Object> typeToken;

    /**
     * Passed to the custom handlers so they can convert nested values with the enclosing adapter's
     * mapper.
     */
    public final class GsonContext implements ObjectConverter, DeserializationContext {
        private GsonContext() {
        }

        @Override
        public <R> R deserializeWithType(JsonElement2 jsonElement2, Type type) throws JsonParseException {
            return (R) DelegatingTypeAdapter.this.gson.fromJsonElement(jsonElement2, type);
        }

        @Override
        public JsonElement2 convertFrom(Object obj, Type type) {
            return DelegatingTypeAdapter.this.gson.toJsonElement(obj, type);
        }

        @Override
        public JsonElement2 convertTo(Object obj) {
            return DelegatingTypeAdapter.this.gson.toJsonElement(obj);
        }
    }

    public DelegatingTypeAdapter(ObjectSerializer serializer, ObjectDeserializer deserializer, JsonMapper gsonObj, RequestType<Object> requestType, TypeAdapterFactory skipPast, boolean z) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gsonObj;
        this.typeToken = requestType;
        this.skipPast = skipPast;
        this.nullSafe = z;
    }

    /**
     * Later calls return the adapter cached in the volatile field; the first call asks the mapper
     * for the adapter that comes after skipPast.
     */
    private TypeAdapter resolveDelegate() {
        TypeAdapter adapter = this.delegate;
        if (adapter != null) {
            return adapter;
        }
        TypeAdapter delegate = this.gson.getDelegateAdapter(this.skipPast, this.typeToken);
        this.delegate = delegate;
        return delegate;
    }

    public static TypeAdapterFactory createFactory(RequestType<?> typeToken, Object obj) {
        return new TypeAdapterFactoryImpl(obj, typeToken, false, null);
    }

    public static TypeAdapterFactory createExactFactory(RequestType<?> typeToken, Object obj) {
        // The flag passed on is true only when the token's type equals its raw type, which holds
        // for a plain class such as String but not for List<String>.
        return new TypeAdapterFactoryImpl(obj, typeToken, typeToken.getType() == typeToken.getRawType(), null);
    }

    public static TypeAdapterFactory createFactoryForClass(Class<?> clazz, Object obj) {
        return new TypeAdapterFactoryImpl(obj, null, false, clazz);
    }

    @Override
    public TypeAdapter getNullSafeAdapter() {
        // Decided by the serializer alone: with one, this adapter is returned; without one, the
        // delegate is returned, even if a deserializer exists.
        return this.serializer != null ? this : resolveDelegate();
    }

    @Override
    public Object read(JsonReader2 reader) throws IOException {
        if (this.deserializer == null) {
            return resolveDelegate().read(reader);
        }
        // The whole value is parsed into a tree before the null check, so the reader always
        // advances past it.
        JsonElement2 jsonElement = JsonStreams.parse(reader);
        if (this.nullSafe && jsonElement.isJsonNull()) {
            return null;
        }
        return this.deserializer.deserialize(jsonElement, this.typeToken.getType(), this.context);
    }

    @Override
    public void write(JsonWriter2 writer, Object value) throws IOException {
        ObjectSerializer serializerVar = this.serializer;
        if (serializerVar == null) {
            resolveDelegate().write(writer, value);
        } else if (this.nullSafe && value == null) {
            writer.nullValue();
        } else {
            JsonStreams.write(serializerVar.serialize(value, this.typeToken.getType(), this.context), writer);
        }
    }

    public DelegatingTypeAdapter(ObjectSerializer serializer, ObjectDeserializer deserializer, JsonMapper gson, RequestType<Object> requestType, TypeAdapterFactory skipPast) {
        // Defaults nullSafe to true.
        this(serializer, deserializer, gson, requestType, skipPast, true);
    }
}
