/*
 * Runs one NetworkConnector request as a cancellable background task and hands its outcome to a
 * ServerRequestProcessor built from the listener and request code. onTaskDone keeps the first
 * response and lets the processor either finish at once or call back through this worker's error
 * and result methods, which then report the final response. Cancellation skips result handling and
 * reports the request URL instead.
 */
package com.galdalor.android.utils.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.CallbackAsyncTask;
import com.galdalor.android.identity.RequestResultListener;
import com.galdalor.android.identity.ServerRequestProcessor;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * This class executes a particular request using the {@link NetworkConnector} object.
 * The result of the request is processed and, depending on the server response, either
 * delivered to the listener or handled further through the error response callbacks.
 *
 * @see NetworkConnector
 */
@DoNotObfuscate
public class ServerRequestWorker extends CallbackAsyncTask implements ErrorResponseListener, RequestResultListener {
    private static final String LOGTAG = "ServerRequestWorker";

    @NonNull
    private final ServerRequestProcessor serverRequestProcessor;
    @NonNull
    private final NetworkConnector networkConnector;
    /**
     * Set only by the first onTaskDone call; later results leave it unchanged, so the failure
     * callbacks report the first response.
     */
    @Nullable
    private Response originalResponse; //the response that is got on the initial request, before any responses from the server to the ErrorResponse callbacks

    public ServerRequestWorker(@NonNull NetworkConnector networkModule, @NonNull RequestListener<Response> listener) {
        // Defaults the request code to 0.
        this(networkModule, 0, listener);
    }

    public ServerRequestWorker(@NonNull NetworkConnector networkModule, int requestCode, @NonNull RequestListener<Response> listener) {
        this.networkConnector = networkModule;
        this.serverRequestProcessor = new ServerRequestProcessor(listener, requestCode);
    }

    @Override
    public void abortRequestWithResponse(@NonNull Response response) {
        serverRequestProcessor.abortWithResponse(response);
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Nullable
    @Override
    public Response inBackground() {
        BBLogger.info(LOGTAG, "Requesting at " + networkConnector.getRequestUrl());
        if (!isCancelled()) {
            // If the task is already cancelled, null is returned and no connection is made.
            return networkConnector.connect();
        }
        return null;
    }

    @Override
    public void onCancelled(Object result) {
        super.onCancelled(result);
        serverRequestProcessor.notifyCancelled(networkConnector.getRequestUrl());
    }

    @Override
    public void onTaskDone(Object result) {
        final Response response = (Response) result;
        // A cancelled task delivers no result here; the listener learns of it through onCancelled.
        if (isCancelled()) {
            return;
        }

        if (originalResponse == null) {
            originalResponse = response;
        }
        // A true result means the response is final and goes straight to the listener; otherwise
        // this worker is handed over as the callback, and one of the requestDid methods completes
        // the request later.
        if (serverRequestProcessor.handleResult(response, networkConnector, this)) {
            serverRequestProcessor.notifyDone(response, networkConnector.getRequestUrl());
        }
    }

    @Override
    public void requestDidFail() {
        serverRequestProcessor.notifyDone(originalResponse, networkConnector.getRequestUrl());
    }

    @Override
    public void requestDidFailWithResponse(@NonNull Response response) {
        // Needs originalResponse to have been set by an earlier onTaskDone; the later response is
        // attached as its cause, and then the first response is reported.
        originalResponse.setCause(response);
        requestDidFail();
    }

    @Override
    public void requestDidSucceed(@NonNull Response response) {
        serverRequestProcessor.notifyDone(response, networkConnector.getRequestUrl());
    }
}
