package com.galdalor.android.identity;

import java.io.UnsupportedEncodingException;

/**
 * Builds the content stream url from the server url, the repository and the content path.
 */
public final class ContentStreamUrlProvider3 extends UrlBuilderBase {
    /**
     * The path is appended right after the repository with no separator, so it must start with
     * "/". For example, repository "repo" and path "/a/b" give
     * "<server>/content/api/contentstream/repo/a/b".
     */
    @Override
    public String buildUrl(String path, String repository) throws UnsupportedEncodingException {
        return String.format("%s/content/api/contentstream/%s%s", configuration.getExperienceConfiguration().getServerURL(), repository, path);
    }
}
