package com.galdalor.android.identity.common.flow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.response.Response;

/**
 * Shared base holding the context, an optional authenticator provider and a listener of type T.
 * setListener must run before anything calls getListener.
 */
@DoNotObfuscate
public class BBIdentityFlowHandler<T> {

    private static final String TAG = BBIdentityFlowHandler.class.getSimpleName();
    @Nullable
    public BBIdentityAuthenticatorsProvider authenticatorProvider;
    @NonNull
    protected Context context;
    @Nullable
    private T listener;

    public BBIdentityFlowHandler(@NonNull final Context context,
            @Nullable final BBIdentityAuthenticatorsProvider authenticatorProvider) {
        this.context = context;
        this.authenticatorProvider = authenticatorProvider;
    }

    /**
     * Executes step
     *
     * @param step which should be executed
     */
    public void executeStep(@NonNull final IdentityStep step) {
        @Nullable final NetworkConnector connector = step.buildConnector();
        // A step that builds no connector is only logged. Neither the step nor any listener hears
        // about it.
        if (connector != null) {
            // The step is passed as the request listener, so it gets the result in onRequestDone.
            new ServerRequestWorker(connector, step).start();
        } else {
            BBLogger.error(TAG, "NetworkConnector is null");
        }
    }

    /**
     * Returns response object for a given error code and error message
     * @param errorCode which should be set to response
     * @param errorMessage which should be set to response
     * @return response object based on errorCode and errorMessage
     */
    @NonNull
    public Response errorResponse(final int errorCode, @NonNull final String errorMessage) {
        return new Response(errorCode, errorMessage);
    }

    /**
     * @return not null listener.
     */
    @NonNull
    public T getListener() {
        // Throws instead of returning null, so a missing setListener shows up at the first
        // callback.
        if (listener == null) {
            throw new IllegalStateException("Challenge listener is null!");
        }
        return listener;
    }

    /**
     * @param listener listener to be notified by this handler
     */
    public void setListener(@NonNull final T listener) {
        this.listener = listener;
    }
}
