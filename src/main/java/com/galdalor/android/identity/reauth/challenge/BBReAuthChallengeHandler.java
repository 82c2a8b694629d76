/*
 * Handles a re-authentication challenge from a server response. handleChallenge parses the body as
 * JSON. It requires a "challenges" array with exactly one entry whose acrValues are not blank,
 * keeps an optional "data" object, and then starts the re-auth authenticator silently, with this
 * handler as both its delegate and its listener. Every rejected input sets an error response and
 * finishes the challenge at once. On either authenticator outcome, attachAdditionalData merges the
 * kept object under "data" into the innermost response body and sets that response as the
 * challenge response; finishing then waits for onAuthenticatorFinish.
 */
package com.galdalor.android.identity.reauth.challenge;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.galdalor.android.identity.JsonMapper;
import com.google.gson.JsonObject;
import org.apache.commons.lang3.StringUtils;
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason;
import com.galdalor.android.identity.reauth.BBReAuthAuthenticator;
import com.galdalor.android.identity.reauth.BBReAuthAuthenticatorDelegate;
import com.galdalor.android.identity.reauth.BBReAuthAuthenticatorListener;
import com.galdalor.android.identity.reauth.challenge.dto.BBReAuthChallenge;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.identity.common.BBIdentityErrorCodes;
import com.google.gson.JsonSyntaxException;

import java.util.Objects;

/**
 * Class responsible for re-authentication challenges.
 *
 * <p>It parses the challenge, starts the {@link BBReAuthAuthenticator} and attaches any additional data of the
 * challenge to the authenticator's response.</p>
 */
