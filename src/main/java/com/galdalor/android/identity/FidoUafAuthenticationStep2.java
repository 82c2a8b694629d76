/*
 * One FIDO UAF step that requests an authentication challenge. buildConnector posts an op body of
 * type Auth carrying the application key, username and device id, with UAF content headers.
 * onRequestDone then parses the server reply and reports to the FidoUafListener: either
 * onAuthRequest with the first request entry plus the other top-level fields as metadata, or
 * onError. The user details and the listener arrive through the FidoUafStep superclass as delegate
 * and listener.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason;
import com.galdalor.android.identity.fido.flow.authentication.dto.AuthRequestEntry;
import com.galdalor.android.identity.fido.flow.registration.dto.FidoUafOpBody;
import com.galdalor.android.identity.fido.steps.FidoUafStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class FidoUafAuthenticationStep2 extends FidoUafStep {

    public FidoUafAuthenticationStep2(@NonNull IdentityUserDetails user, @NonNull FidoUafListener listener) {
        super(user, listener);
    }

    @Override
    public final @NonNull NetworkConnector buildConnector() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/fido+uaf; charset=utf-8");
        headers.put("Accept", "application/fido+uaf");

        BBIdentityConfiguration identityConfiguration = getIdentityConfig();

        JsonMapper mapper = new JsonMapper();
        JsonObject requestData = new JsonObject();
        requestData.addProperty("applicationKey", identityConfiguration.getApplicationKey());
        requestData.addProperty("username", ((IdentityUserDetails)delegate).getUsername());
        requestData.addProperty("deviceId", ((IdentityUserDetails)delegate).getDeviceId());

        // The request JSON is turned into a string by elementToJson and embedded in FidoUafOpBody,
        // which a second mapper then serializes as the whole body.
        FidoUafOpBody opBody = new FidoUafOpBody("Auth", mapper.elementToJson(requestData));
        mapper = new JsonMapper();
        String body = mapper.toJson(opBody);

        // The URL template keeps its two %s placeholders and is passed as is to buildUafConnector.
        return buildUafConnector("%s/auth/realms/%s/protocol/fido-uaf/authentication/request", body, headers);
    }

    @Override
    public final void onRequestDone(@NonNull Object o) {
        Response networkResponse = (Response) o;
        // An error response is passed on under code 1002, keeping the server's message and raw
        // bytes.
        if (networkResponse.isErrorResponse()) {
            ((FidoUafListener) listener).onError(new Response(1002, networkResponse.getErrorMessage(), networkResponse.getByteResponse()));
        } else {
            // The authentication reason is set to 2 on every non-error response, before parsing,
            // so it stays set even if parsing then fails.
            BBIdentityAuthenticationReason.getInstance().setAuthenticationReason(2);
            try {
                JsonMapper mapper = new JsonMapper();
                String json = new String(networkResponse.getByteResponse(), StandardCharsets.UTF_8);
                JsonObject jsonObject = mapper.fromJson(json, JsonObject.class);

                // Both statusCode and uafRequest must be present, otherwise the listener gets
                // "Empty response"; only status 1200 continues, and any other value gets "Fido
                // error".
                if (jsonObject.has("statusCode") && jsonObject.has("uafRequest")) {
                    // statusCode is read with getAsString, so a JSON string or number both work; a
                    // non-numeric value raises NumberFormatException, which the catch below
                    // reports as an error.
                    int statusCode = Integer.parseInt(jsonObject.get("statusCode").getAsString());
                    if (statusCode == 1200) {
                        HashMap<String, String> metadata = new HashMap<>();
                        // Every top-level field except uafRequest is copied into metadata as a
                        // string; for example statusCode 1200, sessionId "x" and uafRequest
                        // "[...]" give metadata statusCode "1200" and sessionId "x".
                        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                            if (!"uafRequest".equals(entry.getKey())) {
                                metadata.put(entry.getKey(), entry.getValue().getAsString());
                            }
                        }

                        // uafRequest holds a JSON array encoded as a string, so it is parsed a
                        // second time; only the first entry is passed on, and a null or empty list
                        // is an error.
                        AuthRequestEntry[] authEntries = mapper.fromJson(jsonObject.get("uafRequest").getAsString(), AuthRequestEntry[].class);
                        if (authEntries == null || authEntries.length == 0) {
                            ((FidoUafListener) listener).onError(new Response(1002, "Received empty authentication request list"));
                        } else {
                            ((FidoUafListener) listener).onAuthRequest(authEntries[0], metadata);
                        }
                    } else {
                        ((FidoUafListener) listener).onError(new Response(1002, "Fido error"));
                    }
                } else {
                    ((FidoUafListener) listener).onError(new Response(1002, "Empty response"));
                }
            } catch (JsonSyntaxException | NumberFormatException e) {
                ((FidoUafListener) listener).onError(new Response(1002, e.getMessage()));
            }
        }
    }
}
