/*
 * Contract to collect events for a job handle using a two-argument block.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public interface EventCollector {
    @InternalCoroutinesApi
    <R> void collectEvents(@NotNull JobHandle handle, @NotNull BinaryFunction block);
}
