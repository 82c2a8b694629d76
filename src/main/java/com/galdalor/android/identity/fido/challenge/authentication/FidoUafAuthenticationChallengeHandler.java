/*
 * Handles the uaf-auth challenge. The server JSON must hold exactly one challenge, and that
 * challenge's UAF request is itself a JSON string, which is parsed again into a list of entries;
 * only the first entry is used. The first text/plain transaction item is Base64-decoded, the
 * username is chosen and mapped, and all of it goes to one AuthenticationFlowHandler. That flow
 * reports back through this class as its listener, and both its completion and its error set the
 * challenge response and finish the challenge.
 */
package com.galdalor.android.identity.fido.challenge.authentication;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.AuthenticationFlowHandler;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.google.gson.JsonArray;
import com.galdalor.android.identity.JsonMapper;
import com.google.gson.JsonObject;
import com.galdalor.android.identity.UserMappingStorage;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.client.UsernameProvider;
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBUafAuthChallenge;
import com.galdalor.android.identity.fido.flow.authentication.dto.AuthRequestEntry;
import com.galdalor.android.identity.fido.flow.authentication.dto.TransactionItem;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonParseException;

import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

@DoNotObfuscate
public class FidoUafAuthenticationChallengeHandler extends BBIdentityChallengeHandler
    implements BBIdentityFlowHandlerListener {

    private static final String TAG = FidoUafAuthenticationChallengeHandler.class.getSimpleName();
    public static final String CHALLENGE_TYPE_UAF_AUTH = "uaf-auth";
    private static final String CHALLENGES = "challenges";
    private static final String TEXT_PLAIN = "text/plain";
    /**
     * A single mapper is reused for the root object, the challenge and the nested request list.
     */
    private final JsonMapper gson = new JsonMapper();
    @NonNull
    private final AuthenticationFlowHandler authenticationFlowHandler;

    public FidoUafAuthenticationChallengeHandler(@NonNull Context context,
        @NonNull BBIdentityAuthenticatorsProvider authenticatorProvider) {
        super(context, authenticatorProvider);
        // Created once per handler. Registering this class as its listener is what lets the flow's
        // completion or error end the challenge.
        authenticationFlowHandler = new AuthenticationFlowHandler(context, authenticatorProvider);
        authenticationFlowHandler.setListener(this);
    }

    @Override
    public void handleChallenge(@NonNull Request request, @NonNull Response response) {
        super.handleChallenge(request, response);

        String jsonResponse = response.getStringResponse();
        JsonObject authRootObject = gson.fromJson(jsonResponse, JsonObject.class);
        BBUafAuthChallenge authChallenge;

        JsonArray array = authRootObject.getAsJsonArray(CHALLENGES);
        // Exactly one challenge is accepted. Zero, or two or more, throw JsonParseException out of
        // this method before any response is set.
        if (array.size() != 1) {
            throw new JsonParseException("Response should contain only one challenge");
        }
        JsonObject object = array.get(0).getAsJsonObject();
        authChallenge = gson.fromJson(object, BBUafAuthChallenge.class);
        String json = authChallenge.getFidoAuthenticationRequest().getUafRequest();
        // The uafRequest field holds a JSON array as text, so it needs its own parse into a List
        // of AuthRequestEntry; only the first entry is used.
        Object requestList = gson.fromJson(json, new AuthRequestListType().getType());
        AuthRequestEntry authRequest = ((List<AuthRequestEntry>) requestList).isEmpty()
            ?
            null
            :
            ((List<AuthRequestEntry>) requestList).get(0);

        // An empty list ends the challenge at once with code 3000, and the flow is never started.
        if (authRequest == null) {
            Response errorResponse = new Response(3000, "Invalid or missing auth request entry");
            setChallengeResponse(errorResponse);
            finishChallenge();
            return;
        }

        String transactionDecoded = null;
        Response transactionErrorResponse = null;

        try {

            List<TransactionItem> transactionList = authRequest.getTransaction();

            if (transactionList != null) {
                for (TransactionItem transaction : transactionList) {
                    // Only the first text/plain item is decoded. For items [image/png, text/plain,
                    // text/plain], the second is used and the loop stops.
                    if (TEXT_PLAIN.equals(transaction.getContentType())) {
                        transactionDecoded = StringUtils
                            .getString(Base64.decode(transaction.getContent(), Base64.URL_SAFE));
                        break;
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            BBLogger.error(TAG, "Unable to decode transaction text");
            transactionErrorResponse = new Response(1004, "Unable to decode transaction text");
        }
        char[] rawUsername = authChallenge.getUsername().toCharArray();
        String username = new String(artifyActiveUserName(rawUsername));

        // Besides the first entry, the whole request map and the challenge go to the flow. The
        // flow receives either the decoded text or the decode error, never both.
        authenticationFlowHandler.startAuthentication(username, authRequest, authChallenge.getFidoAuthenticationRequest().asMap(), authChallenge, transactionDecoded, transactionErrorResponse);

    }

    /**
     * Picks the name to authenticate. A non-empty name from the username provider overrides the
     * challenge's name, then the uppercase mapping is applied. If the mapping gives null or empty,
     * the unmapped name is used. For challenge name alice and an empty provider name, alice is
     * mapped, or kept as is if the mapping returns nothing.
     */
    private char[] artifyActiveUserName(char[] username) {
        UsernameProvider usernameProvider = ((BBIdentityAuthClient) Backbase.requireInstance().getAuthClient())
            .getUsernameProvider();
        if (usernameProvider != null) {
            char[] usernameProviderUsername = usernameProvider.getUsername();

            username =
                ArrayUtils.isNotEmpty(usernameProviderUsername) ? usernameProviderUsername : username;
        }

        char[] usernameWithMapping = UserMappingStorage.create().applyUppercaseMapping(username);

        return usernameWithMapping != null && usernameWithMapping.length != 0 ? usernameWithMapping : username;
    }

    @Override
    public void onIdentityFlowCompleted(@NonNull Response response) {
        setChallengeResponse(response);
        finishChallenge();
    }

    @Override
    public void onIdentityFlowError(@NonNull Response response) {
        setChallengeResponse(response);
        finishChallenge();
    }

    @Override
    @NonNull
    public String describe() {
        return "uaf-authentication";
    }

    @Override
    @NonNull
    public String getChallenge() {
        return CHALLENGE_TYPE_UAF_AUTH;
    }
}
