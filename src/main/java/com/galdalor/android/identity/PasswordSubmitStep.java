/*
 * Identity step that posts a new password to the action URI given by its delegate and reports the
 * result to its listener. buildConnector assembles the request from the delegate's token, URI and
 * password. onRequestDone sorts the response into an error or a success callback.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class PasswordSubmitStep extends IdentityStep {
    public PasswordSubmitStep(@NonNull PostUpdatePasswordStepDelegate postUpdatePasswordStepDelegate, @NonNull PostUpdatePasswordStepListener postUpdatePasswordStepListener) {
        super(postUpdatePasswordStepDelegate, postUpdatePasswordStepListener);
    }

    @Override
    @NonNull
    public final NetworkConnector buildConnector() {
        Map<String, String> transactionHeaders = new HashMap<>();
        // The delegate's action token goes in the X-Action-Token header. The body is declared as
        // JSON to match the JsonObject built below.
        transactionHeaders.put("X-Action-Token", ((PostUpdatePasswordStepDelegate) this.delegate).getActionToken());
        transactionHeaders.put("Content-Type", "application/json");
        Object[] urlParts = new Object[2];
        // Trailing slashes are trimmed from the base and leading slashes from the URI before
        // joining with exactly one slash. For example, "api/" and "/reset" give "api/reset".
        urlParts[0] = StringUtils.removeAllSlashesAtEndOfString(getIdentityConfig().getBaseURL());
        urlParts[1] = StringUtils.removeAllSlashesAtStartOfString(((PostUpdatePasswordStepDelegate) this.delegate).getActionUri());
        String endPoint = String.format(Locale.getDefault(), "%s/%s", urlParts);
        NetworkConnectorBuilder connectorBuilder = ((PostUpdatePasswordStepDelegate) this.delegate).getNetworkConnectorBuilder(endPoint);
        connectorBuilder.addRequestMethod(RequestMethods.POST);
        connectorBuilder.addHeaders(transactionHeaders);
        // Building with JsonObject quotes and escapes the password instead of splicing it into a
        // string.
        final JsonObject object = new JsonObject();
        object.addProperty("password", ((PostUpdatePasswordStepDelegate) this.delegate).getNewPassword());
        connectorBuilder.addBody(object.toString());
        return connectorBuilder.buildConnection();
    }

    @Override
    public final void onRequestDone(@NonNull Object result) {
        Response response = (Response) result;
        if (response.isErrorResponse()) {
            // Every error response is re-wrapped with code 8004 and the server's message. The
            // original response is kept as the cause for callers that need its details.
            Response newResponse = new Response(8004, response.getErrorMessage());
            newResponse.setCause(response);
            ((PostUpdatePasswordStepListener) this.listener).onError(newResponse);
        } else {
            ((PostUpdatePasswordStepListener) this.listener).onSuccess(response);
        }
    }
}
