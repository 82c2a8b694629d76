/*
 * Listener told of a new state together with the CoroutineScope in which the change happened.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineScope;

public interface StateChangeListener {
    void onStateChanged(@NotNull CoroutineScope scope, @NotNull Object state);
}
