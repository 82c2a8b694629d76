/*
 * Turns a required-action challenge response into state for subclasses, then passes control to the
 * subclass hook handleRequiredAction. The response supplies an action token header, an optional
 * remaining-action count header, and the first entry of a JSON "challenges" array giving the
 * action URI and HTTP method. handleChallenge is final, so this parsing runs before the hook every
 * time. A missing token or an unreadable body reports failure to the listener and stops. The
 * fields are package-visible so step delegates in this package can read them, and the original
 * request is kept so it can be replayed once the action is done.
 */
package com.galdalor.android.identity.requiredactions.challenge;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.JsonMapper;
import com.google.gson.JsonObject;
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.nio.charset.StandardCharsets;
import java.util.List;

@DoNotObfuscate
public abstract class BBRequiredActionsChallengeHandler extends BBIdentityChallengeHandler {

    private static final String TAG = BBRequiredActionsChallengeHandler.class.getSimpleName();

    private static final String CHALLENGES = "challenges";

    private static final String URI = "uri";

    private static final String HTTP_METHOD = "httpMethod";

    private static final String X_ACTION_TOKEN = "X-Action-Token";

    private static final String X_ACTIONS_COUNT = "X-Actions-Count";

    /**
     * Token used for the operations related to the required action
     */
    String actionToken;

    /**
     * Number of remaining actions
     */
    int actionsCount;

    /**
     * Required action uri
     */
    String actionUri;

    /**
     * Required action http method
     */
    String httpMethod;

    /**
     * Cached original request for later replay
     */
    Request originalRequest;

    public BBRequiredActionsChallengeHandler(
        @NonNull Context context,
        @NonNull BBIdentityAuthenticatorsProvider authenticatorsProvider
    ) {
        super(context, authenticatorsProvider);
    }

    /**
     * Subclasses should override {@link #handleRequiredAction()} instead
     */
    @CallSuper
    @Override
    public final void handleChallenge(@NonNull Request request, @NonNull Response challengeResponse) {
        super.handleChallenge(request, challengeResponse);
        // The token is accepted only when the header holds exactly one non-null value. Zero or
        // several values fail with code 8000 and return before any other field is written.
        if (challengeResponse.getHeaders().containsKey(X_ACTION_TOKEN)
            && challengeResponse.getHeaders().get(X_ACTION_TOKEN).size() == 1
            && challengeResponse.getHeaders().get(X_ACTION_TOKEN).get(0) != null) {
            actionToken = challengeResponse.getHeaders().get(X_ACTION_TOKEN).get(0);
        } else {
            getListener().onIdentityChallengeFailed(getChallenge(),
                errorResponse(8000,
                    "Response must contain exactly one action token"));
            return;
        }
        try {
            // A missing count header makes the lookup yield null, and the NullPointerException
            // catch covers that. A non-numeric value such as "two" throws NumberFormatException.
            // Either way the count becomes 1 and the problem is only logged, not treated as a
            // failure.
            actionsCount = Integer.parseInt(challengeResponse.getHeaders().get(X_ACTIONS_COUNT).get(0));
        } catch (NumberFormatException | NullPointerException e) {
            actionsCount = 1;
            BBLogger.error(TAG, e, "Cannot parse required actions count, defaulting to 1");
        }
        // Both fields are cleared first so values from an earlier challenge cannot survive a
        // failed parse. The null check below depends on this reset.
        actionUri = null;
        httpMethod = null;
        // Parse Action details
        try {
            String responseString = new String(challengeResponse.getByteResponse(), StandardCharsets.UTF_8);
            // Expects a body shaped like {"challenges":[{"uri":"...","httpMethod":"..."}]} and
            // reads only the first array element. A missing key, a wrong type or an empty array
            // throws, and the exception is caught and logged below.
            JsonObject actionObject = new JsonMapper()
                .fromJson(responseString, JsonObject.class)
                .get(CHALLENGES)
                .getAsJsonArray()
                .get(0).getAsJsonObject();
            actionUri = actionObject.get(URI).getAsString();
            httpMethod = actionObject.get(HTTP_METHOD).getAsString();
        } catch (Exception e) {
            BBLogger.error(TAG, e, "Cannot parse required action challenge response");
        }
        // If parsing threw before both assignments ran, at least one field is still null, and the
        // challenge fails with code 8000.
        if (actionUri == null || httpMethod == null) {
            getListener().onIdentityChallengeFailed(getChallenge(),
                errorResponse(8000,
                    "Response parsing failed"));
            return;
        }
        // The request is stored only after every check has passed, and then the subclass takes
        // over.
        originalRequest = request;
        handleRequiredAction();
    }

    /**
     * Subclasses should handle the required action. In this method subclasses can start the authenticators or steps
     * used to handle the required action. If something wrong happens, call {@link #finishChallenge()}.
     */
    public abstract void handleRequiredAction();
}
