package com.galdalor.android.identity.reauth.appauth;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.AuthServiceData;
import com.galdalor.android.identity.ChangeListener;
import com.galdalor.android.identity.CodeExchanger;
import com.galdalor.android.identity.IntPair;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.identity.OAuthToken;
import com.galdalor.android.identity.OpenIdDiscovery;
import com.galdalor.android.identity.PasscodeChangeResponseHandler;
import com.galdalor.android.identity.ServiceConfigCallback;
import com.galdalor.android.identity.fido.challenge.authentication.OauthRedirectResponses;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.annotations.SerializedName;

import java.net.HttpURLConnection;
import java.util.Objects;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * The implementation of the AppAuth-based OAuth service that provides the way to execute the
 * authorization request and processes the authorization response.
 */
public final class BBAppAuthOAuthService implements ServiceConfigCallback, AuthorizationRequester.ResponseHandler, ChangeListener {

    /**
     * Body of the success response built in onItemChanged; Gson names the field
     * confirmation_status.
     */
    @DoNotObfuscate
    public static class SuccessConfirmation {

        @SerializedName("confirmation_status")
        @NonNull
        String confirmationStatus = "confirmed";
    }

    /**
     * The service listener interface.
     */
    public interface OAuthServiceListener {

        /**
         * Callback called when the authorization request completes with error.
         */
        void onOAuthServiceFailed(Response response);

        /**
         * Callback called when the authorization request completes with success.
         */
        void onOAuthServiceSuccessful(Response response);

        /**
         * Callback called when the token was received.
         */
        default void onOAuthServiceReceivedTokenSuccessful(OAuthToken token) {
        }
    }

    @NonNull
    private final Context context;

    @NonNull
    private final AuthServiceData authParams;

    @Nullable
    private final IntPair txnSigningCodes;

    @Nullable
    private AuthorizationRequester requester = null;

    /**
     * Set by start or startWithFilter, and every callback dereferences it, so no callback may fire
     * before one of those has run.
     */
    @Nullable
    private OAuthServiceListener listener;

    @Nullable
    private PasscodeChangeResponseHandler responseFilter;

    /**
     * @param context The context used by this OAuth service implementation.
     * @param txnSigningCodes The response codes received when the transaction signing was completed
     *                        or failed.
     * @param authParams The authorization parameters used by this implementation to perform the
     *                   authorization request.
     */
    public BBAppAuthOAuthService(@NonNull Context context,
        @NonNull AuthServiceData authParams,
        @Nullable IntPair txnSigningCodes) {
        this.context = context;
        this.authParams = authParams;
        this.txnSigningCodes = txnSigningCodes;
    }

    /**
     * The implementation of this method has hardcoded response data, it is just a confirmation
     * that the authorization request completed successfully.
     *
     * @param aSignature The received token.
     */
    @Override
    public final void onItemChanged(@NonNull OAuthToken aSignature) {
        Response response = new Response();
        // The code is 200 when no transaction-signing codes were given; otherwise it is their
        // success code.
        if(txnSigningCodes == null) {
            response.setResponseCode(HttpURLConnection.HTTP_OK);
        }
        else {
            response.setResponseCode(txnSigningCodes.getStart());
        }
        response.setByteResponse(new JsonMapper().toJson(new SuccessConfirmation()).getBytes());
        // The listener gets the success response first and the token afterwards.
        listener.onOAuthServiceSuccessful(response);
        listener.onOAuthServiceReceivedTokenSuccessful(aSignature);
    }

    /**
     * Processes the token request error.
     *
     * @param aSignature The error message.
     */
    @Override
    public final void onTextChanged(@NonNull String aSignature) {
        // Token errors use code 3000, the same code that reportError uses.
        Response response = new Response(3000, aSignature);
        listener.onOAuthServiceFailed(response);
    }

    /**
     * Starts the service that performs the authorization request without extra filters for
     * responses.
     *
     * @param aListener The callback of this service.
     */
    public final void start(@NonNull OAuthServiceListener aListener) {
        // Clears any filter left from an earlier startWithFilter, so a reused instance does not
        // keep filtering.
        responseFilter = null;
        listener = aListener;

        // Fetch the OpenID configuration and perform the authorization request
        // in BBAppAuthOAuthService::performAuthorization.
        OpenIdDiscovery openIdDiscovery = new OpenIdDiscovery();
        // This is asynchronous; the outcome arrives in performAuthorization or reportFailure.
        openIdDiscovery.fetchConfiguration(this);
    }

