/*
 * Receives the response to the GET sent by BBIdentitySingleSignOnHelper.requestRedirect and turns
 * its Location header into one outcome for the helper's listener. An error response or a missing
 * header fails the flow. A Location carrying the expired-token error starts a token refresh that
 * retries the same redirect Uri, any other error in it fails the flow, and a Location without an
 * error is reported as success.
 */
package com.galdalor.android.identity.sso;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.identity.TokenRefresher;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.identity.common.BBIdentityErrorCodes;

import java.util.List;
import java.util.Map;

public final class RedirectResponseListener implements RequestListener {

    final BBIdentitySingleSignOnHelper ssoHelper;
    /**
     * The Uri that was requested; it is passed to the token refresher so that a successful refresh
     * repeats this exact request.
     */
    Uri redirectUri;

    @VisibleForTesting
    public RedirectResponseListener(BBIdentitySingleSignOnHelper ssoHelper, Uri redirectUri) {
        this.ssoHelper = ssoHelper;
        this.redirectUri = redirectUri;
    }

    @Override
    public final void onRequestDone(@NonNull Object o) {
        Response response = (Response) o;
        Uri uri = null;
        Map<String, List<String>> headers = response.getHeaders();
        if (headers != null) {
            // Only the first value of the Location header is used.
            List<String> locationHeader = headers.get("Location");
            if (locationHeader != null) {
                uri = Uri.parse(locationHeader.get(0));
            }
        }

        if (response.isErrorResponse() || uri == null) {
            String failureMessage = response.isErrorResponse() ? response.getErrorMessage() : "Missing Location header";
            BBIdentitySingleSignOnHelper.getListener(ssoHelper).onSsoFailure(new Response(BBIdentityErrorCodes.SSO_FAILED, failureMessage));
        } else if (uri.getQueryParameter("error") != null) {
            // Both the error code and the exact description text must match before a refresh is
            // tried; any other pair falls to the generic failure branch.
            if ("invalid_request".equals(uri.getQueryParameter("error")) && "The Access Token is either missing or invalid.".equals(uri.getQueryParameter("error_description"))) {
                TokenRefresher tokenRefresher = BBIdentitySingleSignOnHelper.getTokenRefresher(ssoHelper);
                if (tokenRefresher != null) {
                    // A refresher exists only when the helper was built with isNativeAppExperience
                    // true; otherwise the expired token is reported as a failure.
                    tokenRefresher.refreshAccessToken(redirectUri);
                } else {
                    BBIdentitySingleSignOnHelper.getListener(ssoHelper).onSsoFailure(new Response(BBIdentityErrorCodes.EXPIRED_ACCESS_TOKEN, "Access token expired"));
                }
            } else {
                String errorDescription = uri.getQueryParameter("error_description");
                // For example, error=access_denied with no error_description yields the message
                // "Error in Location header".
                BBIdentitySingleSignOnHelper.getListener(ssoHelper).onSsoFailure(new Response(BBIdentityErrorCodes.SSO_FAILED, "Error in Location header" + (errorDescription == null ? "" : ": " + errorDescription)));
            }
        } else {
            BBIdentitySingleSignOnHelper.getListener(ssoHelper).onSsoSuccess(uri.toString());
        }
    }
}
