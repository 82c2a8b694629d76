/*
 * Holds a single non-null StateValue, set once at construction and read through getValue.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ValueState extends PrivateConstructorHolder {

    @NotNull
    private final StateValue value;

    public ValueState(@NotNull StateValue value) {
        super();
        // The null check comes after super() because Java requires the superclass constructor call
        // to come first.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @NotNull
    public final StateValue getValue() {
        return this.value;
    }
}
