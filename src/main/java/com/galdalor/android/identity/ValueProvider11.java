/*
 * Acts as a zero-argument Kotlin function that returns, on every call, the same ProvidedValue
 * reference it was given at construction, without computing anything.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider11 extends Lambda implements Function0 {
    final ProvidedValue value;

    public ValueProvider11(ProvidedValue providedValue) {
        super(0);
        this.value = providedValue;
    }

    @Override
    @NotNull
    public final ProvidedValue invoke() {
        return this.value;
    }
}
