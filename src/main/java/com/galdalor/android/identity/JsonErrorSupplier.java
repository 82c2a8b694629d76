/*
 * Supplier that never yields a value: every get throws a JsonIOException carrying the message
 * given at construction.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonIOException;

public final class JsonErrorSupplier implements ValueSupplier {
    final String message;

    public JsonErrorSupplier(String message) {
        this.message = message;
    }

    @Override
    public Object get() {
        throw new JsonIOException(this.message);
    }
}
