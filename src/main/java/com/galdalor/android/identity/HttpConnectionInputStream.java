/*
 * Input stream over the body that HttpStreams.openStream gives for an HTTP connection; closing the
 * stream also disconnects the connection.
 */
package com.galdalor.android.identity;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class HttpConnectionInputStream extends FilterInputStream {
    private final HttpURLConnection connection;

    public HttpConnectionInputStream(HttpURLConnection httpURLConnection) {
        super(HttpStreams.openStream(httpURLConnection));
        this.connection = httpURLConnection;
    }

    @Override // java.io.FilterInputStream, java.io.Closeable, java.lang.AutoCloseable, java.io.InputStream
    public void close() throws IOException {
        // Closes the wrapped stream first and then disconnects, so the connection is released
        // after the stream is done.
        super.close();
        this.connection.disconnect();
    }
}
