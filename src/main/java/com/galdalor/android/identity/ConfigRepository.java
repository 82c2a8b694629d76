package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatchers the app's screens run on (DispatcherProvider2 holds them).
 */
public interface ConfigRepository {
    @NotNull
    CoroutineDispatcher getMainDispatcher();

    @NotNull
    CoroutineDispatcher getIoDispatcher();
}
