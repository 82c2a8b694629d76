/*
 * Holds five fixed AuthorizationException constants and turns an error code string back into one
 * of them. The static block passes all five to AuthorizationException.c once at class load and
 * keeps the returned Map in errorsByCode, which fromCode reads. The constants are declared before
 * the static block, so they are already set when the block collects them.
 */
package com.galdalor.android.identity;

import java.util.Map;

import net.openid.appauth.AuthorizationException;

public final class AuthorizationErrors {
    private static final Map<String, AuthorizationException> errorsByCode;
    public static final AuthorizationException INVALID_REQUEST = AuthorizationException.e(4000, "invalid_request");
    public static final AuthorizationException INVALID_REDIRECT_URI = AuthorizationException.e(4001, "invalid_redirect_uri");
    public static final AuthorizationException INVALID_CLIENT_METADATA = AuthorizationException.e(4002, "invalid_client_metadata");
    public static final AuthorizationException otherError4003 = AuthorizationException.e(4003, null);
    /**
     * fromCode returns this constant for any string that has no entry in errorsByCode.
     */
    public static final AuthorizationException defaultError = AuthorizationException.e(4004, null);

    static {
        AuthorizationException[] allErrors = {INVALID_REQUEST, INVALID_REDIRECT_URI, INVALID_CLIENT_METADATA, otherError4003, defaultError};
        Map map = AuthorizationException.c(allErrors);
        errorsByCode = map;
    }

    public static AuthorizationException fromCode(String error) {
        AuthorizationException authorizationException = errorsByCode.get(error);
        if (authorizationException != null) {
            return authorizationException;
        }
        return defaultError;
    }
}