    /**
     * Starts the service that performs the authorization request with filters for responses.
     *
     * @param aFilter The filter used to process the authorization request responses.
     * @param aListener The callback of this service.
     */
    public final void startWithFilter(@Nullable PasscodeChangeResponseHandler aFilter, @NonNull OAuthServiceListener aListener) {
        responseFilter = aFilter;
        listener = aListener;

        // Fetch the OpenID configuration and perform the authorization request
        // in BBAppAuthOAuthService::performAuthorization.
        OpenIdDiscovery openIdDiscovery = new OpenIdDiscovery();
        openIdDiscovery.fetchConfiguration(this);
    }

    /**
     * Callback called when the service failed to get the OpenID configuration.
     *
     * @param errResponse The HTTP error response.
     */
    public final void reportFailure(@NonNull Response errResponse) {
        listener.onOAuthServiceFailed(errResponse);
    }

    /**
     * Callback called when the service got the OpenID configuration which is to be used to
     * build the authorization request.
     *
     * Performs the authorization request.
     *
     * @param aConfig The OpenID configuration.
     */
    public final void performAuthorization(@NonNull AuthorizationServiceConfiguration aConfig) {
        // The requester is rebuilt for each configuration; its timeout value is the failure code,
        // or 500 when no codes were given.
        requester = new AuthorizationRequester(
            aConfig, authParams, txnSigningCodes == null ? HttpURLConnection.HTTP_INTERNAL_ERROR : txnSigningCodes.getEnd(), responseFilter);

        // Execute the authorization request, the response arrives in ::handleRedirect
        requester.execute(this);
    }

    /**
     * Callback called when the service got the authorization response.
     *
     * If valid redirect with authorization code present in the Location header, the authorization code
     * is exchanged for access token.
     *
     * @param response The authorization response.
     */
    public final void handleRedirect(@NonNull Response response) {
        // The filter is checked first, so a required-action redirect counts as a failure even when
        // it is a 302.
        if (responseFilter != null && responseFilter.isRequiredActionRedirect(response)) {
            listener.onOAuthServiceFailed(response);
            return;
        }

        int respCode = response.getResponseCode();
        // Only 302 is accepted; other redirects such as 303 or 307 fail as well.
        if (respCode != HttpURLConnection.HTTP_MOVED_TEMP) {

            listener.onOAuthServiceFailed(response);
            return;
        }

        String value = OauthRedirectResponses.getLocationHeader(response);
        if (value == null) {
            Response errResponse = new Response(
                10001, "The response doesn't have a Location header");

            listener.onOAuthServiceFailed(errResponse);
            return;
        }

        // A Location header carrying error= also goes on to the code exchange, which reports the
        // error. Both header failures use code 10001.
        if (!value.contains("error=")
            && !value.contains("code=")) {
            Response errResponse = new Response(
                10001, "The Location header doesn't have an authorization code");

            listener.onOAuthServiceFailed(errResponse);
            return;
        }

        // Here - a Location header with an error or a code is present in the response.
        // Exchange the retrieved authorization code for access token,
        // the result arrives in ::onItemChanged or ::onTextChanged.
        Objects.requireNonNull(context);
        // The requester is set by performAuthorization, so a redirect handled before it throws
        // here.
        Objects.requireNonNull(requester);
        AuthorizationRequest req = requester.getAuthRequest();
        Uri uri = Uri.parse(value);
        CodeExchanger exchanger = new CodeExchanger(context, req, uri);
        exchanger.exchange(this);
    }

    /**
     * Callback called when the service failed to exchange the authorization code for access token.
     *
     * @param errMsg The service error message.
     */
    public final void reportError(@NonNull String errMsg) {
        // Uses the same 3000 code as token errors in onTextChanged.
        Response errResponse = new Response(3000, errMsg);
        listener.onOAuthServiceFailed(errResponse);
    }
}
