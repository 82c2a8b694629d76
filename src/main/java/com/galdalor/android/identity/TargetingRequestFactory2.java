/*
 * Builds the parts of a targeting select request from the inherited configuration. The URL comes
 * from the server URL and targeting service name, the body is JSON written by Gson, and the
 * headers carry the content type, the guest cookie and a CSRF token read from that cookie.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.networking.targeting.SelectTargetingBody;
import com.galdalor.android.core.session.BBCookieStorageManager;

import java.util.Map;
import java.util.TreeMap;

public final class TargetingRequestFactory2 extends TargetingUrlFactory {

    @Override
    public String getUrl() {
        // For server S and service name N, the result is "S/api/N/select".
        return String.format("%s/api/%s/select", configuration.getExperienceConfiguration().getServerURL(), configuration.getExperienceConfiguration().getServiceNames().getTargeting());
    }

    @Override
    public String serializeBody(SelectTargetingBody selectTargetingBody) {
        final com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        // Without serializeNulls, Gson leaves null fields out of the JSON. With it, they are
        // written as null.
        gsonBuilder.serializeNulls();
        return gsonBuilder.create().toJson(selectTargetingBody);

    }

    @Override
    public Map<String, String> getHeaders(String guestCookie) {
        // TreeMap sorts keys by case-sensitive String order and rejects a null key. A null CSRF
        // header name therefore throws on put.
        final TreeMap<String, String> map = new TreeMap<String, String>();
        map.put("content-type", "application/json");
        map.put("Cookie", guestCookie);
        // The token is taken from the guest cookie under the configured CSRF cookie name and sent
        // under the configured header name.
        map.put(
                configuration.getExperienceConfiguration().getCsrfHeaderName(),
                BBCookieStorageManager.getToken(guestCookie, configuration.getExperienceConfiguration().getCsrfCookieName())
        );
        return map;
    }
}
