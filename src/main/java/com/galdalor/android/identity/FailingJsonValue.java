/*
 * Value supplier that never returns a value: each get call throws a JsonIOException carrying the
 * message given at construction.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonIOException;

public final class FailingJsonValue implements ValueSupplier2 {
    final String message;
    final GsonInstance owner;

    public FailingJsonValue(GsonInstance gsonInstance, String str) {
        this.owner = gsonInstance;
        this.message = str;
    }

    @Override
    public Object get() {
        throw new JsonIOException(message);
    }
}
