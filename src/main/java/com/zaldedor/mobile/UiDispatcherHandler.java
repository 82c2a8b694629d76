/*
 * Supplies coroutine dispatchers through DispatcherHandler: getDispatcher gives Main and
 * getBackgroundDispatcher gives IO, each call returning the shared Dispatchers instance.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.DispatcherHandler;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The activity-side dispatchers: Main for UI work, IO for background work.
 */
public final class UiDispatcherHandler implements DispatcherHandler {
    @NotNull
    @Override
    public CoroutineDispatcher getDispatcher() {
        // Dispatchers.getMain throws when used if no Main dispatcher is available.
        return Dispatchers.getMain();
    }

    @NotNull
    @Override
    public CoroutineDispatcher getBackgroundDispatcher() {
        return Dispatchers.getIO();
    }
}
