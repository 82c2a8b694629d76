/*
 * Callback that handles a result given a coroutine scope and a screen name.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineScope;

public interface ResultHandler3 {
    void handle(@NotNull CoroutineScope coroutineScope, @NotNull String screenName);
}
