package com.galdalor.android.clients.auth.oauth2;

/**
 * This exception is thrown when an invalid OAuth 2.0 token response is received.
 */
public final class OAuth2ResponseException extends Exception {

    /**
     * Carries no message; callers build the error response from the raw body.
     */
    public OAuth2ResponseException() {
        super();
    }
}
