/*
 * A no-argument function that returns the string given at construction, unchanged, on every call.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConstantStringSupplier extends Lambda implements Function0 {
    final String value;

    public ConstantStringSupplier(String value) {
        // Arity 0 matches Function0.
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final String invoke() {
        return this.value;
    }
}
