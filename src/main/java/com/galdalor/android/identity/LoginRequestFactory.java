/*
 * Supplies the login endpoint, request headers and form parameters for a username and password
 * login to the configured server.
 */
package com.galdalor.android.identity;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class LoginRequestFactory extends SecurityRequestFactory {
    @Override
    public String getLoginUrl() {
        // This appends the path to the server URL exactly as configured, so a server URL that
        // already ends in a slash produces a doubled slash.
        return String.format("%s/api/auth/login", configuration.getExperienceConfiguration().getServerURL());
    }

    @Override
    public Map<String, String> getHeaders(String jSessionId, String xsrfToken) {
        // The session id and XSRF token are ignored; the only header sent is the form content
        // type.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("Content-type", "application/x-www-form-urlencoded");
        return treeMap;
    }

    @Override
    public Map<String, String> getLoginParams(char[] pUsername, char[] pPassword) {
        HashMap<String, String> hashMap = new HashMap<>();
        // new String copies the characters, so clearing the caller's char arrays afterwards does
        // not clear these strings.
        hashMap.put("username", new String(pUsername));
        hashMap.put("password", new String(pPassword));
        return hashMap;
    }
}
