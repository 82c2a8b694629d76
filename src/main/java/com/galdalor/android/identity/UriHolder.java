/*
 * A UriRequestBuilder for a URI that passes its own class to the base.
 */
package com.galdalor.android.identity;

import java.net.URI;

public final class UriHolder extends UriRequestBuilder {
    public UriHolder(URI uri) {
        super(uri, UriHolder.class);
    }
}
