/*
 * Gives the URL template for content stream requests, with the content service name taken from the
 * experience configuration.
 */
package com.galdalor.android.identity;

public final class ContentStreamUrlProvider extends UrlBuilder {

    @Override
    public String getUrlFormat() {
        final String streamServiceName =
            configuration.getExperienceConfiguration()
                .getServiceNames()
                .getContent();

        // Leaves three %s slots for the caller. With service name "content", the template is
        // "%s/api/content/api/contentstream/%s/%s".
        return "%s/api/" + streamServiceName + "/api/contentstream/%s/%s";
    }
}
