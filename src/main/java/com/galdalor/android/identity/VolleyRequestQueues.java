/*
 * Factory for started Volley request queues. Each method builds a network executor from the given
 * HTTP stack, or from a default stack when it is null, and builds the queue with a cache supplier.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

public final class VolleyRequestQueues {
   private static final String DEFAULT_CACHE_DIR = "volley";

   @NonNull
   public static RequestQueue newRequestQueue(Context context) {
       return newRequestQueueWithStack(context, null);
   }

    @NonNull
    public static RequestQueue newRequestQueueWithStack(Context context, HttpStackAdapter httpStack) {
        RequestExecutor network;

        if (httpStack == null) {

            network = new BasicVolleyNetwork(new DefaultHttpStack());

        } else {
            network = new BasicVolleyNetwork(httpStack);
        }

        return buildRequestQueue(context, network);

    }

    @Deprecated
    @NonNull
    public static RequestQueue newRequestQueueWithLegacyStack(Context context, HttpStack httpStack) {
        // A null legacy stack falls back to the default-stack path.
        if (httpStack == null) {
            return newRequestQueueWithStack(context, null);
        }

        return buildRequestQueue(context, new BasicVolleyNetwork(httpStack));
    }

    @NonNull
    private static RequestQueue buildRequestQueue(Context context, RequestExecutor network) {
        // Using the application context keeps the queue and its cache from holding on to an
        // activity.
        context = context.getApplicationContext();

        VolleyCacheSupplier cacheSupplier = new VolleyCacheSupplier(context);

        RequestQueue queue = new RequestQueue(new CacheWrapper(cacheSupplier), network);
        // start is called before returning, so requests added by the caller are processed without
        // a further call.
        queue.start();

        return queue;
    }
}
