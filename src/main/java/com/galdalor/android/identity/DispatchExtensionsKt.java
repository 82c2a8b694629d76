/*
 * Registers a two-argument block for an event on a ScopedEventRegistrar, by calling
 * registerWithValue with null as the value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class DispatchExtensionsKt {
    public static <R, P, Q> void register(@NotNull ScopedEventRegistrar $this$register, @NotNull DispatchEvent event, @NotNull BinaryFunction block) {
        $this$register.registerWithValue(event, null, block);
    }
}
