/*
 * Gives the auth status URL format: a %s placeholder followed by the path.
 */
package com.galdalor.android.identity;

public final class AuthStatusUrlProvider extends ServerUrlTemplate {
    @Override
    public String getUrlFormat() {
        return "%s/api/auth/status";
    }
}
