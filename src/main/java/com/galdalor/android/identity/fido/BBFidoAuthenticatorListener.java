package com.galdalor.android.identity.fido;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.utils.net.response.Response;

/**
 * {@link BBAuthenticatorContract.BBAuthenticatorListener} for FIDO
 * authenticators. Implementation for this interface will enable library to pass on authentication
 * context to the implementer after the authentication is completed.
 */
@DoNotObfuscate
public interface BBFidoAuthenticatorListener extends BBAuthenticatorContract.BBAuthenticatorListener {

    /**
     * To be called when the authenticator has completed successfully to give the calling library an
     * AuthenticatorSignAssertion response to proceed with.
     *
     * @param aaid                     Authenticator Attestation ID representing the authenticator
     *                                 type
     * @param authenticatorSignResults The result after completing the authenticator operation.
     */
    void onAuthenticatorCompleted(@NonNull String aaid,
        @Nullable AuthenticatorSignAssertion authenticatorSignResults);

    /**
     * To be called when the authenticator has failed.
     *
     * @param aaid           Authenticator Attestation ID representing the authenticator type
     * @param failureMessage An error object with reason why the authenticator failed.
     */
    void onAuthenticatorFailed(@NonNull String aaid, @NonNull Response failureMessage);
}
