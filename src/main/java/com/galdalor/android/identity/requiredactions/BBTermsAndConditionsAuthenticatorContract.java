package com.galdalor.android.identity.requiredactions;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.BBDismissableAuthenticator;

/**
 * User actions reported by the view. Retry goes to the delegate; accept, decline and cancel go to
 * the listener.
 */
@DoNotObfuscate
public interface BBTermsAndConditionsAuthenticatorContract extends BBAuthenticatorContract, BBDismissableAuthenticator {

    /**
     * Triggered when the user wants to retry to fetch the terms and conditions.
     *
     * @see BBTermsAndConditionsAuthenticatorDelegate#retryFetchingTermsAndConditions()
     */
    void retry();

    /**
     * Triggered when the user has accepted the terms and conditions.
     *
     * @see BBTermsAndConditionsAuthenticatorListener#onTermsAndConditionsAccepted()
     */
    void termsAndConditionsAccepted();

    /**
     * Triggered when the user has declined the terms and conditions.
     *
     * @see BBTermsAndConditionsAuthenticatorListener#onTermsAndConditionsDeclined()
     */
    void termsAndConditionsDeclined();

    /**
     * Triggered when the user wants to cancel the terms acceptance authentication flow.
     *
     * @see BBTermsAndConditionsAuthenticatorListener#onUserCancelled()
     */
    void userCancelled();
}
