/*
 * Hands each request to the network data provider while holding a shared idling resource busy, so
 * instrumentation tests wait for calls in flight. The caller's listener is wrapped so that the
 * resource turns idle again after either outcome.
 */
package com.galdalor.android.common.utils.dbs;

import android.content.Context;

import com.galdalor.android.dbs.DBSDataProviderListener;
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

public class CustomNetworkDBSProvider extends NetworkDBSDataProvider {

    public SimpleIdlingResource idlingResource = new SimpleIdlingResource();

    public CustomNetworkDBSProvider(Context context) {
        super(context);
    }

    public SimpleIdlingResource getIdlingResource() {
        return idlingResource;
    }

    @Override
    public void execute(final Request request, final DBSDataProviderListener listener) {
        // Marked busy before the request is handed on, so the resource never reports idle while
        // the call is pending.
        if (idlingResource != null) {
            idlingResource.setIdle(false);
        }
        super.execute(request, new DBSDataProviderListener() {

            @Override
            public void onError(Response response) {
                listener.onError(response);
                if (getIdlingResource() != null) {
                    getIdlingResource().setIdle(true);
                }
            }

            @Override
            public void onSuccess(Response response) {
                // The caller handles the result first, and only then may a waiting test resume.
                listener.onSuccess(response);
                if (getIdlingResource() != null) {
                    getIdlingResource().setIdle(true);
                }
            }
        });

    }
}
