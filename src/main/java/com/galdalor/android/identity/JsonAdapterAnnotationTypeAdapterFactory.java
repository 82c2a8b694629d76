/*
 * Builds type adapters for types annotated with Gson's @JsonAdapter. The two-argument create reads
 * the annotation from the requested raw type and returns null if there is none. Otherwise the
 * four-argument create asks the held GsonInstance for a constructor of the annotation's value
 * class and builds an instance. That instance is then turned into a TypeAdapter and wrapped for
 * null safety when the annotation asks for it.
 */
package com.galdalor.android.identity;

import com.google.gson.annotations.JsonAdapter;

public final class JsonAdapterAnnotationTypeAdapterFactory implements ComponentFactory {
    private final GsonInstance gson;

    public JsonAdapterAnnotationTypeAdapterFactory(GsonInstance gsonInstance) {
        this.gson = gsonInstance;
    }

    public TypeAdapter<?> create(GsonInstance gsonInstance, JsonMapper jsonMapper, RequestType<?> requestType, JsonAdapter jsonAdapter) {
        TypeAdapter<?> typeAdapter;
        Object instance = gsonInstance.get(RequestType.get(jsonAdapter.value())).construct();
        boolean nullSafe = jsonAdapter.nullSafe();
        // Four kinds of instance are accepted. A TypeAdapter is used as it is. A factory is asked
        // for an adapter for requestType. A serializer, a deserializer or both are wrapped in one
        // delegating adapter.
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter) instance;
        } else if (instance instanceof ComponentFactory) {
            typeAdapter = ((ComponentFactory) instance).create(jsonMapper, requestType);
        } else {
            boolean z = instance instanceof JsonValueSerializer;
            if (z || (instance instanceof JsonValueDeserializer)) {
                JsonValueSerializer serializer = z ? (JsonValueSerializer) instance : null;
                // An instance that implements both interfaces fills both roles. One that
                // implements only one interface leaves the other role null.
                JsonValueDeserializer jsonValueDeserializer = instance instanceof JsonValueDeserializer ? (JsonValueDeserializer) instance : null;
                typeAdapter = new DelegatingTypeAdapter(serializer, jsonValueDeserializer, jsonMapper, requestType, null, nullSafe);
                // DelegatingTypeAdapter already receives the nullSafe setting, so clearing it here
                // stops the adapter from being wrapped a second time below.
                nullSafe = false;
            } else {
                // Any other class fails with IllegalArgumentException, which names both the class
                // and the requested type.
                StringBuilder sb = new StringBuilder("Invalid attempt to bind an instance of ");
                sb.append(instance.getClass().getName());
                sb.append(" as a @JsonAdapter for ");
                sb.append(requestType.toString());
                sb.append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
                throw new IllegalArgumentException(sb.toString());
            }
        }
        // A null adapter from a factory is returned as null. Otherwise a true nullSafe flag wraps
        // the adapter through nullSafe().
        return (typeAdapter == null || !nullSafe) ? typeAdapter : typeAdapter.nullSafe();
    }

    @Override // com.galdalor.android.identity.ComponentFactory
    public <T> TypeAdapter<T> create(JsonMapper jsonMapper, RequestType<T> requestType) {
        JsonAdapter jsonAdapter = requestType.getRawType().getAnnotation(JsonAdapter.class);
        if (jsonAdapter == null) {
            return null;
        }
        return create(this.gson, jsonMapper, requestType, jsonAdapter);
    }
}
