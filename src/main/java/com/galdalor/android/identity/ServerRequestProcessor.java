/*
 * Routes a finished request's response to its listener. handleResult decides whether an error
 * response is taken over by a registered resolver, and notifyDone or notifyCancelled then report
 * to the listener. Both notify paths share the done flag, so the listener gets at most one of
 * onRequestDone or onCancelled per processor. toRequest rebuilds a Request from the connector's
 * URL, headers, body and method for the resolver to inspect.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

import java.net.URI;

/**
 * Hands the outcome of one network request to its listener. An error response whose code has a
 * resolver in {@link ErrorResponseRegistry} (401 session expiry, 503 maintenance...) goes to that
 * resolver first, which reports back through the {@link ErrorResponseListener}.
 */
public final class ServerRequestProcessor {
    private static final String TAG = ServerRequestProcessor.class.getSimpleName();

    @NonNull
    private final RequestListener<Response> listener;
    private final int requestCode;
    /**
     * Set by the first notifyDone or notifyCancelled and never cleared, so later calls of either
     * kind return without notifying.
     */
    private boolean done;

    public ServerRequestProcessor(@NonNull RequestListener<Response> listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    /** True when the response should be delivered now; false when a resolver took it over. */
    public boolean handleResult(@NonNull Response response, @NonNull NetworkConnector connector,
            @NonNull ErrorResponseListener errorResponseListener) {
        if (!response.isErrorResponse()) {
            return true;
        }
        // The lookup uses only the response code; a code with no registered resolver means the
        // error is delivered unchanged.
        ErrorResponseResolver resolver = ErrorResponseRegistry.getInstance().getResolver(response.getResponseCode());
        if (resolver == null) {
            return true;
        }
        Request request = toRequest(connector);
        // A resolver can still decline this response, and then the caller delivers it itself.
        if (!resolver.canHandleResponse(response, request)) {
            return true;
        }
        resolver.handleResponse(response, request, errorResponseListener);
        return false;
    }

    /** Delivers the response once; later calls are ignored. */
    public void notifyDone(@Nullable Response response, @Nullable String requestUrl) {
        if (done) {
            return;
        }
        done = true;
        // A null response is replaced by an empty Response, so the listener never receives null
        // and still gets the request code.
        Response result = response == null ? new Response() : response;
        result.setRequestCode(requestCode);
        BBLogger.debug(TAG, "Request done: " + requestUrl + " -> " + result.getResponseCode());
        listener.onRequestDone(result);
    }

    public void abortWithResponse(@NonNull Response response) {
        notifyDone(response, null);
    }

    public void notifyCancelled(@Nullable String requestUrl) {
        if (done) {
            return;
        }
        done = true;
        // A null URL reaches the listener as an empty string.
        listener.onCancelled(requestUrl == null ? "" : requestUrl);
    }

    @NonNull
    private static Request toRequest(@NonNull NetworkConnector connector) {
        URI uri = null;
        try {
            // A URL that URI.create rejects is logged and leaves uri null, so the Request is still
            // built without a URI.
            uri = connector.getRequestUrl() == null ? null : URI.create(connector.getRequestUrl());
        } catch (IllegalArgumentException e) {
            BBLogger.error(TAG, e);
        }
        return new Request(connector.getHeaders(), connector.getBody(), connector.getRequestMethod().name(), uri);
    }
}
