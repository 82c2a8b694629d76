/*
 * Abstraction over opening an HTTP connection to a given URL.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public interface ConnectionOpener {
    HttpURLConnection openConnection(URL url) throws IOException;
}
