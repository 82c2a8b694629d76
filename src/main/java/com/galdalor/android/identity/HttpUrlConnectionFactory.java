/*
 * Opens connections by calling URL.openConnection and casting the result, so a URL whose protocol
 * does not yield an HttpURLConnection ends in a ClassCastException.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** {@link HttpURLConnection} factory  */
public final class HttpUrlConnectionFactory implements ConnectionOpener {

    @Override
    public HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
