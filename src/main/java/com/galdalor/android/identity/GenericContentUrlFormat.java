package com.galdalor.android.identity;

/**
 * Content by reference for portal versions from 5.9.0: the content service's id stream.
 */
public final class GenericContentUrlFormat extends UrlBuilder {
    @Override
    public String getUrlFormat() {
        return "%s/content/api/contentstream-id/%s/%s";
    }
}
