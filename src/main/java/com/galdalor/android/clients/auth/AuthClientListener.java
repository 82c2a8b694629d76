package com.galdalor.android.clients.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.modules.SessionState;
import com.galdalor.android.utils.net.response.Response;

@FunctionalInterface
@DoNotObfuscate
public interface AuthClientListener {
    /**
     * Listen to the result of checking the session validity
     *
     * @param sessionState the current {@link SessionState}
     */
    @Deprecated
    void checkSessionState(@NonNull SessionState sessionState);

    /**
     * Listen to the result of checking the session validity
     *
     * @param sessionState  the current {@link SessionState}
     * @param errorResponse the request response
     */
    default void checkSessionState(@NonNull SessionState sessionState, @Nullable Response errorResponse) {
        // Drops errorResponse so a lambda, which implements only the deprecated single-argument
        // method, still receives the state.
        checkSessionState(sessionState);
    }
}
