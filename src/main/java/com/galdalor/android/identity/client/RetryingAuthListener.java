/*
 * Wraps the caller's password-auth listener so that a request started by authenticateWithParams
 * can be replayed with the same arguments. It keeps every argument of the first call. A 204
 * action-required response is offered to the wrapped listener first, and the request is sent again
 * if that listener does not handle it. Success and error both clear the stored OTP authentication
 * reason before forwarding.
 */
package com.galdalor.android.identity.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.clients.auth.PasswordAuthListener;
import com.galdalor.android.identity.otp.BBIdentityOtpAuthenticationReason;
import com.galdalor.android.identity.UserMappingStorage;
import com.galdalor.android.utils.net.response.Response;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public final class RetryingAuthListener implements PasswordAuthListener {

   final  char[] username;
   final char[] password;
   final boolean addDeviceId;
   final boolean addAcrValues;
   final Map<String, String> headers;
  final Map<String, String> requestParams;
  final  String[] scopes;

   final  PasswordAuthListener listener;
   final UserMappingStorage reauthHelper;
    /**
     * The constructor does not set this; authenticateWithParams assigns it right after
     * construction, and it must be set before onAuthRequiresAction can retry.
     */
    BBIdentityAuthClient client;

    public RetryingAuthListener(char[] username,
            char[] password,
            boolean addDeviceId,
            boolean addAcrValues,
            Map<String, String> headers,
            Map<String, String> requestParams,
            PasswordAuthListener listener,
            UserMappingStorage reauthHelper,
            String... scopes) {
        this.username = username;
        this.password = password;
        this.addDeviceId = addDeviceId;
        this.addAcrValues = addAcrValues;
        this.headers = headers;
        this.requestParams = requestParams;
        this.listener = listener;
        this.reauthHelper = reauthHelper;
        this.scopes = scopes;
    }

    @Override
    public final boolean onAuthRequiresAction(@NonNull Response response) {

        // The upper-case user name mapping is saved on every action-required response, whatever
        // its status code.
        reauthHelper.saveUppercaseMapping(new String(username));
        if (response.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT) {
            // A true result means the wrapped listener handled the action itself. Only on false is
            // the request repeated, with requestParams still holding the client_id and any
            // device_id from the first call.
            if (!listener.onAuthRequiresAction(response)) {

                client.authenticateWithParams(username, password,
                                        addDeviceId, addAcrValues, headers,
                                        requestParams, listener, scopes);
            }
            // Any 204 is reported as handled, whether or not a retry started; other codes return
            // false.
            return true;
        } else return false;
    }

    @Override
    public final void onAuthError(@NonNull Response response) {
        // The OTP reason that authenticate sets to REGISTRATION is cleared on both outcomes before
        // the caller hears of them.
        BBIdentityOtpAuthenticationReason.INSTANCE.removeOtpAuthenticationReason();
        listener.onAuthError(response);
    }

    @Override
    public final void onAuthSuccess(@Nullable Map<String, List<String>> headers) {
        BBIdentityOtpAuthenticationReason.INSTANCE.removeOtpAuthenticationReason();
        listener.onAuthSuccess(headers);
    }
}
