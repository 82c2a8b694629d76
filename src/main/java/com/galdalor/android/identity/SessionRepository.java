/*
 * Contract that starts a session for an id and card size, returning its CoroutineScope, and
 * observes that id's ScreenEvent stream as LiveData.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface SessionRepository {
   @NotNull
   CoroutineScope createSession(@NotNull String id, @NotNull CardSize cardSize);

   @NotNull
   LiveData<ScreenEvent> observeSession(@NotNull String id);
}
