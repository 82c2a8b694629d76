/*
 * State change listener that also declares writeWithSchema, which takes a value, a KClass, a
 * coroutine scope and context and a two-argument function, and verify for a single value;
 * implementations supply all three operations.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface PayloadSerializer extends StateChangeListener {
    @Override
    void onStateChanged(@NotNull CoroutineScope scope, @NotNull Object value);

    <T> void writeWithSchema(@NotNull Object value, @NotNull KClass type, @NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull Function2 block);

    void verify(@NotNull Object value);
}
