/*
 * Routes the response to an authorization request to handleRedirect or reportFailure on the
 * listener, which is cast to BBAppAuthOAuthService at every call, so a listener of another type
 * throws ClassCastException. There are three paths. A required-action redirect spotted by the
 * passcode handler goes to handleRedirect. In the redirect flow, a 302 is checked for a Location
 * header and an error query parameter. Otherwise the response is first transformed with the
 * failure code and then routed by whether it is an error.
 */
package com.galdalor.android.identity;

import android.net.Uri;

import com.galdalor.android.identity.fido.challenge.authentication.OauthRedirectResponses;
import com.galdalor.android.identity.reauth.appauth.AuthorizationRequester;
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class RedirectResponseListener implements RequestListener {

    @NotNull
    private final AuthorizationRequester.ResponseHandler listener;

    /**
     * Passed to the OAuth error transformation, which is used only when the flow is not a redirect
     * flow.
     */
    private final int failureResponseCode;

    /**
     * Optional; when it is null, the required-action check is skipped.
     */
    @Nullable
    private final PasscodeChangeResponseHandler passcodeHandler;

    /**
     * True selects inspection of the 302 Location header; false selects the failure-code
     * transformation.
     */
    private final boolean isRedirectFlow;

    public RedirectResponseListener(@NotNull AuthorizationRequester.ResponseHandler listener,
            int failureResponseCode,
            @Nullable PasscodeChangeResponseHandler passcodeHandler,
            boolean isRedirectFlow) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.failureResponseCode = failureResponseCode;
        this.passcodeHandler = passcodeHandler;
        this.isRedirectFlow = isRedirectFlow;
    }

    // Builds an error response whose body is a JSON object made of the location's query parameters.
    private final Response toErrorResponse(Uri locationUri, int responseCode) {
        // Each query parameter becomes a string member; a parameter without a value becomes "".
        JsonObject errorJson = new JsonObject();
        for (String name : locationUri.getQueryParameterNames()) {
            String value = locationUri.getQueryParameter(name);
            errorJson.addProperty(name, value == null ? "" : value);
        }
        Response response = new Response();
        response.setResponseCode(responseCode);
        {
            String json = errorJson.toString();
            Intrinsics.checkNotNullExpressionValue(json, "it.toString()");
            // The JSON text is stored as UTF-8 bytes, the form Response keeps as its body.
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            response.setByteResponse(bytes);
        }

        return response;
    }

    @Override
    public final void onRequestDone(Object result) {
        Response response = (Response) result;
        Intrinsics.checkNotNullParameter(response, "response");
        // Checked before the flow flag, so a required-action redirect reaches handleRedirect in
        // both flows.
        boolean isRequiredAction = this.passcodeHandler != null && this.passcodeHandler.isRequiredActionRedirect(response) ? true : false;
        if (isRequiredAction) {
            ((BBAppAuthOAuthService) this.listener).handleRedirect(response);
        } else if (this.isRedirectFlow) {
            // Any non-302 status, such as 200 or 400, is routed on isErrorResponse alone, without
            // reading headers.
            if (response.getResponseCode() != 302) {
                if (response.isErrorResponse()) {
                    ((BBAppAuthOAuthService) this.listener).reportFailure(response);
                } else {
                    ((BBAppAuthOAuthService) this.listener).handleRedirect(response);
                }
            } else {
                String location = OauthRedirectResponses.getLocationHeader(response);
                // A 302 without a Location header is reported as a failure.
                if (location == null) {
                    ((BBAppAuthOAuthService) this.listener).reportFailure(response);
                } else {
                    Uri locationUri = Uri.parse(location);
                    // Example: a Location whose query is error=denied&state=x has an error
                    // parameter, so a failure response is built with the body
                    // {"error":"denied","state":"x"}. Without an error parameter, the original 302
                    // goes to handleRedirect.
                    if (locationUri.getQueryParameterNames().contains("error")) {
                        AuthorizationRequester.ResponseHandler handler = this.listener;
                        Intrinsics.checkNotNullExpressionValue(locationUri, "locationUri");
                        // The built response keeps the original status code, which is 302 on this
                        // path.
                        Response errorResponse = this.toErrorResponse(locationUri, response.getResponseCode());
                        ((BBAppAuthOAuthService) handler).reportFailure(errorResponse);
                    } else {
                        ((BBAppAuthOAuthService) this.listener).handleRedirect(response);
                    }
                }
            }
        } else {
            // The result replaces the local response, so both the error check and the handler see
            // the transformed response, not the original.
            response = OauthRedirectResponses.toOauthErrorResponse(response, this.failureResponseCode);
            Intrinsics.checkNotNullExpressionValue(response, "transformRedirectErrorRe\u2026nse, failureResponseCode)");
            if (response.isErrorResponse()) {
                ((BBAppAuthOAuthService) this.listener).reportFailure(response);
            } else {
                ((BBAppAuthOAuthService) this.listener).handleRedirect(response);
            }
        }

    }
}
