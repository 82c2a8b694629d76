/*
 * A URL stream handler whose openConnection rejects a null URL through the Kotlin null check and
 * otherwise returns no connection.
 */
package com.galdalor.android.identity.utils;


import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpUrlStreamHandler extends URLStreamHandler {

    @Override
    public final URLConnection openConnection(URL url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return null;
    }
}
