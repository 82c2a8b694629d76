/*
 * Builds one identity request and handles its answer. buildConnector asks the delegate for a
 * builder and returns the ready connection. onRequestDone then hands the response to the listener.
 * Without an identity configuration, the listener gets an error and no connection is built.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.util.HashMap;

/**
 * POSTs the delegate's message as a JSON body to the delegate's action URL under the identity base
 * URL, and routes the response to the listener.
 */
public final class ActionStep extends IdentityStep<ActionStepDelegate, ActionStepListener> {

    public ActionStep(@NonNull ActionStepDelegate delegate, @NonNull ActionStepListener listener) {
        super(delegate, listener);
    }

    @Override
    @Nullable
    public final NetworkConnector buildConnector() {
        BBIdentityConfiguration identityConfig = getIdentityConfig();
        // The missing configuration is reported with code 1000, and null is returned instead of a
        // connector.
        if (identityConfig == null) {
            listener.onError(new Response(1000, "Unable to get identity configuration"));
            return null;
        }
        // Exactly one slash joins the base URL and the action URL.
        String url = StringUtils.removeAllSlashesAtEndOfString(identityConfig.getBaseURL()) + "/"
                + StringUtils.removeAllSlashesAtStartOfString(delegate.getActionUrl());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // The delegate makes the builder for the joined URL, for example base "id/" and action
        // "/login" joining to "id/login". Method, JSON header and the delegate's message are set
        // on it before buildConnection.
        NetworkConnectorBuilder builder = delegate.getNetworkConnectorBuilder(url);
        builder.addRequestMethod(RequestMethods.POST);
        builder.addHeaders(headers);
        builder.addBody(delegate.getMessage());
        return builder.buildConnection();
    }

    @Override
    public final void onRequestDone(@NonNull Response response) {
        // isErrorResponse alone picks the branch, so each response reaches exactly one of the
        // listener's two callbacks.
        if (response.isErrorResponse()) {
            listener.onError(response);
        } else {
            listener.onSuccess(response);
        }
    }
}
