/*
 * Gives UrlBuilder a three-slot %s pattern: a base, a path segment and the id query value.
 */
package com.galdalor.android.identity;

public final class ContentAtomUrlFormat extends UrlBuilder {
    @Override
    public String getUrlFormat() {
        return "%s/content/atom/%s/content?id=%s";
    }
}
