package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods address a session by the same string id.
 */
public interface SessionRepository {
   @NotNull
   SessionHandle createSession(@NotNull String id, @NotNull CardSize cardSize);

   @NotNull
   LiveData<SessionState> observeSession(@NotNull String id);
}
