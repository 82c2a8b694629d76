/*
 * Builds the content-service URL for a repository path. It uses the server URL and content service
 * name taken from the inherited configuration.
 */
package com.galdalor.android.identity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class ContentUrlProvider extends UrlBuilderBase {
    @Override
    public String buildUrl(String basePath, String repositoryName) throws UnsupportedEncodingException {
        // Only basePath is URL-encoded. For example, "a b/c" becomes "a+b%2Fc". The repository
        // name is inserted as given.
        return String.format("%s/api/%s/bbp/repositories/%s?path=%s", configuration.getExperienceConfiguration().getServerURL(), configuration.getExperienceConfiguration().getServiceNames().getContent(), repositoryName, URLEncoder.encode(basePath, "UTF-8"));
    }
}
