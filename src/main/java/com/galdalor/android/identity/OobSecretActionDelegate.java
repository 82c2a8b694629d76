/*
 * Supplies the action step's URL and message from the wrapped challenge handler. Both are read
 * through the handler at each call, so they reflect its current state.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.oobconfirmations.oobauth.challenge.BBOutOfBandAuthSecretChallengeHandler;
import com.google.gson.JsonObject;

/**
 * Answers the out-of-band auth secret challenge: the stored secret is sent as {"secret": ...} to
 * the challenge's action URL.
 */
public final class OobSecretActionDelegate implements ActionStepDelegate {
    final BBOutOfBandAuthSecretChallengeHandler handler;

    public OobSecretActionDelegate(BBOutOfBandAuthSecretChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    @NonNull
    public final String getActionUrl() {
        return BBOutOfBandAuthSecretChallengeHandler.getActionUrl(handler);
    }

    @Override
    @NonNull
    public final String getMessage() {
        JsonObject body = new JsonObject();
        body.addProperty("secret", BBOutOfBandAuthSecretChallengeHandler.getSecret(handler));
        // The body has exactly one property, named "secret", and is serialized by JsonMapper.
        return new JsonMapper().toJson(body);
    }
}
