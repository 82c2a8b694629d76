package com.galdalor.android.model.status;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DeviceUtils;
import com.galdalor.android.identity.ApiUrlProvider;
import com.galdalor.android.identity.ExperienceVersionRegistry;
import com.galdalor.android.identity.FileCacheStore;
import com.galdalor.android.listeners.StatusCheckerListener;
import com.galdalor.android.model.BBStatus;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.Gson;

import java.io.IOException;

/**
 * This class interacts with a listener for getting the status of the application. The status is
 * requested from the network when it is available, otherwise it is read from the cache.
 */
@Deprecated
public class AppStatusChecker implements RequestListener {
    private final StatusCheckerListener listener;
    private final Context context;
    private FileCacheStore cache;
    /**
     * Log tag shared by every message from this class.
     */
    private static final String tag = "a";

    /**
     * Instantiate an AppStatusChecker.
     *
     * @param listener listener to callback.
     * @param context  application context.
     */
    public AppStatusChecker(@NonNull StatusCheckerListener listener, @NonNull Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Checks the status of the application. When the network is available it creates a network request through the
     * status strategy of the configuration, otherwise the cached status is delivered to the listener.
     */
    public void checkStatus() {
        // Fetches from the network only when the device reports connectivity; otherwise it uses
        // the cache.
        if (new DeviceUtils(context).isNetworkAvailable()) {
            ApiUrlProvider strategy = ExperienceVersionRegistry.resolveExperienceStatusFactory(BBConfigurationManager.getConfiguration());
            NetworkConnector networkConnector = null;
            if (strategy == null) {
                // The error is logged, and the request below still starts, with a null connector.
                BBLogger.error(tag, "No Status Strategy for cxpVersion " + BBConfigurationManager.getConfiguration().getExperienceConfiguration().getVersion());
            } else {
                networkConnector = strategy.getConnector();
            }
            new ServerRequestWorker(networkConnector, this).start();
        } else {
            try {
                FileCacheStore store = new FileCacheStore(context);
                cache = store;
                // Reads the same "status_check" key that onRequestDone writes after a successful
                // fetch. Offline use therefore needs at least one earlier online success.
                String status = store.readData("status_check");
                BBStatus bbStatus = new Gson().fromJson(status, BBStatus.class);
                listener.onSuccess(bbStatus);
            } catch (IOException e) {
                BBLogger.error(tag, e);
                // A read failure reaches the listener as INVALID_CONFIGURATION, not as a parse
                // error.
                listener.onError(new Response(e.getMessage(), ErrorCodes.INVALID_CONFIGURATION));
            }
        }
    }

    /**
     * Triggered after a network request to the status endpoint is done. After successful parsing of the status of the application
     * it is stored in the cache and a callback method is called whether the status request is successful or not.
     *
     * @param response The data returned in the response from the status endpoint and the error code.
     */
    @Override
    public void onRequestDone(@NonNull Object response) {
        // The worker must deliver a Response. The cast sits outside the try, so any other type
        // throws to the caller.
        Response responseObj = (Response) response;
        if (!responseObj.isErrorResponse()) {
            try {
                String bbStatusJson = responseObj.getStringResponse();
                // The status is parsed before it is cached, so text that cannot be parsed is never
                // written to the cache.
                BBStatus status = new Gson().fromJson(bbStatusJson, BBStatus.class);
                // The inner try keeps a cache write failure from blocking delivery; the parsed
                // status still reaches onSuccess.
                try {
                    FileCacheStore store = new FileCacheStore(context);
                    cache = store;
                    store.writeData("status_check", bbStatusJson);
                } catch (Exception e) {
                    BBLogger.warning(tag, "Cannot put status into cache");
                    BBLogger.debug(tag, e);
                }
                listener.onSuccess(status);
            } catch (Exception e) {
                BBLogger.error(tag, e);
                // A parse failure is reported as CANNOT_PARSE, carrying the exception message.
                listener.onError(new Response(e.getMessage(), ErrorCodes.CANNOT_PARSE));
            }
        } else {
            BBLogger.error(tag, responseObj.getErrorMessage());
            // Network error responses are passed to the listener unchanged.
            listener.onError(responseObj);
        }
    }

}
