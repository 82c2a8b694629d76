/*
 * Identity step that POSTs the step's fields as a form-encoded body to the configured base URL
 * joined with the step id. It then reports the response to its listener as success or as a
 * rewrapped error. buildConnector assembles the request and onRequestDone receives its result.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

public final class FormPostStep extends IdentityStep {
    public FormPostStep(@NonNull IdentityStepFields identityStepFields, @NonNull RequestStepListener identityStepListener) {
        super(identityStepFields, identityStepListener);
    }

    @Nullable
    @Override
    public final NetworkConnector buildConnector() {
        BBIdentityConfiguration identityConfig = getIdentityConfig();
        // Slashes are trimmed on both sides of the join so that exactly one separates the parts:
        // base "api/" and step "/login" give "api/login".
        String url = String.format(Locale.getDefault(), "%s/%s",
                StringUtils.removeAllSlashesAtEndOfString(identityConfig.getBaseURL()),
                StringUtils.removeAllSlashesAtStartOfString(((IdentityStepFields) this.delegate).getStepId()));
        NetworkConnectorBuilder builder = ((IdentityStepFields) this.delegate).getNetworkConnectorBuilder(url);
        builder.addRequestMethod(RequestMethods.POST);

        // form-urlencoded body built from the step fields
        StringBuilder fields = new StringBuilder();
        for (Map.Entry<String, String> entry : ((IdentityStepFields) this.delegate).getFields().entrySet()) {
            if (fields.length() > 0) {
                fields.append("&");
            }
            // Only values are URL-encoded and keys go in as they are, so {user: "a b", pin: "12"}
            // yields "user=a+b&pin=12" in the map's iteration order; an empty map gives an empty
            // body.
            fields.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue()));
        }
        builder.addBody(fields.toString());

        return builder.buildConnection();
    }

    @Override
    public final void onRequestDone(@NonNull Object response) {
        Response resp = (Response) response;
        if (resp.isErrorResponse()) {
            // Errors are rewrapped with code 9001 and the same message, and the original response
            // is kept as the cause so the listener can still reach it.
            Response errorResp = new Response(9001, resp.getErrorMessage());
            errorResp.setCause(resp);
            ((RequestStepListener) this.listener).onError(errorResp);
        } else {
            ((RequestStepListener) this.listener).onSuccess(resp);
        }
    }
}
