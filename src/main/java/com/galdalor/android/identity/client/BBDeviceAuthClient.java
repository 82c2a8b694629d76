/*
 * Contract for authenticating an already registered device by user name, with one abstract method,
 * plus a default check of registration through the provider's device authenticator. The nested
 * listener sends the generic password-auth success and error callbacks to device-specific ones. An
 * implementer of the two device callbacks therefore also covers onAuthSuccess and onAuthError.
 */
package com.galdalor.android.identity.client;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.clients.auth.PasswordAuthListener;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

@FunctionalInterface
@DoNotObfuscate
public interface BBDeviceAuthClient {
    void authenticateRegisteredDevice(@NonNull Context context,
            @NonNull String userName,
            @Nullable Map<String, String> extraParams,
            @NonNull BBDeviceAuthClientAuthenticationListener listener);

    /**
     * Returns true if the device is registered, false otherwise.
     */
    default boolean isDeviceRegistered(@NonNull BBIdentityAuthenticatorsProvider authClient) {
        BBDeviceAuthenticator deviceAuthenticator = authClient.getDeviceAuthenticator();
        // With no device authenticator registered, the result is false after an error is logged.
        if (deviceAuthenticator == null) {
            BBLogger.error("BBDeviceAuthClient", "No device authenticator is registered");
            return false;
        }
        // Registration depends only on a non-null device id, so an empty id still counts as
        // registered.
        return  deviceAuthenticator.getDeviceId() != null;
    }

    @DoNotObfuscate
    interface BBDeviceAuthClientAuthenticationListener extends PasswordAuthListener {
        void onDeviceAuthenticationSuccess(@Nullable Map<String, List<String>> headers);

        void onDeviceAuthenticationFailure(@NonNull Response response);

        /**
         * Both overrides forward unchanged. A password-auth request given this listener, as
         * DeviceAuthFlowListener does, reports its outcome through the device callbacks.
         */
        @Override
        default void onAuthSuccess(@Nullable Map<String, List<String>> headers) {
            onDeviceAuthenticationSuccess(headers);
        }

        @Override
        default void onAuthError(@NonNull Response response) {
            onDeviceAuthenticationFailure(response);
        }
    }

}
