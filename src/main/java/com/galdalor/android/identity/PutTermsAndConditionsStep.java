/*
 * An identity step. buildConnector turns the step strings and the identity config into a PUT
 * connection, and onRequestDone later routes its response to the listener. The step holds no state
 * of its own between the two calls.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.util.HashMap;
import java.util.Locale;

/**
 * Saves the user's acceptance of the terms and conditions: a PUT to the required action's URI
 * (primary text) with its action token (secondary text) in X-Action-Token.
 */
public final class PutTermsAndConditionsStep extends IdentityStep<IdentityStepStrings, PutTermsAndConditionsStepListener> {

    public PutTermsAndConditionsStep(@NonNull IdentityStepStrings delegate,
            @NonNull PutTermsAndConditionsStepListener listener) {
        super(delegate, listener);
    }

    @Override
    @NonNull
    public final NetworkConnector buildConnector() {
        // The secondary text is sent unchanged as the header value.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Action-Token", delegate.getSecondaryText());
        String url = String.format(Locale.getDefault(), "%s/%s",
                StringUtils.removeAllSlashesAtEndOfString(getIdentityConfig().getBaseURL()),
                StringUtils.removeAllSlashesAtStartOfString(delegate.getPrimaryText()));
        // The delegate supplies a builder for the URL. The headers and the PUT method must be
        // added before buildConnection, which produces the final connector.
        NetworkConnectorBuilder builder = delegate.getNetworkConnectorBuilder(url);
        builder.addHeaders(headers);
        builder.addRequestMethod(RequestMethods.PUT);
        return builder.buildConnection();
    }

    @Override
    public final void onRequestDone(@NonNull Response response) {
        // Any error response goes to onError with the response itself. Every other response counts
        // as accepted, and its body is not read.
        if (response.isErrorResponse()) {
            listener.onError(response);
        } else {
            listener.onTermsAccepted();
        }
    }
}
