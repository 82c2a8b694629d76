/*
 * A factory that returns a new SqlTimeTypeAdapter only when the requested raw type is exactly
 * java.sql.Time. It returns null for every other type, subclasses of Time included, because the
 * check compares by identity.
 */
package com.galdalor.android.identity;

import java.sql.Time;

/**
 * Adapter factory for java.sql.Time objects
 */
public final class SqlTimeAdapterFactory implements ComponentFactory {

    @Override
    public <T> TypeAdapter create(Gson gson, RequestType<T> typeToken) {
        return typeToken.getRawType() == Time.class ? new SqlTimeTypeAdapter(null) : null;
    }
}
