/*
 * Runs a silent re-authentication. startSilently takes the challenge from the delegate, packs its
 * scope and ACR values with the device id into login request parameters, and starts a
 * BBAppAuthOAuthService with this object as its listener. The service's outcome comes back through
 * the OAuth callbacks, which pass it to the re-auth listener and then call finish(). The device
 * authenticator is looked up once, at construction, from the globally registered auth client.
 */
package com.galdalor.android.identity.reauth;

import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.AuthServiceData;
import com.galdalor.android.identity.BBAuthenticator;
import com.galdalor.android.identity.BBIdentityClientConfiguration;
import com.galdalor.android.identity.IntPair;
import com.galdalor.android.identity.OAuthToken;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService;
import com.galdalor.android.identity.reauth.appauth.PromptType;
import com.galdalor.android.identity.reauth.challenge.dto.BBReAuthChallenge;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.crypto.BBPKIUtils;
import com.galdalor.android.utils.net.response.Response;

import java.util.Objects;

@DoNotObfuscate
public class BBReAuthAuthenticator<T extends NativeView>
    extends BBAuthenticator<T, BBReAuthAuthenticatorDelegate, BBReAuthAuthenticatorListener>
    implements BBReAuthAuthenticatorContract, BBAppAuthOAuthService.OAuthServiceListener {

    @Nullable
    private BBDeviceAuthenticator deviceAuthenticator = null;

    /**
     * Constructs a {@link BBReAuthAuthenticator} object.
     */
    public BBReAuthAuthenticator() {
        super(null);
        initDeviceAuthenticator();
    }

    private void initDeviceAuthenticator() {
        Backbase backbase = Backbase.getInstance();
        Objects.requireNonNull(backbase);

        // Without this check the cast below would throw a ClassCastException; an
        // IllegalStateException with a clear message is thrown instead, so the constructor fails.
        if (!(backbase.getAuthClient() instanceof BBIdentityAuthClient)) {
            throw new IllegalStateException(
                "The registered auth client must be BBIdentityAuthClient to use BBReAuthAuthenticator.");
        }
        deviceAuthenticator = ((BBIdentityAuthClient) backbase.getAuthClient()).getDeviceAuthenticator();
    }

    @Nullable
    @Override
    public BBPKIUtils getPKIUtils() {
        return null;
    }

    @Override
    public void startSilently() {
        BBReAuthChallenge dto = getDelegate().getData();
        Objects.requireNonNull(dto);

        // The service reports the success code as the response code after a successful token
        // exchange, and passes the failure code to the authorization requester as its timeout
        // value.
        IntPair txnSigningCodes = new IntPair(
            BBIdentityClientConfiguration.getInbandTxnSigningSuccessCode(),
            BBIdentityClientConfiguration.getInbandTxnSigningFailureCode()
        );

        String deviceId = deviceAuthenticator != null ? deviceAuthenticator.getDeviceId() : "";

        // The device id is checked twice so that a missing device authenticator and a null id from
        // it both end up as an empty string.
        AuthServiceData authParams = new AuthServiceData(
            PromptType.LOGIN,
            dto.getScope(),
            dto.getAcrValues(),
            deviceId != null ? deviceId : "",
            null,
            null
        );

        new BBAppAuthOAuthService(context, authParams, txnSigningCodes).start(this);
    }

    @Override
    public void onOAuthServiceFailed(Response response) {
        BBReAuthAuthenticatorListener listener = getListener();
        // Throws if no listener is set; finish() runs only after the listener has been given the
        // result.
        Objects.requireNonNull(listener);
        listener.reAuthFailed(response);
        finish();
    }

    @Override
    public void onOAuthServiceSuccessful(Response response) {
        BBReAuthAuthenticatorListener listener = getListener();
        Objects.requireNonNull(listener);
        listener.reAuthSuccessful(response);
        finish();
    }

    /**
     * Left empty: the service calls onOAuthServiceSuccessful before this, so the listener already
     * has the success Response, and the token itself is not used here.
     */
    @Override
    public void onOAuthServiceReceivedTokenSuccessful(OAuthToken token) {

    }
}
