/*
 * Sends the user's chosen one-time-password channel as a JSON POST and hands the reply back to a
 * listener. buildConnector reads the channel id, action URL and a connector builder from the
 * delegate, and joins the action URL to the configured base URL. onRequestDone then passes the
 * finished response to the listener held by the base step. The base URL is read through
 * getIdentityConfig, which turns a missing configuration into an exception.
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

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSelectionStep
  extends IdentityStep
{
    @NotNull
    private final IdentityStepErrorListener responseListener;

    @Override
    public final void onRequestDone(Object result)
    {
        // A result that is not a Response fails here with ClassCastException, and a null one fails
        // the check that follows.
        final var response = (Response)result;
        Intrinsics.checkNotNullParameter(response, "result");
        if (response.isErrorResponse())
            ((IdentityStepErrorListener)listener).onError(response);
        else {
            ((IdentityStepErrorListener)listener).onResponseError(response);
        }
    }

    @Override
    @NotNull
    public final NetworkConnector buildConnector()
    {
        // The single-entry header map declares the body as JSON, which matches the serialized
        // JsonObject added below.
        final Map<String, String> headers = Collections.singletonMap("Content-Type", "application/json");
        JsonObject requestBody = new JsonObject();
        // With a channel id of sms-1 the body becomes
        // {"challengeType":"channel-selection","responseType":"select-channel","channelId":"sms-1"}.
        requestBody.addProperty("challengeType", "channel-selection");
        requestBody.addProperty("responseType", "select-channel");
        requestBody.addProperty("channelId", ((OtpChannelSelectionDelegate)delegate).getChannelId());
        // Trailing slashes are stripped from the base and leading ones from the action path, so
        // the join below has exactly one slash: base "api//" and action "/otp" give "api/otp".
        final String baseUrl = StringUtils.removeAllSlashesAtEndOfString(getIdentityConfig().getBaseURL());
        Intrinsics.checkNotNullExpressionValue(baseUrl, "removeAllSlashesAtEndOfS\u2026g(identityConfig.baseURL)");
        final String actionUrl = StringUtils.removeAllSlashesAtStartOfString(((OtpChannelSelectionDelegate) delegate).getActionUrl());
        Intrinsics.checkNotNullExpressionValue(actionUrl, "removeAllSlashesAtStartO\u2026tring(delegate.actionUrl)");
        final String url = baseUrl + "/" + actionUrl;
        // The delegate supplies the builder for this URL. Method, header and body are then added
        // to it before the connection is built.
        final NetworkConnectorBuilder connectorBuilder = ((OtpChannelSelectionDelegate)delegate).getNetworkConnectorBuilder(url);
        connectorBuilder.addRequestMethod(RequestMethods.POST);
        connectorBuilder.addHeaders(headers);
        connectorBuilder.addBody((new JsonMapper()).toJson(requestBody));
        Intrinsics.checkNotNullExpressionValue(connectorBuilder, "delegate.getNetworkConne\u2026n(requestBody))\n        }");
        NetworkConnector connector = connectorBuilder.buildConnection();
        Intrinsics.checkNotNullExpressionValue(connector, "builder.buildConnection()");
        return connector;
    }

    @Override
    @NotNull
    public final BBIdentityConfiguration getIdentityConfig()
    {
        // A base step without a configuration makes this throw IllegalArgumentException, so
        // buildConnector cannot build a URL without one.
        BBIdentityConfiguration config = super.getIdentityConfig();
        if (config == null) {
            throw new IllegalArgumentException("Unable to get baseURL".toString());
        } else {
            return config;
        }
    }

    public ChannelSelectionStep(@NotNull OtpChannelSelectionDelegate delegate, @NotNull IdentityStepErrorListener responseListener)
    {
        // Java requires the super call first, so the not-null checks run only after the base step
        // has received both arguments.
        super(delegate, responseListener);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(responseListener, "listener");
        this.responseListener = responseListener;
    }
}
