/*
 * Supplies a string by running the stored Callable on every provide call and casting the result to
 * String.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Callable;

public final class CallableStringSupplier
extends StringProviderBase {
    private final Callable callable;

    public CallableStringSupplier(Callable callable, EmptyContainer emptyContainer) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override
    public final String provide() {
        try {
            return (String)this.callable.call();
        }
        catch (Exception exception) {
            // Any exception from the callable is rethrown unchecked with the original as its
            // cause, and so is a ClassCastException from a non-String result.
            throw new RuntimeException(exception);
        }
    }
}
