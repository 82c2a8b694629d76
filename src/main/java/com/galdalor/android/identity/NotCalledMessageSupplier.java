/*
 * Builds a failure message by appending " wasNot Called" to the value's text; the string
 * conversion runs only when invoke is called.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class NotCalledMessageSupplier extends Lambda implements Function0 {
    final Object value;

    public NotCalledMessageSupplier(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final String invoke() {
        return this.value + " wasNot Called";
    }
}
