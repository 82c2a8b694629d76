/*
 * Kotlin zero-argument function whose invoke returns, every time, the same String it was
 * constructed with.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class StringSupplier extends Lambda implements Function0 {
    final String value;

    public StringSupplier(final String value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final String invoke() {
        return this.value;
    }
}
