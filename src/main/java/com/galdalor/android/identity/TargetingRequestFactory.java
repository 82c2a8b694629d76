/*
 * Builds a form-encoded targeting hit request from the experience configuration: endpoint URL,
 * body and headers.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.session.BBCookieStorageManager;
import com.galdalor.android.core.utils.StringUtils;

import java.util.Map;
import java.util.TreeMap;

public final class TargetingRequestFactory extends AbstractConnectionRequest {
    @Override
    public String getEndpoint() {
        // The URL is the server URL, then /api/, the targeting service name, then /execute.
        return String.format("%s/api/%s/execute", this.configuration.getExperienceConfiguration().getServerURL(), this.configuration.getExperienceConfiguration().getServiceNames().getTargeting());
    }

    @Override
    public String buildBody(Map<String, String> map) {
        // The caller's map is changed in place; type and portal overwrite any entries already
        // under those keys.
        map.put("type", "hit");
        map.put("portal", this.configuration.getExperienceConfiguration().getExperience());
        return StringUtils.composeListOfParams(map);
    }

    @Override
    public Map<String, String> buildHeaders(String cookie) {
        TreeMap treeMap = new TreeMap();
        treeMap.put("content-type", "application/x-www-form-urlencoded");
        treeMap.put("Cookie", cookie);
        // The CSRF header value is taken from the named cookie inside the cookie string, and both
        // names come from configuration.
        treeMap.put(this.configuration.getExperienceConfiguration().getCsrfHeaderName(), BBCookieStorageManager.getToken(cookie, this.configuration.getExperienceConfiguration().getCsrfCookieName()));
        return treeMap;
    }
}
