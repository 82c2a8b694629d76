package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the dispatcher for UI work (getDispatcher) and the one for background work.
 */
public interface DispatcherHandler {

    @NotNull
    CoroutineDispatcher getDispatcher();

    @NotNull
    CoroutineDispatcher getBackgroundDispatcher();
}
