package com.galdalor.android.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.modules.SessionState;
import com.galdalor.android.utils.net.response.Response;

/**
 * The listener that must be set on BBSession.
 *
 * This can be used to be notified about the changes in the internal session state.
 */
@FunctionalInterface
@DoNotObfuscate public interface SessionListener {

    /**
     * Called when the session state changes.
     *
     * @param sessionState  The current session state that the user is on.
     * @param errorResponse {@code null} if the session was expired for other reason than error of any type.
     */
    default void onSessionStateChange(@NonNull SessionState sessionState, @Nullable Response errorResponse) {
        // The default hands off to the deprecated single-argument method and drops the error
        // response. Implementations that override only that method, as a lambda does, still
        // receive every state change.
        onSessionStateChange(sessionState);
    }

    /**
     * Called when the session state changes.
     *
     * @param sessionState The current session state that the user is on.
     */
    @Deprecated
    void onSessionStateChange(@NonNull SessionState sessionState);

}
