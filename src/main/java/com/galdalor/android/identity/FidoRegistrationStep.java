/*
 * Runs the request step of FIDO UAF registration: buildConnector prepares a Reg operation for the
 * delegate's user and device, and onRequestDone turns the reply into either one registration
 * request or an error for the listener. The request body nests JSON: an inner object holding the
 * application key, username and device id is serialized to a string, wrapped in FidoUafOpBody, and
 * serialized again. Every error this class sends to the listener carries code 1003.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason;
import com.galdalor.android.identity.fido.flow.registration.dto.FidoUafOpBody;
import com.galdalor.android.identity.fido.flow.registration.dto.RegRequestEntry;
import com.galdalor.android.identity.fido.steps.FidoUafStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class FidoRegistrationStep extends FidoUafStep {
    public FidoRegistrationStep(@NonNull CredentialsStepDelegate delegate, @NonNull FidoRegistrationListener listener) {
        super(delegate, listener);
    }

    @Override
    @NonNull
    public final NetworkConnector buildConnector() {
        // Copies the delegate's request parameters so adding Content-Type leaves the delegate's
        // map unchanged; the copy is what buildUafConnector receives.
        HashMap map = new HashMap(((CredentialsStepDelegate) this.delegate).getRequestParameters());
        map.put("Content-Type", "application/json");
        BBIdentityConfiguration identityConfig = getIdentityConfig();
        JsonMapper jsonMapper = new JsonMapper();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("applicationKey", identityConfig.getApplicationKey());
        jsonObject.addProperty("username", ((CredentialsStepDelegate) this.delegate).getUsername());
        jsonObject.addProperty("deviceId", ((CredentialsStepDelegate) this.delegate).getDeviceId());
        FidoUafOpBody fidoUafOpBody = new FidoUafOpBody("Reg", jsonMapper.toJson(jsonObject));
        // The two %s placeholders are left for buildUafConnector to fill.
        return buildUafConnector("%s/auth/realms/%s/protocol/fido-uaf/registration/request", new JsonMapper().toJson(fidoUafOpBody), map);
    }

    @Override
    public final void onRequestDone(@NonNull Object result) {
        // An error response is rewrapped with code 1003, keeping the original message and bytes.
        Response response = (Response) result;
        if (response.isErrorResponse()) {
            ((FidoRegistrationListener) this.listener).onError(new Response(1003, response.getErrorMessage(), response.getByteResponse()));
        } else {
            // The authentication reason is set to 1 for any non-error response, before the body is
            // checked, so it stays set even when parsing below reports an error.
            BBIdentityAuthenticationReason.getInstance().setAuthenticationReason(1);
            try {
                JsonMapper jsonMapper = new JsonMapper();
                // A body that is not valid JSON throws JsonSyntaxException, which is caught below
                // and reported with its message.
                JsonObject jsonObject = jsonMapper.fromJson(new String(response.getByteResponse(), StandardCharsets.UTF_8), JsonObject.class);
                // Both fields are required; a reply missing either is reported as an empty
                // response. statusCode is read as a string and parsed, so a non-numeric value
                // throws NumberFormatException, caught below, and any number other than 1200 is a
                // Fido error.
                if (!jsonObject.has("statusCode") || !jsonObject.has("uafRequest")) {
                    ((FidoRegistrationListener) this.listener).onError(new Response(1003, "Empty response"));
                } else if (Integer.parseInt(jsonObject.get("statusCode").getAsString()) != 1200) {
                    ((FidoRegistrationListener) this.listener).onError(new Response(1003, "Fido error"));
                } else {
                    // uafRequest holds a JSON array inside a string, so it is parsed a second
                    // time; only the first entry is handed on, and a null or empty array is
                    // reported as an error.
                    RegRequestEntry[] regRequestEntryArr = (RegRequestEntry[]) jsonMapper.fromJson(jsonObject.get("uafRequest").getAsString(), RegRequestEntry[].class);
                    if (regRequestEntryArr == null || regRequestEntryArr.length == 0) {
                        ((FidoRegistrationListener) this.listener).onError(new Response(1003, "Received empty initRegistration request list"));
                    } else {
                        ((FidoRegistrationListener) this.listener).onRegistrationRequest(regRequestEntryArr[0]);
                    }
                }
            } catch (JsonSyntaxException | NumberFormatException e) {
                ((FidoRegistrationListener) this.listener).onError(new Response(1003, e.getMessage()));
            }
        }
    }
}
