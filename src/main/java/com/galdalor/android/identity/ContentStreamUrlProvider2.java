/*
 * Builds a content-stream URL from the configured server URL and content service name, followed by
 * the repository and then the path.
 */
package com.galdalor.android.identity;

import java.io.UnsupportedEncodingException;

public final class ContentStreamUrlProvider2 extends UrlBuilderBase {

    @Override
    public String buildUrl(String path, String repository) throws UnsupportedEncodingException {
        // The path is appended with no separator, so it needs its own leading slash; server S,
        // service C, repository R and path /x give S/api/C/api/contentstream/R/x.
        return String.format(
                "%s/api/%s/api/contentstream/%s%s",
                configuration.getExperienceConfiguration().getServerURL(),
                configuration.getExperienceConfiguration().getServiceNames().getContent(),
                repository, path
        );
    }
}
