/*
 * Sends a JSON POST carrying a device signature, nonce, signature algorithm and passcode, then
 * passes the response to the listener. buildConnector joins the identity base URL with the
 * delegate's action URL and fills the request from the delegate, which is cast to
 * ForgotPasscodeCaptureRequestDelegate at each use. onRequestDone calls onError or onSuccess
 * depending on isErrorResponse. getIdentityConfig throws IllegalArgumentException instead of
 * returning null, so buildConnector stops before building any URL when no configuration is
 * available.
 */
package com.galdalor.android.identity;

import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSignatureStep extends IdentityStep {

    @NotNull
    private final RequestStepListener stepListener;

    public DeviceSignatureStep(@NotNull ForgotPasscodeCaptureRequestDelegate delegate, @NotNull RequestStepListener listener) {
        super(delegate, listener);
        this.stepListener = listener;
    }

    @Override
    public final void onRequestDone(Object result) {
        // result must be a Response; any other type throws ClassCastException before the null check.
        Response response = (Response) result;
        Intrinsics.checkNotNullParameter(response, "result");
        if (response.isErrorResponse()) {
            stepListener.onError(response);
        } else {
            stepListener.onSuccess(response);
        }
    }

    @Override
    @NotNull
    public final NetworkConnector buildConnector() {
        // singletonMap gives an immutable one-entry map, so the JSON content type is the only
        // header added here.
        Map<String, String> headers = Collections.singletonMap("Content-Type", "application/json");
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("deviceSignature", ((ForgotPasscodeCaptureRequestDelegate) delegate).getDeviceSignature());
        requestBody.addProperty("nonce", ((ForgotPasscodeCaptureRequestDelegate) delegate).getNonce());
        requestBody.addProperty("deviceSignatureAlgorithm", ((ForgotPasscodeCaptureRequestDelegate) delegate).getDeviceSignatureAlgorithm());
        // The new passcode goes as a JSON string built from the delegate's characters.
        requestBody.addProperty("passcode", new String(((ForgotPasscodeCaptureRequestDelegate) delegate).getPasscode()));
        String baseUrlWithoutSlash = StringUtils.removeAllSlashesAtEndOfString(getIdentityConfig().getBaseURL());
        Intrinsics.checkNotNullExpressionValue(baseUrlWithoutSlash, "removeAllSlashesAtEndOfS…g(identityConfig.baseURL)");
        String slashlessPath = StringUtils.removeAllSlashesAtStartOfString(((ForgotPasscodeCaptureRequestDelegate) delegate).getActionUrl());
        Intrinsics.checkNotNullExpressionValue(slashlessPath, "removeAllSlashesAtStartO…tring(delegate.actionUrl)");
        // Slashes are trimmed from the end of the base and the start of the path before joining,
        // so, for example, base "a/b//" and path "//c" give "a/b/c" with exactly one slash between
        // them.
        String concatThree = baseUrlWithoutSlash + "/" + slashlessPath;
        // The delegate supplies the builder for the joined URL; method, headers and body are then
        // added to it before the connection is built.
        NetworkConnectorBuilder builder = ((ForgotPasscodeCaptureRequestDelegate) delegate).getNetworkConnectorBuilder(concatThree);
        builder.addRequestMethod(RequestMethods.POST);
        builder.addHeaders(headers);
        // The gson JsonObject is serialised through JsonMapper into the body string.
        builder.addBody(new JsonMapper().toJson(requestBody));
        NetworkConnector connection = builder.buildConnection();
        Intrinsics.checkNotNullExpressionValue(connection, "builder.buildConnection()");
        return connection;
    }

    @Override
    @NotNull
    public final BBIdentityConfiguration getIdentityConfig() {
        BBIdentityConfiguration config = super.getIdentityConfig();
        // This message is what a caller sees when the superclass has no identity configuration;
        // nothing is sent in that case.
        if (config == null) {
            throw new IllegalArgumentException("Unable to get baseURL".toString());
        }
        return config;
    }
}
