/*
 * Runs the authentication leg of a FIDO UAF exchange. buildConnector asks buildRequestBody for a
 * JSON payload assembled from the session's header, final challenge params, authenticator
 * assertions and username. It hands that payload to buildUafConnector with the authentication URL
 * format and UAF content headers. When the request is done, onRequestDone passes the Response to
 * handleResponse, which parses the reply and reports either onResponseVerified or onError with
 * code 1002. Session data and the listener come from the FidoUafStep base through delegate and
 * listener.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.fido.flow.registration.dto.Header;
import com.galdalor.android.identity.fido.flow.registration.dto.UafResponseEntry;
import com.galdalor.android.identity.fido.steps.FidoUafStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class FidoUafAuthenticationStep extends FidoUafStep {
    private final JsonMapper gson = new JsonMapper();

    /**
     * Public and non-final, so a subclass can return a different format with the same two %s
     * placeholders to target another endpoint.
     */
    public String getAuthenticationUrlFormat() {
        return "%s/auth/realms/%s/protocol/fido-uaf/authentication/response";
    }

    public FidoUafAuthenticationStep(@NonNull FidoRegistrationSession delegate, @NonNull FidoAuthenticationListener listener) {
        super(delegate, listener);
    }

    // Reports the server's verdict; only statusCode 1200 counts as success.
    public void handleResponse(@NonNull Response response) {
        if (response.isErrorResponse()) {
            ((FidoAuthenticationListener) this.listener).onError(new Response(1002, response.getErrorMessage(), response.getByteResponse()));
            return;
        }
        try {
            JsonObject jsonObject2 = this.gson.fromJson(new String(response.getByteResponse(), StandardCharsets.UTF_8), JsonObject.class);
            // A body lacking statusCode is reported as "Empty response" even when other fields are
            // present.
            if (!jsonObject2.has("statusCode")) {
                ((FidoAuthenticationListener) this.listener).onError(new Response(1002, "Empty response"));
                return;
            }
            // statusCode is read as a string and parsed, so both 1200 and "1200" pass; a
            // non-numeric value throws NumberFormatException, caught below. For example,
            // {"statusCode":1201,"description":"x"} yields "FIDO error: x", and without
            // description it yields "FIDO error: 1201".
            if (Integer.parseInt(jsonObject2.get("statusCode").getAsString()) != 1200) {
                ((FidoAuthenticationListener) this.listener).onError(new Response(1002, "FIDO error: " + (jsonObject2.has("description") ? jsonObject2.get("description").getAsString() : jsonObject2.get("statusCode").getAsString())));
                return;
            }
            ((FidoAuthenticationListener) this.listener).onResponseVerified(response);
        } catch (JsonSyntaxException | NumberFormatException e) {
            ((FidoAuthenticationListener) this.listener).onError(new Response(1002, e.getMessage()));
        }
    }

    @Override // com.galdalor.android.identity.fido.steps.FidoUafStep
    @Nullable
    public final NetworkConnector buildConnector() {
        String buildRequestBody = buildRequestBody();
        // A null body means no payload could be built; the session's stored error response, if
        // any, is forwarded, and null tells the caller there is nothing to send.
        if (buildRequestBody == null) {
            Response errorResponse = ((FidoRegistrationSession) this.delegate).getResponse();
            if (errorResponse != null) {
                ((FidoAuthenticationListener) this.listener).onError(errorResponse);
            }
            return null;
        }
        // Both the body type and the accepted reply type are declared as the UAF media type.
        HashMap hashMap = new HashMap();
        hashMap.put("Content-Type", "application/fido+uaf; charset=utf-8");
        hashMap.put("Accept", "application/fido+uaf");
        return buildUafConnector(getAuthenticationUrlFormat(), buildRequestBody, hashMap);
    }

    @Nullable
    public String buildRequestBody() {
        Header requestHeader = ((FidoRegistrationSession) this.delegate).getHeader();
        // Final challenge params are serialized to JSON and then URL-safe encoded; a null encoding
        // aborts with an error sent to the listener.
        String encodeUtf8UrlSafe = EncodingUtils.encodeUtf8UrlSafe(this.gson.toJson(((FidoRegistrationSession) this.delegate).getFinalChallengeParams()));
        if (encodeUtf8UrlSafe == null) {
            ((FidoAuthenticationListener) this.listener).onError(new Response(1002, "Could not encode FinalChallengeParams"));
            return null;
        }
        Map<String, AuthenticatorSignAssertion> assertions = ((FidoRegistrationSession) this.delegate).getAuthenticatorAssertions();
        Intrinsics.checkNotNullParameter(requestHeader, "requestHeader");
        Intrinsics.checkNotNullParameter(encodeUtf8UrlSafe, "base64FcString");
        Intrinsics.checkNotNullParameter(assertions, "assertions");
        // uafResponse is a JSON string holding a one-element array with the header, the assertion
        // values as a list (map keys are dropped) and the encoded challenge string.
        String uafResponse = new JsonMapper().toJson(CollectionsKt.listOf(new UafResponseEntry(requestHeader, CollectionsKt.toList(assertions.values()), encodeUtf8UrlSafe)));
        // The outer body nests JSON as strings, e.g.
        // {"uafResponse":"[...]","context":"{\"username\":\"u\"}"}; both values are serialized
        // JSON, not objects.
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("uafResponse", uafResponse);
        JsonObject jsonObject22 = new JsonObject();
        jsonObject22.addProperty("username", ((FidoRegistrationSession) this.delegate).getUsername());
        jsonObject2.addProperty("context", this.gson.toJson(jsonObject22));
        return this.gson.toJson(jsonObject2);
    }

    @Override
    public void onRequestDone(@NonNull Object result) {
        // The result is cast to Response, so any other type throws ClassCastException.
        handleResponse((Response) result);
    }
}
