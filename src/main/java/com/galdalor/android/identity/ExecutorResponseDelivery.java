/*
 * Passes request results and errors to an executor. The executor is either one supplied by the
 * caller or a HandlerExecutor built from an Android Handler. Each post adds a marker to the
 * request and queues a ResponseDeliveryTask holding the request, the response and an optional
 * runnable.
 */
package com.galdalor.android.identity;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.Executor;

public final class ExecutorResponseDelivery implements RequestResponseDelivery {
    private final Executor executor;

    public ExecutorResponseDelivery(Handler handler) {
        executor = new HandlerExecutor(this, handler);
    }

    @Override
    public void postResponse(Request request, com.galdalor.android.utils.net.response.Response e) {
        postResponseWithRunnable(request, e, null);
    }

    @Override
    public void postResponseWithRunnable(Request request, com.galdalor.android.utils.net.response.Response e, Runnable runnable) {
        // The delivered flag and the marker are set before the task is queued, so they are already
        // in place when it runs. postError sets only the marker.
        request.markDelivered();
        request.addMarker("post-response");
        executor.execute(new ResponseDeliveryTask(request, e, runnable));
    }

    public ExecutorResponseDelivery(Executor executor2) {
        executor = executor2;
    }

    @Override
    public void postError(Request request, VolleyError volleyError) {
        request.addMarker("post-error");
        // The VolleyError is wrapped with Response.error so that errors go through the same task
        // type as successes.
        executor.execute(new ResponseDeliveryTask(request, com.galdalor.android.utils.net.response.Response.error(volleyError), null));
    }
}
