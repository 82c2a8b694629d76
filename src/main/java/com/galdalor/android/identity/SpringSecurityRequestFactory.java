/*
 * Supplies the login endpoint, request headers and form parameters for a Spring Security form
 * login against the configured server URL.
 */
package com.galdalor.android.identity;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class SpringSecurityRequestFactory extends SecurityRequestFactory {
    @Override
    public String getLoginUrl() {
        // The server URL is used as given, so a trailing slash in it yields a double slash before
        // j_spring_security_check.
        return String.format("%s/j_spring_security_check", new Object[]{configuration.getExperienceConfiguration().getServerURL()});
    }

    @Override
    public Map<String, String> getHeaders(String jsessionId, String xsrfToken) {
        // TreeMap keeps the header names sorted by case-sensitive string order.
        TreeMap<String, String> headers = new TreeMap<>();
        headers.put("Accept", "application/json");
        headers.put("Req-X-Auth-Token", "JWT_COOKIE");
        headers.put("Content-type", "application/x-www-form-urlencoded");
        // The CSRF header is added only when a token is given, and its name comes from
        // configuration.
        if (xsrfToken != null) {
            headers.put(configuration.getExperienceConfiguration().getCsrfHeaderName(), xsrfToken);
        }
        // String concatenation turns a null jsessionId into the text JSESSIONID=null.
        headers.put("Cookie", "JSESSIONID=" + jsessionId);
        return headers;
    }

    @Override
    public Map<String, String> getLoginParams(char[] username, char[] password) {
        HashMap<String, String> params = new HashMap<>();
        // new String copies the characters, so clearing the arrays afterwards leaves the map
        // unchanged.
        params.put("j_username", new String(username));
        params.put("j_password", new String(password));
        return params;
    }
}
