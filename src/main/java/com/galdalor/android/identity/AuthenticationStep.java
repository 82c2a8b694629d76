/*
 * Identity step that sends an "Auth" operation as a JSON POST and hands the reply to its listener.
 * buildConnector takes the base URL from the identity configuration and the action path, device
 * id, username, application key and network builder from the delegate; it adds the method, the
 * lazily built headers and the body, then builds the connection. The delegate must therefore be
 * able to supply all of these before buildConnector runs. onRequestDone later receives the
 * Response and calls exactly one of onError or onResponse, depending on isErrorResponse.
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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationStep extends IdentityStep {
    @NotNull
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    @NotNull
    public static final String HEADER_CONTENT_TYPE_JSON = "application/json";
    @NotNull
    public static final String KEY_APPLICATION_KEY = "applicationKey";
    @NotNull
    public static final String KEY_CONTEXT = "context";
    @NotNull
    public static final String KEY_DEVICE_ID = "deviceId";
    @NotNull
    public static final String KEY_OP = "op";
    @NotNull
    public static final String KEY_USERNAME = "username";
    @NotNull
    public static final String VALUE_AUTH = "Auth";
    /**
     * Filled from AuthHeadersInitializer on the first getValue, which happens inside
     * buildConnector.
     */
    @NotNull
    private final Lazy headers;

    public AuthenticationStep(@NotNull InitializationRequestDelegate delegate, @NotNull ResponseListener2 listener) {
        super(delegate, listener);
        this.headers = LazyKt.lazy(AuthHeadersInitializer.INSTANCE);
    }

    /**
     * The base URL and the action path each go through a StringUtils slash-trimming helper and are
     * then joined with a single "/".
     */
    private String buildUrl() {
        return StringUtils.removeAllSlashesAtEndOfString(getIdentityConfig().getBaseURL()) + "/" + StringUtils.removeAllSlashesAtStartOfString(((InitializationRequestDelegate) this.delegate).getActionUrl());
    }

    @Override
    @NotNull
    public final NetworkConnector buildConnector() {
        NetworkConnectorBuilder networkConnectorBuilder = ((InitializationRequestDelegate) this.delegate).getNetworkConnectorBuilder(buildUrl());
        networkConnectorBuilder.addRequestMethod(RequestMethods.POST);
        networkConnectorBuilder.addHeaders((Map) this.headers.getValue());
        JsonMapper jsonMapper = new JsonMapper();
        JsonObject jsonObject = new JsonObject();
        // The inner object holds deviceId, username and applicationKey; it is turned into a string
        // and stored under "context", so the body carries JSON nested as a string value, for
        // example {"context":"{\"deviceId\":...}","op":"Auth"}.
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("deviceId", ((InitializationRequestDelegate) this.delegate).getDeviceId());
        // A new String is built from the delegate's username and trimmed, so leading and trailing
        // whitespace never reaches the server.
        jsonObject2.addProperty("username", new String(((InitializationRequestDelegate) this.delegate).getUsername()).trim());
        jsonObject2.addProperty("applicationKey", ((InitializationRequestDelegate) this.delegate).getApplicationKey());
        String json = jsonObject2.toString();
        Intrinsics.checkNotNullExpressionValue(json, "JsonObject().apply {\n   …tionKey)\n    }.toString()");
        jsonObject.addProperty("context", json);
        jsonObject.addProperty("op", "Auth");
        networkConnectorBuilder.addBody(jsonMapper.toJson(jsonObject));
        Intrinsics.checkNotNullExpressionValue(networkConnectorBuilder, "delegate.getNetworkConne…(getRequestBody()))\n    }");
        NetworkConnector build = networkConnectorBuilder.buildConnection();
        Intrinsics.checkNotNullExpressionValue(build, "getNetworkBuilder().buildConnection()");
        return build;
    }

    @Override
    @NotNull
    public final BBIdentityConfiguration getIdentityConfig() {
        BBIdentityConfiguration identityConfiguration = super.getIdentityConfig();
        if (identityConfiguration != null) {
            return identityConfiguration;
        }
        throw new IllegalArgumentException("Unable to get baseURL".toString());
    }

    @Override
    public final void onRequestDone(Object obj) {
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isErrorResponse()) {
            ResponseListener2 responseListener = (ResponseListener2) this.listener;
            responseListener.onError(response);
            return;
        }
        ResponseListener2 responseListener = (ResponseListener2) this.listener;
        responseListener.onResponse(response);
    }
}
