/*
 * Turns a content reference into a GET network connection to the portal's content URL.
 * setConfiguration must run before build, because build reads the server URL and the debug flag
 * from the configuration.
 */
package com.galdalor.android.identity;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The content-by-reference strategy of a portal version. A reference "cs:repository:id" becomes a
 * GET to getUrlFormat() filled with the server URL, the repository and the URL-encoded id.
 */
public abstract class UrlBuilder {
    BBConfiguration configuration;

    public abstract String getUrlFormat();

    public NetworkConnector build(String contentRef) throws UnsupportedEncodingException {
        // The limit of 3 keeps any further colons in the id: "cs:repo:a:b" gives repository "repo"
        // and id "a:b", and missing parts become empty text.
        String[] parts = contentRef.split(":", 3);
        String repository = parts.length > 1 ? parts[1] : "";
        String id = parts.length > 2 ? parts[2] : "";
        // The format receives three arguments in order: the server URL, the repository and the
        // encoded id.
        String url = String.format(getUrlFormat(), configuration.getExperienceConfiguration().getServerURL(),
                repository, URLEncoder.encode(id, "UTF-8"));
        NetworkConnectorBuilder builder = new NetworkConnectorBuilder(url);
        // Responses are cached only when debugging is off.
        if (!configuration.getDevelopment().isDebugEnabled()) {
            builder.enableCache(true);
        }
        builder.addRequestMethod(RequestMethods.GET);
        return builder.buildConnection();
    }

    public void setConfiguration(BBConfiguration configuration) {
        this.configuration = configuration;
    }
}
