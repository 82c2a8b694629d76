package com.galdalor.android.clients.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.listeners.SessionListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

/**
 * The two endSession overloads delegate one way only: an implementation may override either one;
 * if it overrides neither, ending a session does nothing.
 */
@DoNotObfuscate
public interface AuthClient {

    /**
     * Check current state of the session using {@see AuthClientListener}
     * @param authClientListener
     */
    void checkSessionValidity(@NonNull final AuthClientListener authClientListener);

    /**
     * Start observing current session state using {@see SessionListener}
     * Session listener returns you the state of the session and a cause eventually for a situation
     * such as 401 non authenticated
     * @param sessionListener
     * @throws IllegalStateException If there is already a running observer
     */
    void startSessionObserver(@NonNull final SessionListener sessionListener) throws IllegalStateException;

    /**
     * Use to stop observing the session
     */
    void endSessionObserver();

    /**
     * Use to end the current session
     * @param authClientListener
     */
    @Deprecated
    default void endSession(@NonNull final AuthClientListener authClientListener) {
    }

    /**
     * Use to end the current session.
     * @param authClientListener
     * @param errorResponse      For lagacy login + session observer you can use the error response that caused
     *                           the unauthorized(401) error, in order to drop the session and refresh your session afterwards
     */
    default void endSession(@Nullable Response errorResponse
            , @NonNull final AuthClientListener authClientListener) {
        // Drops errorResponse and falls back to the deprecated overload, whose default body is
        // empty.
        endSession(authClientListener);
    }

    /**
     * @return A map containing the auth tokens of the current login
     */
    @Nullable
    Map<String, String> getAuthTokens();
}
