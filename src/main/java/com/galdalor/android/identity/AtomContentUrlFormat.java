/*
 * Yields a URL template in which only the content service name is filled in, while the other slots
 * are kept for a later format call.
 */
package com.galdalor.android.identity;

public final class AtomContentUrlFormat extends UrlBuilder {
    @Override
    public String getUrlFormat() {
        // Passing "%s" as an argument copies it through literally, so e.g. a service name
        // "content-svc" gives "%s/api/content-svc/atom/%s/content?id=%s".
        return String.format("%s/api/%s/atom/%s/content?id=%s", "%s", configuration.getExperienceConfiguration().getServiceNames().getContent(), "%s", "%s");
    }
}
