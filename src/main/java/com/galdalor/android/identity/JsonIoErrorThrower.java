/*
 * Supplier whose get never returns a value: each call throws a JsonIOException carrying the
 * message given at construction.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonIOException;

public final class JsonIoErrorThrower
implements ValueSupplier2 {
    final String message;

    public JsonIoErrorThrower(String message) {
        this.message = message;
    }

    @Override
    public Object get() {
        throw new JsonIOException(this.message);
    }
}
