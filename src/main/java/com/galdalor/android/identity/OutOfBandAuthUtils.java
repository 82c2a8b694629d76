package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason;
import com.galdalor.android.identity.fido.challenge.authentication.AuthenticationResponseUtils;
import com.galdalor.android.utils.net.response.Response;

/**
 * Helpers shared by the out-of-band authentication and transaction-signing flows.
 */
public final class OutOfBandAuthUtils {

    private OutOfBandAuthUtils() {
    }

    /**
     * The device id sent with an out-of-band authorization request: the one of the registered
     * identity client's device authenticator, or null when there is none.
     */
    @Nullable
    public static String defaultAuthSetting() {
        Backbase backbase = Backbase.getInstance();
        AuthClient authClient = backbase == null ? null : backbase.getAuthClient();
        if (!(authClient instanceof BBIdentityAuthClient)) {
            return null;
        }
        BBDeviceAuthenticator deviceAuthenticator = ((BBIdentityAuthClient) authClient).getDeviceAuthenticator();
        return deviceAuthenticator == null ? null : deviceAuthenticator.getDeviceId();
    }

    /**
     * True when the flow ended because the user declined (an OAuth error response whose
     * confirmation status is "user-declined", see OauthRedirectResponses).
     */
    public static boolean isDeclined(@Nullable Response response) {
        if (response == null || response.getByteResponse() == null) {
            return false;
        }
        try {
            AuthenticationResponseUtils.OauthErrorResponse error =
                    new JsonMapper().fromJson(response.getStringResponse(), AuthenticationResponseUtils.OauthErrorResponse.class);
            return error != null && "user-declined".equals(error.confirmationStatus);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Ends an out-of-band flow: an out-of-band authentication reason still on the stack (set when
     * the flow started and not yet taken by a FIDO authentication) is removed.
     */
    public static void handleResponse(@NonNull Response response) {
        BBIdentityAuthenticationReason reason = BBIdentityAuthenticationReason.getInstance();
        int current = reason.getAuthenticationReason();
        if (current == BBIdentityAuthenticationReason.OUT_OF_BAND_TRANSACTION_SIGNING
                || current == BBIdentityAuthenticationReason.OUT_OF_BAND_AUTHENTICATION) {
            reason.removeAuthenticationReason();
        }
    }
}
