package com.galdalor.android.identity;

/**
 * Creates a TypeAdapter for a requested type, given the JsonMapper asking for it.
 */
public interface ComponentFactory {
    public abstract <T> TypeAdapter create(JsonMapper jsonMapper, RequestType<T> requestType);
}
