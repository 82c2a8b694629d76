package com.galdalor.android.identity.utils;

import com.galdalor.android.identity.NullChecks;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class NoOpUrlStreamHandler extends URLStreamHandler {

    @Override
    public final URLConnection openConnection(URL url) {
        NullChecks.checkNotNullParameter(url, "url");
        // Never opens a connection; the URL is only checked for null.
        return null;
    }
}
