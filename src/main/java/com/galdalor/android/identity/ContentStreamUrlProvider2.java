package com.galdalor.android.identity;

import java.io.UnsupportedEncodingException;

public final class ContentStreamUrlProvider2 extends UrlBuilderBase {

    @Override
    public String buildContentStreamUrl(String path, String repository) throws UnsupportedEncodingException {
        // Parts are joined as given, with no encoding. path follows repository directly, e.g.
        // repository "r" and path "/a" give ".../contentstream/r/a".
        return String.format(
                "%s/api/%s/api/contentstream/%s%s",
                provider.getExperienceConfiguration().getServerURL(),
                provider.getExperienceConfiguration().getServiceNames().getContent(),
                repository, path
        );
    }
}
