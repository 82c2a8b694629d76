/*
 * Returns the shared no-op handler for any protocol BBUrlProtocolHandlerUtils.canHandle accepts,
 * and null otherwise, which a URLStreamHandlerFactory uses to mean it supplies no handler.
 */
package com.galdalor.android.identity.utils;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

import org.jetbrains.annotations.Nullable;

public final class UrlProtocolHandlerFactory implements URLStreamHandlerFactory {

    @Nullable
    @Override
    public final URLStreamHandler createURLStreamHandler(@Nullable String protocol) {
        if (BBUrlProtocolHandlerUtils.canHandle(protocol)) {
            return BBUrlProtocolHandlerUtils.getNoOpUrlStreamHandler();
        } else {
            return null;
        }
    }
}
