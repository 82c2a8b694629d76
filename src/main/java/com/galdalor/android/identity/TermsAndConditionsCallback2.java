/*
 * Listener that forwards the outcome of a terms-and-conditions fetch to the handler's
 * authenticator. The string received in onErrorMessage is passed on as the terms-and-conditions
 * HTML, and failures are wrapped before they are reported.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.requiredactions.challenge.BBTermsAndConditionsChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

public final class TermsAndConditionsCallback2 implements ErrorMessageStepListener {
    final BBTermsAndConditionsChallengeHandler handler;

    public TermsAndConditionsCallback2(BBTermsAndConditionsChallengeHandler bBTermsAndConditionsChallengeHandler) {
        this.handler = bBTermsAndConditionsChallengeHandler;
    }

    @Override // com.galdalor.android.identity.ErrorMessageStepListener
    public final void onErrorMessage(@NonNull String str) {
        BBTermsAndConditionsChallengeHandler.getAuthenticator(this.handler).termsAndConditionsHtmlAvailable(str);
    }

    @Override // com.galdalor.android.identity.ErrorMessageStepListener
    public final void onError(@NonNull Response response) {
        // The incoming response becomes the cause of a new Response with code 8001 and a fixed
        // message. The authenticator therefore always sees the same error shape, and the
        // underlying response can still be reached through the cause.
        Response response2 = new Response(8001, "Could not fetch Terms and Conditions");
        response2.setCause(response);
        BBTermsAndConditionsChallengeHandler.getAuthenticator(this.handler).errorFetchingTermsAndConditionsHtml(response2);
    }
}
