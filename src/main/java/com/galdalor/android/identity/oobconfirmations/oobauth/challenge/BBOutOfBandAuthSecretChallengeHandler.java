/*
 * Handles the "oob-authn-secret" challenge. It reads a previously stored secret from the in-memory
 * storage plugin and takes the action URL from the first entry of the challenge body. When both
 * are present, it runs an action step through a delegate and listener that are built with this
 * handler. When either is missing, it completes the challenge at once with an error response. The
 * static getters expose the stored secret and URL to those collaborators, so the values are only
 * meaningful after a successful handleChallenge.
 */
package com.galdalor.android.identity.oobconfirmations.oobauth.challenge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.ActionStepDelegate;
import com.galdalor.android.identity.ActionStepListener;
import com.galdalor.android.identity.ActionStep;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.identity.OobSecretActionDelegate;
import com.galdalor.android.identity.ResolveViaActionUrlListener;
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.identity.common.challenge.dto.Challenges;
import com.galdalor.android.plugins.storage.BBStorage;
import com.galdalor.android.plugins.storage.memory.InMemoryStorage;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.identity.common.BBIdentityErrorCodes;

@DoNotObfuscate
public class BBOutOfBandAuthSecretChallengeHandler extends BBIdentityChallengeHandler {
    public static final String CHALLENGE_TYPE_OOB_AUTH_SECRET = "oob-authn-secret";
    public static final String OUT_OF_BAND_AUTH_SECRET_KEY = "identity.oob.auth.secret.key";
    /**
     * Set only on the success path of handleChallenge; before that, or after an early failure, it
     * holds null or the value from an earlier challenge.
     */
    private String secret;
    private String actionUrl;

    /**
     * The delegate and the listener each receive this handler, which lets them read the secret and
     * action URL through the static getters.
     */
    private final ActionStepDelegate resolveViaActionUrlDelegate = new OobSecretActionDelegate(this);
    private final ActionStepListener resolveViaActionUrlListener = new ResolveViaActionUrlListener(this);

    public BBOutOfBandAuthSecretChallengeHandler(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider authenticatorsProvider) {
        super(context, authenticatorsProvider);
    }

    public static String getActionUrl(BBOutOfBandAuthSecretChallengeHandler handler) {
        return handler.actionUrl;
    }

    public static String getSecret(BBOutOfBandAuthSecretChallengeHandler handler) {
        return handler.secret;
    }

    @Override
    public void handleChallenge(@NonNull Request request, @NonNull Response response) {
        // The base class must see the request and response before this handler can finish the
        // challenge or run a step.
        super.handleChallenge(request, response);
        BBStorage bbStorage = (BBStorage) Backbase.getInstance().getRegisteredPlugin(InMemoryStorage.class);
        String secret = bbStorage.getStorageComponent().getItem(OUT_OF_BAND_AUTH_SECRET_KEY);
        // A blank secret counts as missing, so a value such as "  " fails the same way as null.
        if (secret == null || secret.trim().isEmpty()) {
            Response challengeResponse = new Response(BBIdentityErrorCodes.OUT_OF_BAND_SECRET_MISSING, "Secret missing");
            setChallengeResponse(challengeResponse);
            finishChallenge();
        } else {
            Challenges challenges = new JsonMapper().fromJson(response.getStringResponse(), Challenges.class);
            // Only the first challenge is consulted. A null parse result, a null or empty list, or
            // a first entry without actionUrl all end in the same error.
            if (challenges == null || challenges.getChallenges() == null || challenges.getChallenges().isEmpty() || challenges.getChallenges().get(0).getActionUrl() == null) {
                Response errorResponse = new Response(BBIdentityErrorCodes.OUT_OF_BAND_AUTH_SECRET_ACTION_URL_MISSING, "actionUrl missing");
                setChallengeResponse(errorResponse);
                finishChallenge();
            } else {
                // Both fields are assigned before the step runs, because the action step reads
                // them through the static getters.
                this.secret = secret;
                this.actionUrl = challenges.getChallenges().get(0).getActionUrl();
                resolveViaActionUrl();
            }
        }
    }

    private void resolveViaActionUrl() {
        executeStep(new ActionStep(resolveViaActionUrlDelegate, resolveViaActionUrlListener));
    }

    @NonNull
    @Override
    public String getChallenge() {
        return CHALLENGE_TYPE_OOB_AUTH_SECRET;
    }

    @NonNull
    @Override
    public String describe() {
        return "Verify out-of-band authentication secret";
    }
}
