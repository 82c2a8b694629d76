package com.galdalor.android.identity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Content by relationship for portals from 6.0.14: "rel:&lt;relation&gt;" is fetched from the content
 * service's relationship stream.
 */
public final class ContentConnectionProvider extends BaseConnectionProvider {
    @Override
    public String buildUrl(String input) throws UnsupportedEncodingException {
        String relation = input.startsWith("rel:") ? input.substring(4) : input;
        return String.format("%s/api/%s/api/contentstream-rel/%s", configuration.getExperienceConfiguration().getServerURL(),
                configuration.getExperienceConfiguration().getServiceNames().getContent(), URLEncoder.encode(relation, "UTF-8"));
    }
}
