/*
 * Stores campaign parameters parsed from a URL's query and writes them back as a query string, in
 * first-insertion order.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CampaignParams {
    private static final String LOGGER_TAG = "PIWIK:Campaign";
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    private LinkedHashMap<String, String> parseQuery(String url) {
        LinkedHashMap<String, String> query = new LinkedHashMap<>();
        String[] parts = url.split("\\?");
        // Exactly two parts are required: a URL with no '?' or with several, like "a?x=1?y=2",
        // yields no pairs.
        if (parts.length == 2) {
            for (String pair : parts[1].split("&")) {
                String[] keyValue = pair.split("=");
                // Pairs like "k", "k=" or "k=a=b" are dropped; a repeated key keeps its last
                // value.
                if (keyValue.length == 2) {
                    query.put(keyValue[0], keyValue[1]);
                }
            }
        }
        return query;
    }

    public void appendTo(@NonNull StringBuilder sb) {
        if (this.params.isEmpty()) {
            return;
        }
        sb.append("?");
        Iterator<Map.Entry<String, String>> it = this.params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            // Keys and values are written as stored, unencoded; {utm=a, id=7} becomes
            // "?utm=a&id=7".
            sb.append(next.getKey() + "=" + next.getValue());
            if (it.hasNext()) {
                sb.append("&");
            }
        }
    }

    public void clear() {
        this.params.clear();
    }

    public boolean parseUrl(String url) {
        // Clearing first means a failed parse leaves no earlier pairs behind.
        clear();
        this.params.putAll(parseQuery(url));
        if (!this.params.isEmpty()) {
            return true;
        }
        fuh.t(LOGGER_TAG).x("incorrect campaign URL");
        return false;
    }

    public int size() {
        return this.params.size();
    }
}
