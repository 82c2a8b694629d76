/*
 * Handles a challenge that asks the user to fill in named fields. handleChallenge parses the
 * response body, which must hold exactly one challenge with an action URL and a non-empty list of
 * input names. It then gives the input-required authenticator a delegate and a listener, and
 * either shows it or prompts it again. The public static accessors let the helper objects built in
 * the field initializers read the parsed action URL, store the user's entries and start the form
 * post step. The parsed state lives in instance fields, so handleChallenge must succeed before the
 * post step has an action URL to use.
 */
package com.galdalor.android.identity.inputrequired.challenge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorPresenter;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.InputRequiredListener;
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.identity.InputRequiredChallengeAdapter;
import com.galdalor.android.identity.InputRequiredCallback;
import com.google.gson.JsonElement;
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticator;
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorDelegate;
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorListener;
import com.galdalor.android.identity.IdentityStepFields;
import com.google.gson.JsonArray;
import com.galdalor.android.identity.FormPostStep;
import com.galdalor.android.identity.JsonMapper;
import com.google.gson.JsonObject;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@DoNotObfuscate
public class BBInputRequiredChallengeHandler extends BBIdentityChallengeHandler {

    /**
     * Identifier returned by getChallenge and reported with any parsing failure.
     */
    public static final String CHALLENGE_TYPE_INPUT_REQUIRED = "input-required";

    private static final String TAG = BBInputRequiredChallengeHandler.class.getSimpleName();

    /**
     * JSON keys: the root holds a "challenges" array, and each challenge holds an "actionUrl"
     * string and a "requiredInput" array of strings.
     */
    private static final String CHALLENGES = "challenges";
    private static final String ACTION_URL = "actionUrl";
    private static final String REQUIRED_INPUT = "requiredInput";

    /**
     * The method reference reads the field each time it is called, so the authenticator always
     * sees the list from the latest parse.
     */
    private BBInputRequiredAuthenticatorDelegate authenticatorDelegate = this::getRequiredInputs;
    private BBInputRequiredAuthenticatorListener authenticatorListener = new InputRequiredListener(this);

    private BBInputRequiredAuthenticator inputRequiredAuthenticator;
    private String actionUrl;
    private List<String> requiredInputs;
    /**
     * Stays null until setEnteredFields is called; handleChallenge never resets it.
     */
    private Map<String, String> enteredFields;
    /**
     * The adapter and callback are handed to each FormPostStep that executePostStep creates.
     */
    private IdentityStepFields postStepDelegate = new InputRequiredChallengeAdapter(this);
    private RequestStepListener postStepListener = new InputRequiredCallback(this);

    public BBInputRequiredChallengeHandler(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider authenticatorsProvider) {
        super(context, authenticatorsProvider);
    }

    // Accessors used by the listener and post step helpers.
    public static String getActionUrl(BBInputRequiredChallengeHandler handler) {
        // Null before the first successful parse, and reset to null when a parse fails.
        return handler.actionUrl;
    }

    public static Map<String, String> getEnteredFields(BBInputRequiredChallengeHandler handler) {
        return handler.enteredFields;
    }

    public static BBInputRequiredAuthenticator getInputRequiredAuthenticator(BBInputRequiredChallengeHandler handler) {
        return handler.inputRequiredAuthenticator;
    }

    /**
     * Stores the caller's map reference as it is; the map is not copied.
     */
    public static void setEnteredFields(BBInputRequiredChallengeHandler handler, Map<String, String> enteredFields) {
        handler.enteredFields = enteredFields;
    }

    /**
     * Reads no fields itself, so any values the step needs must already be stored on the handler.
     */
    public static void startPostStep(BBInputRequiredChallengeHandler handler) {
        handler.executePostStep();
    }

    /**
     * Returns the live list rather than a copy.
     */
    private List getRequiredInputs() {
        return requiredInputs;
    }

    private void executePostStep() {
        executeStep(new FormPostStep(postStepDelegate, postStepListener));
    }

    /**
     * Runs in order: the base handling, then parsing, then validation, then the authenticator
     * lookup, and finally presenting the authenticator.
     */
    @Override
    public void handleChallenge(@NonNull Request request, @NonNull Response response) {
        super.handleChallenge(request, response);

        boolean hasErrors = false;

        try {
            // Parse the next challenge.
            String rawResponse = new String(response.getByteResponse(), StandardCharsets.UTF_8);
            JsonObject rootJsonResponse = new JsonMapper().fromJson(rawResponse, JsonObject.class);
            JsonArray allChallenges = rootJsonResponse.getAsJsonArray(CHALLENGES);

            // Both zero and several challenges are rejected; for example {"challenges":[]} has
            // size 0 and jumps to the catch block.
            if (allChallenges.size() != 1) {
                throw new JsonParseException("Response should contain only one challenge");
            }

            JsonObject jsonChallenge = allChallenges.get(0).getAsJsonObject();

            // Parse the action URL.
            actionUrl = jsonChallenge.get(ACTION_URL).getAsString();

            // Parse the fields that the user should enter values for.
            requiredInputs = new ArrayList<>();
            JsonArray jsonRequiredInputs = jsonChallenge.get(REQUIRED_INPUT).getAsJsonArray();

            // An element that is an object or an array makes getAsString throw, so the whole parse
            // fails.
            for (JsonElement eachRequiredInput : (Iterable<JsonElement>) jsonRequiredInputs) {
                requiredInputs.add(eachRequiredInput.getAsString());
            }

        } catch (Exception e) {
            // Clearing both fields keeps values left over from an earlier challenge on this
            // handler from passing the check below.
            BBLogger.error(TAG, e, "Cannot parse required action challenge response");
            actionUrl = null;
            requiredInputs = null;
        }

        // Check for parsing errors.
        hasErrors = actionUrl == null || requiredInputs == null || requiredInputs.isEmpty();

        // An empty "requiredInput" array also counts as a failure, even though it parses without
        // error.
        if (hasErrors) {
            // Notify the listener about failure.
            getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(9000, "Response parsing failed"));
            // Returns without calling finishChallenge; the failure reaches the caller only through
            // the listener.
            return;
        }

        // Look for an Input required authenticator.
        inputRequiredAuthenticator = authenticatorProvider.getInputRequiredAuthenticator();

        // A missing authenticator ends the challenge with a response instead of reporting a
        // failure to the listener.
        if (inputRequiredAuthenticator == null) {
            // Authenticator not found. Finish the challenge.
            setChallengeResponse(new Response(3003, "Input Required authenticator not found"));
            finishChallenge();
            return;
        }

        // Present the authenticator UI.
        inputRequiredAuthenticator.setDelegate(authenticatorDelegate);
        // The delegate and listener are attached before showing or prompting, so the authenticator
        // can read the inputs and report back.
        inputRequiredAuthenticator.setListener(authenticatorListener);

        // An authenticator that is already on screen is prompted again rather than shown a second
        // time.
        if (BBAuthenticatorPresenter.isAuthenticatorVisible(inputRequiredAuthenticator)) {
            inputRequiredAuthenticator.promptUserForInput();
        } else {
            BBAuthenticatorPresenter.show(context, inputRequiredAuthenticator);
        }
    }

    @Override
    public @NonNull
    String describe() {
        return "Input required from the user";
    }

    @Override
    public @NonNull
    String getChallenge() {
        return CHALLENGE_TYPE_INPUT_REQUIRED;
    }
}
