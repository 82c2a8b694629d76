package com.galdalor.android.identity;

import java.net.URL;

/**
 * Request for the resource at the given URL.
 */

public final class UrlResourceRequest extends BaseRequest {

    /**
     * @param url the url of the resource.
     */
    public UrlResourceRequest(URL url) {
        // Passes its own class alongside the URL to the base request.
        super(url, UrlResourceRequest.class);
    }
}
