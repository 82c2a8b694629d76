/*
 * An auto-complete state that carries one non-null data object, set once at construction and read
 * through getData; a null argument throws.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DataWrapperState extends AutoCompleteState {
    @NotNull
    private final Object data;

    public DataWrapperState(@NotNull Object obj) {
        super(null);
        Intrinsics.checkNotNullParameter(obj, "data");
        this.data = obj;
    }

    @NotNull
    public final Object getData() {
        return this.data;
    }
}
