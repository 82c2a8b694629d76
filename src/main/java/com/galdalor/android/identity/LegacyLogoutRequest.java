/*
 * Builds the logout address and headers from the experience configuration of the inherited
 * configuration field.
 */
package com.galdalor.android.identity;

import java.util.Map;
import java.util.TreeMap;

/**
 * The logout request of portals before 6.0: the Spring Security logout with the session cookie.
 */
public final class LegacyLogoutRequest extends LogoutRequestFactory {
    @Override
    public String getLogoutUrl() {
        return String.format("%s/j_spring_security_logout", configuration.getExperienceConfiguration().getServerURL());
    }

    @Override
    public Map<String, String> buildHeaders(String cookie, String xsrfToken) {
        // A null cookie or token just omits that header, so both null give an empty map; TreeMap
        // keeps header names sorted.
        TreeMap<String, String> headers = new TreeMap<>();
        if (cookie != null) {
            headers.put("Cookie", cookie);
        }
        if (xsrfToken != null) {
            headers.put(configuration.getExperienceConfiguration().getCsrfHeaderName(), xsrfToken);
        }
        return headers;
    }
}
