/*
 * Wraps a single object, exposed directly as a field, and prints it as Empty[value], so a value of
 * 5 prints as Empty[5].
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class EmptyValue {
    @JvmField
    @NotNull
    public final Object value;

    public EmptyValue(@NotNull Object value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("Empty[").append(this.value).append(']').toString();
    }
}
