package com.galdalor.android.identity.fido;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

/**
 * BBAuthenticatorDelegate for FIDO authenticators. Implementation
 * for this interface will enable delegate for the library to get information such as username
 */
@DoNotObfuscate
public interface BBFidoAuthenticatorDelegate extends BBAuthenticatorContract.BBAuthenticatorDelegate {

    /**
     * Specifies the FIDO authentication mode.
     *
     * @return The {@link BBFidoAuthenticator.AuthenticatorMode}
     */
    @NonNull
    BBFidoAuthenticator.AuthenticatorMode getAuthenticatorMode();

    /**
     * Provides the username.
     *
     * @return The username.
     */
    @NonNull
    String getUsername();

    /**
     * Provides the application id.
     *
     * @return The application id.
     */
    @Nullable
    String getAppId();

    /**
     * Provides a set of params defined in FIDO standard, which will be used to verify final
     * challenge hash.
     *
     * @return FIDO standard params.
     */
    @Nullable
    FinalChallengeParams getFinalChallengeParams();

    /**
     * Provides a token for an ongoing registration flow.
     *
     * @return String holding the registration token
     */
    @Nullable
    String registrationToken();

    /**
     * Allows to set the recommended fallback authenticator by the server.
     *
     * @param fallbackAuthenticator The {@link BBFidoAuthenticatorType}
     *                              Fido authenticator fallback type.
     */
    default void setFallbackAuthenticator(
        @NonNull BBFidoAuthenticatorType fallbackAuthenticator) {
        //No behavior specified.
    }

    /**
     * Allows to get the recommended fallback authenticator by the server.
     *
     * @return The {@link BBFidoAuthenticatorType} to which the fallback authenticator has been set.
     */
    default @NonNull
    BBFidoAuthenticatorType getFallbackAuthenticator() {
        // NONE means no fallback is recommended. Implementations that keep the empty
        // setFallbackAuthenticator always return NONE here.
        return BBFidoAuthenticatorType.NONE;
    }

    /**
     * When this is null, the assertion carries an empty byte array as its transaction content
     * hash. Otherwise it carries the SHA-256 of this text.
     */
    default @Nullable
    String transactionText() {
        return null;
    }

    /**
     * Allows to get the error {@link Response} as a result of FIDO operations.
     *
     * @return The error Response.
     */
    default @Nullable
    Response errorResponse() {
        // By default there is no error response, so callers must handle null.
        return null;
    }

    /**
     * Allows to get the FIDO authentication request extra fields.
     *
     * @return The FIDO authentication request extra fields.
     */
    @Nullable
    Map<String, String> getAuthRequestExtraFields();
}
