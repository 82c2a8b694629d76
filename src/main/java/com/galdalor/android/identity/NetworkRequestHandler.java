/*
 * Runs one request through a NetworkConnector and sends its outcome to a ServerRequestProcessor
 * built from the listener and the request code. execute logs the URL, connects, and keeps the
 * first response it receives. The processor's handleResult then decides whether to report
 * completion right away. The callbacks below report success, failure or an abort through the same
 * processor.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

public final class NetworkRequestHandler implements ErrorResponseListener, CancellableRequest {
        private static final String TAG;
        private Response response;
        private NetworkConnector networkConnector;
        private ServerRequestProcessor delegate;

        static {
            TAG = "b";
        }

        public NetworkRequestHandler(@NonNull final NetworkConnector networkModule, int requestCode,
                                     @NonNull final RequestListener<Response> listener) {
            this.networkConnector = networkModule;
            this.delegate = new ServerRequestProcessor(listener, requestCode);
        }

        public void execute() {
            BBLogger.info(TAG, "Requesting at " + networkConnector.getRequestUrl());
            Response currentResponse = networkConnector.connect();
            // Only the first response is kept, so if execute runs again on this object the field
            // still holds the earlier response. Failure reports use that stored response.
            if(response == null) {
                response = currentResponse;
            }
            // handleResult receives this object and can use it to call the callbacks below.
            // Completion is reported here only when it returns true.
            if (delegate.handleResult(currentResponse, networkConnector, this)) {
                delegate.notifyDone(currentResponse, networkConnector.getRequestUrl());
            }
        }

        @Override
        public void abortRequestWithResponse(@NonNull Response response) {
            delegate.abortWithResponse(response);
        }

        @Override
        public void requestDidFail() {
            // Reports the stored first response, not any later one.
            delegate.notifyDone(response, networkConnector.getRequestUrl());
        }

        @Override
        public void requestDidFailWithResponse(@NonNull final Response failureResponse) {
            // Attach the failure to the first response before reporting it
            response.setCause(failureResponse);
            requestDidFail();
        }

        @Override
        public void requestDidSucceed(@NonNull final Response response) {
            delegate.notifyDone(response, networkConnector.getRequestUrl());
        }
    }
