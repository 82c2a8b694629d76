/*
 * Identity step that registers a device for a user by POSTing JSON to the action URL from the
 * DeviceUserChallengeRequest delegate. buildConnector joins the configured base URL and the action
 * path, sets a JSON content type and a body holding the device id and trimmed username, and
 * returns the built connector. When the request finishes, onRequestDone passes the Response to the
 * listener's onError or onResponse, depending on whether it is an error response. The identity
 * configuration must be present, or building the connector fails.
 */
package com.galdalor.android.identity;

import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import com.google.gson.JsonObject;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceRegistrationStep extends IdentityStep {
    public DeviceRegistrationStep(@NotNull DeviceUserChallengeRequest delegate, @NotNull ResponseStepListener listener) {
        super(delegate, listener);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    @Override
    @NotNull
    public final NetworkConnector buildConnector() {

        Map headers = MapsKt.mapOf(TuplesKt.to("Content-Type", "application/json"));

        JsonObject body = new JsonObject();
        body.addProperty("deviceId", ((DeviceUserChallengeRequest) delegate).getDeviceId());
        // The username is copied into a new String and trimmed, so leading and trailing whitespace
        // is not sent.
        body.addProperty("username", new String(((DeviceUserChallengeRequest) delegate).getUsername()).trim());

        String removeAllSlashesAtEndOfString = StringUtils.removeAllSlashesAtEndOfString(this.getIdentityConfig().getBaseURL());
        Intrinsics.checkNotNullExpressionValue(removeAllSlashesAtEndOfString, "removeAllSlashesAtEndOfS\u2026g(identityConfig.baseURL)");
        String removeAllSlashesAtStartOfString = StringUtils.removeAllSlashesAtStartOfString(((DeviceUserChallengeRequest) delegate).getActionUrl());
        Intrinsics.checkNotNullExpressionValue(removeAllSlashesAtStartOfString, "removeAllSlashesAtStartO\u2026tring(delegate.actionUrl)");
        // Slashes are stripped on both sides of the join so that exactly one separates the parts:
        // base "base//" and action "/register" give "base/register".
        String str = removeAllSlashesAtEndOfString + "/" + removeAllSlashesAtStartOfString;
        NetworkConnectorBuilder builder = ((DeviceUserChallengeRequest) delegate).getNetworkConnectorBuilder(str);
        Intrinsics.checkNotNullExpressionValue(builder, "delegate.getNetworkConnectorBuilder(endpoint)");
        builder.addRequestMethod(RequestMethods.POST);
        builder.addHeaders(headers);
        builder.addBody(new JsonMapper().toJson(body));

        NetworkConnector connection = builder.buildConnection();
        Intrinsics.checkNotNullExpressionValue(connection, "builder.buildConnection()");
        return connection;
    }

    @Override
    @NotNull
    public final BBIdentityConfiguration getIdentityConfig() {
        BBIdentityConfiguration bBIdentityConfiguration = super.getIdentityConfig();
        // Throws IllegalArgumentException instead of returning null, so buildConnector never
        // dereferences a null configuration.
        if (bBIdentityConfiguration == null) {
            String message = "Unable to get baseURL";
            throw new IllegalArgumentException(message.toString());
        } else {
            return bBIdentityConfiguration;
        }
    }

    @Override
    public final void onRequestDone(Object p1) {
        Response p = (Response) p1;
        Intrinsics.checkNotNullParameter(p, "result");
        // Each call makes exactly one listener callback, chosen by isErrorResponse.
        if (p.isErrorResponse()) {
            ((ResponseStepListener) listener).onError(p);
        } else {
            ((ResponseStepListener) listener).onResponse(p);
        }
    }
}
