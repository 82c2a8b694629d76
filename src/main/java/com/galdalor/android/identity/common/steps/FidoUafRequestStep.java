/*
 * Builds a NetworkConnector from the delegate's Request, using the request URI and the method
 * looked up by name in RequestMethods. Headers and body go through the delegate's transform hooks.
 * When the request finishes, onRequestDone sends the Response to the listener's onError or
 * onSuccess, according to isErrorResponse.
 */
package com.galdalor.android.identity.common.steps;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.fido.steps.FidoUafStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Executes request step delegate.
 */
public final class FidoUafRequestStep extends FidoUafStep {

    public FidoUafRequestStep(@NonNull RequestStepDelegate delegate, @NonNull RequestStepListener listener) {
        super(delegate, listener);
    }

    @Override
    @NonNull
    public final NetworkConnector buildConnector() {
        // The constructor takes a RequestStepDelegate and a RequestStepListener; these casts rely
        // on that.
        Request request = ((RequestStepDelegate)delegate).getRequest();
        NetworkConnectorBuilder builder = ((RequestStepDelegate)delegate).getNetworkConnectorBuilder(
                request.getUri().toString());
        builder.addRequestMethod(RequestMethods.valueOf(request.getRequestMethod()));

        Map<String, String> headers = request.getHeaders();
        // A null header map becomes a new empty HashMap, so transformHeaders always receives a
        // mutable map.
        if (headers == null) {
            // headers must not be null on network connection anyway
            builder.addHeaders(((RequestStepDelegate)delegate).transformHeaders(new HashMap<>()));
        } else {
            builder.addHeaders(((RequestStepDelegate)delegate).transformHeaders(headers));
        }

        String body = request.getBody();
        // A null body becomes "", so transformBody always receives a string.
        if (body == null) {
            // body must not be null on network connection anyway
            builder.addBody(((RequestStepDelegate)delegate).transformBody(""));
        } else {
            builder.addBody(((RequestStepDelegate)delegate).transformBody(body));
        }
        return builder.buildConnection();
    }

    @Override
    public final void onRequestDone(@NonNull Object response) {
        // Cast relies on the step being a RequestListener<Response>.
        Response resp = (Response) response;
        if (resp.isErrorResponse()) {
            ((RequestStepListener)listener).onError(resp);
        } else {
            ((RequestStepListener)listener).onSuccess(resp);
        }
    }
}
