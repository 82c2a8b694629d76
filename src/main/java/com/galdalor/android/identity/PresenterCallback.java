/*
 * Callback reporting a failure together with a coroutine scope and a string.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineScope;

public interface PresenterCallback {
    void notifyFailure(@NotNull CoroutineScope coroutinescope, @NotNull String s);
}
