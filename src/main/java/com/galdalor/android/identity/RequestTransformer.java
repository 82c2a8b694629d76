/*
 * Passes each request through the transformer held by the LoggerProvider instance, fetched anew on
 * every call. call casts its argument to a request.
 */
package com.galdalor.android.identity;

public final class RequestTransformer implements ValueCallback {
    public Transport.Request transformRequest(Transport.Request request) {
        return LoggerProvider.getInstance().getRequestTransformer().transform(request);
    }

    @Override
    public Object call(Object request) {
        return transformRequest((Transport.Request) request);
    }
}
