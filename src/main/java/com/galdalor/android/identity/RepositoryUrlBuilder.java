/*
 * Builds a repository content URL from the configured server URL.
 */
package com.galdalor.android.identity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class RepositoryUrlBuilder extends UrlBuilderBase {
    @Override
    public String buildUrl(String path, String repository) throws UnsupportedEncodingException {
        // Only the path is form-encoded as UTF-8, so a b/c becomes a+b%2Fc; the repository is
        // inserted as is.
        return String.format("%s/content/bbp/repositories/%s?path=%s", configuration.getExperienceConfiguration().getServerURL(), repository, URLEncoder.encode(path, "UTF-8"));
    }
}
