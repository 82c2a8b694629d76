/*
 * Turns a 302 redirect whose Location URL carries an error_description query parameter into a
 * response with the caller's code and a JSON error body; any other response is returned unchanged.
 */
package com.galdalor.android.identity.fido.challenge.authentication;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

public abstract class OauthRedirectResponses {
    @NonNull
    public static Response toOauthErrorResponse(@NonNull Response errorResponse, int matchesResponseCode) {
        // A non-redirect, a missing Location or a missing error_description each return the same
        // object that was passed in.
        if (errorResponse.getResponseCode() != 302) {
            return errorResponse;
        }

        String locationHeader = getLocationHeader(errorResponse);
        if (locationHeader == null) {
            return errorResponse;
        }

        String errorDescription = Uri.parse(locationHeader).getQueryParameter("error_description");

        if (errorDescription == null) {
            return errorResponse;
        }
        Response errorResult = new Response();
        errorResult.setResponseCode(matchesResponseCode);
        // Only rejected_by_user maps to user-declined; any other description, such as timeout,
        // becomes system-declined.
        String errorEnumValue =
            errorDescription.equals("rejected_by_user") ? "user-declined" : "system-declined";

        AuthenticationResponseUtils.OauthErrorResponse oauthErrorResponse = new AuthenticationResponseUtils.OauthErrorResponse(
            errorEnumValue, errorDescription);

        String json = new JsonMapper().toJson(oauthErrorResponse);
        // getBytes uses the platform's default charset.
        errorResult.setByteResponse(json.getBytes());
        return errorResult;
    }

    @Nullable
    public static String getLocationHeader(@NonNull Response errorResponse) {
        Map<String, List<String>> headers = errorResponse.getHeaders();
        if (headers != null) {
            List<String> locations = headers.get("Location");
            if (locations != null
                && !locations.isEmpty()
                && !TextUtils.isEmpty(locations.get(0))) {
                return locations.get(0);
            }
        }
        return null;
    }
}
