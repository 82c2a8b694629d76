/*
 * Turns an HTTP 302 redirect whose Location header carries an error_description query parameter
 * into a new error response with a caller-chosen status code and a JSON body.
 * convertRedirectToError reads the header through getLocationHeader, parses it as a Uri, and
 * serializes an OauthErrorResponse through JsonMapper. Any response that fails one of these checks
 * is returned unchanged.
 */
package com.galdalor.android.identity.fido.challenge.authentication;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import com.galdalor.android.identity.JsonMapper;

public final class AuthenticationResponseUtils {

    @DoNotObfuscate
    public static class OauthErrorResponse {
        @SerializedName("confirmation_status")
        public String confirmationStatus;

        @SerializedName("confirmation_error_description")
        public String confirmationErrorDescription;

        /**
         * The first argument becomes confirmation_status and the second becomes
         * confirmation_error_description in the serialized JSON.
         */
        public OauthErrorResponse(final String state, final String description) {
            this.confirmationStatus = state;
            this.confirmationErrorDescription = description;
        }
    }

    /**
     * Converts a 302 redirect carrying an error_description into an error response with the given status code.
     */
    @NonNull
    public static Response convertRedirectToError(@NonNull final Response httpResponse,
                                                  int statusCode) {
        // Only an exact 302 is converted; other redirects such as 301 or 307, and every
        // non-redirect code, pass through untouched.
        if (httpResponse.getResponseCode() != 302) {
            return httpResponse;
        }
        final String location = AuthenticationResponseUtils.getLocationHeader(httpResponse);
        if (location == null) {
            return httpResponse;
        }
        final String error = Uri.parse(location).getQueryParameter("error_description");
        if (error == null) {
            return httpResponse;
        }


        Response response = new Response();
        response.setResponseCode(statusCode);
        // Example: error_description=rejected_by_user yields status user-declined, while any other
        // value, such as server_error, yields system-declined; in both cases the raw value is kept
        // as the description.
        String status = "system-declined";
        if (error.equals("rejected_by_user")) {
            status = "user-declined";
        }
        response.setByteResponse(new JsonMapper().toJson(new OauthErrorResponse(status, error)).getBytes());
        

        return response;
    }

    /**
     * Return the redirect url.
     */
    @Nullable
    public static String getLocationHeader(@NonNull final Response httpResponse) {
        final Map<String, List<String>> headers = httpResponse.getHeaders();
        if (headers == null) {
            return null;
        }
        final List<String> locations = headers.get("Location");
        // Only the first Location value is used, and an empty string counts as no header.
        if (locations == null || locations.isEmpty() || TextUtils.isEmpty(locations.get(0))) {
            return null;
        }
        return locations.get(0);
    }
}
