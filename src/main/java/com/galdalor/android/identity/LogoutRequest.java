/*
 * Supplies the logout endpoint and headers for a LogoutRequestFactory, both built from the
 * experience configuration's server URL and session cookie name.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.session.BBCookieStorageManager;

import java.util.Map;
import java.util.TreeMap;

public final class LogoutRequest extends LogoutRequestFactory {

    @Override
    public String getLogoutUrl() {
        String baseUrl = configuration.getExperienceConfiguration().getServerURL();
        return String.format("%s/api/auth/logout", baseUrl);
    }

    @Override
    public Map<String, String> buildHeaders(String cookie, String xsrfToken) {
        String token = BBCookieStorageManager.getXAuthToken(cookie);
        TreeMap<String, String> headers = new TreeMap<>();
        String cookieName = configuration.getExperienceConfiguration().getSessionCookieName();
        // The cookie is re-sent under the configured name and carries only the auth token
        // extracted from the incoming cookie string.
        headers.put("Cookie", cookieName + "=" + token);
        return headers;
    }
}
