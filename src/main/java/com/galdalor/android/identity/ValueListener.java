/*
 * Callback told of a new string value, along with a replyToScope coroutine scope.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineScope;

public interface ValueListener {
    public void onValueChanged(@NotNull CoroutineScope replyToScope, @NotNull String newValue);
}
