/*
 * Creates a new HttpUrlConnectionClient with the given millisecond value on each call and returns
 * it as ConsentSettings.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ValueFactory3 {
    @NotNull
    public final ConsentSettings create(long millis) {
        final HttpUrlConnectionClient httpUrlConnectionClient = new HttpUrlConnectionClient(millis);
        return httpUrlConnectionClient;
    }
}
