/*
 * Holds the message for when the internal 401 and 403 error resolvers are not registered, and
 * builds a fresh Response carrying code 4013 with that message on each call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;

public abstract class IdentityErrorResponses {

    @NotNull
    public static final String IDENTITY_ERROR_RESPONSE_RESOLVERS_MISSING = "Internal 401 and 403 ErrorResponseResolvers are not " +
            "registered";

    private static final int RESOLVERS_MISSING_CODE = 4013;

    @NotNull
    public static final Response identityErrorResponse() {
        return new Response(RESOLVERS_MISSING_CODE, IDENTITY_ERROR_RESPONSE_RESOLVERS_MISSING);
    }

}
