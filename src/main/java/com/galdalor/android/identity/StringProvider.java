/*
 * Wraps a fixed string as a zero-argument Kotlin function that returns it on each invoke.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class StringProvider extends Lambda implements Function0 {
    final String value;

    public StringProvider(final String value) {
        // Arity 0, matching Function0.
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final String invoke() {
        return this.value;
    }
}
