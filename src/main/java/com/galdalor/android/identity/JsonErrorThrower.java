/*
 * Supplier that never yields a value: every get throws a JsonIOException carrying the captured
 * message, so the failure surfaces only when the value is requested.
 */
package com.galdalor.android.identity;

import com.google.gson.JsonIOException;

public final class JsonErrorThrower implements ValueSupplier2 {
    final GsonInstance this$0;
    final String $message;

    public JsonErrorThrower(GsonInstance gsonInstance, String str) {
        this.this$0 = gsonInstance;
        this.$message = str;
    }

    @Override
    public Object get() {
        throw new JsonIOException(this.$message);
    }
}