@DoNotObfuscate
public class BBReAuthChallengeHandler extends BBIdentityChallengeHandler implements BBReAuthAuthenticatorDelegate,
        BBReAuthAuthenticatorListener {

    private static final String TAG = BBReAuthChallengeHandler.class.getSimpleName();

    /**
     * Key of the array that must hold exactly one challenge object.
     */
    private static final String CHALLENGES = "challenges";
    public static final String CHALLENGE_TYPE_RE_AUTH = "reauth";

    /**
     * Assigned as soon as the single challenge entry is parsed, even if its ACR values are then
     * rejected; null until then.
     */
    @Nullable
    private BBReAuthChallenge reAuthChallenge = null;
    /**
     * Stays null unless the body has a "data" member that is a JSON object; while it is null,
     * attachAdditionalData leaves the response body untouched.
     */
    @Nullable
    private JsonObject additionalData = null;

    private final JsonMapper gson = new JsonMapper();

    public BBReAuthChallengeHandler(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider provider) {
        super(context, provider);
    }

    /**
     * Extract the innermost response whose cause carries no non-blank string response.
     */
    @NonNull
    private Response getInnermostResponse(Response response) {
        // Walks the cause chain while the next cause has a non-blank string body. Example: A has
        // cause B with body {"x":1}, and B has cause C with body "  ", so the call moves from A to
        // B and returns B. A response with no cause is returned as is, even if its own body is
        // empty.
        if ((response.getCause() != null) &&
                (response.getCause().getStringResponse() != null) &&
                !response.getCause().getStringResponse().trim().isEmpty()) {
            //Recursion on cause
            return getInnermostResponse(response.getCause());
        } else {
            //Base
            return response;
        }
    }

    private void attachAdditionalData(@NonNull Response response) {
        if (additionalData != null) {
            try {
                Response innermostResponse = getInnermostResponse(response);
                String value = innermostResponse.getStringResponse();

                JsonObject body;
                // An absent or empty body starts from an empty object, so the data is still
                // attached, giving {"data":{...}}.
                if (value == null || value.isEmpty()) {
                    body = new JsonObject();
                } else {
                    // A body that is not a JSON object throws here and lands in the catch, which
                    // leaves the body unchanged.
                    body = gson.fromJson(value, JsonObject.class);
                }
                body.add("data", additionalData);

                String json = body.toString();
                // Writes into the innermost response, which the outer response still reaches
                // through its cause chain, so the outer one is what gets passed on.
                innermostResponse.setByteResponse(json.getBytes());
            } catch (Exception e) {
                BBLogger.warning(TAG, e, "Error getting additional data from json");
            }
        } else {
            BBLogger.warning(TAG, "No additional data to be included in response.");
        }
        // Runs on every path, so the authenticator's response is passed on even when there was no
        // data or merging failed.
        setChallengeResponse(response);
    }

    @Override
    public void onAuthenticatorFinish() {
        finishChallenge();
    }

    @Override
    public @NonNull String getChallenge() {
        return CHALLENGE_TYPE_RE_AUTH;
    }

    @Nullable
    @Override
    public BBReAuthChallenge getData() {
        return this.reAuthChallenge;
    }

    @NonNull
    @Override
    public String describe() {
        return "Re-authenticate";
    }

    @Override
    public void handleChallenge(@NonNull Request request, @NonNull Response response) {
        super.handleChallenge(request, response);
        String value = response.getStringResponse();
        try {
            JsonObject dataObject = gson.fromJson(value, JsonObject.class);
            //Verify numbers of challenges
            JsonArray challenges = dataObject.getAsJsonArray(CHALLENGES);
            // A missing or non-array "challenges" member throws and is reported by the catch; an
            // empty array or one with two entries ends here.
            if (challenges.size() != 1) {
                setChallengeResponse(new Response(BBIdentityErrorCodes.UNEXPECTED_SERVER_RESPONSE, "Response should contain only one challenge"));
                finishChallenge();
                return;
            }
            JsonElement jsonElement = challenges.get(0);
            JsonObject reAuthChallengeObject = jsonElement.getAsJsonObject();
            this.reAuthChallenge = gson.fromJson(reAuthChallengeObject, BBReAuthChallenge.class);

            //Verify acrValues is not blank
            if (StringUtils.isBlank(this.reAuthChallenge.getAcrValues())) {
                setChallengeResponse(new Response(BBIdentityErrorCodes.ACR_VALUES_MISSING, "ACR values missing"));
                finishChallenge();
                return;
            }

            //Verify there is an element named 'data'
            JsonElement element = dataObject.get("data");
            // A missing "data" member is fine; a non-object one, such as an array, is only logged
            // and the challenge goes on.
            if (element != null) {
                //Verify data element is a valid jsonObject
                if (element.isJsonObject()) {
                    this.additionalData = dataObject.getAsJsonObject("data");
                } else {
                    BBLogger.warning(TAG, "Invalid additional data, data element not a valid json object");
                }
            }

        } catch (JsonSyntaxException | IllegalStateException | NullPointerException | ClassCastException exception) {
            String errMsg = String.format("Response body not in JSON format: was \"%s\"", value);
            BBLogger.error(TAG, exception, errMsg);
            setChallengeResponse(new Response(BBIdentityErrorCodes.UNEXPECTED_SERVER_RESPONSE, errMsg));
            finishChallenge();
            return;
        }

        //Start re-authenticator
        BBIdentityAuthenticatorsProvider authenticatorProvider = Objects.requireNonNull(this.authenticatorProvider);
        BBReAuthAuthenticator reAuthAuthenticator = authenticatorProvider.getReAuthAuthenticator();
        if (reAuthAuthenticator == null) {
            setChallengeResponse(new Response(BBIdentityErrorCodes.AUTHENTICATOR_NOT_FOUND, "Re-auth authenticator not found"));
            finishChallenge();
            return;
        }

        reAuthAuthenticator.setContext(context);
        BBIdentityAuthenticationReason.getInstance().setAuthenticationReason(3);
        // The delegate and listener are set before starting so that the outcome callbacks reach
        // this handler.
        reAuthAuthenticator.setDelegate(this);
        reAuthAuthenticator.setListener(this);
        reAuthAuthenticator.startSilently();
    }

    @Override
    public void reAuthFailed(@NonNull Response response) {
        attachAdditionalData(response);
    }

    @Override
    public void reAuthSuccessful(@NonNull Response response) {
        attachAdditionalData(response);
    }
}
