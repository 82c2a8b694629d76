package com.galdalor.android.identity.inputrequired;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.BBDismissableAuthenticator;

import java.util.Map;

/**
 * The Contract between {@link BBInputRequiredAuthenticator} and {@link BBInputRequiredAuthenticatorView}
 * used to prompt the user for discrete fields to collect some custom information in the auth flow.
 *
 */
@DoNotObfuscate
public interface BBInputRequiredAuthenticatorContract extends BBAuthenticatorContract, BBDismissableAuthenticator {

    /**
     * Submit the user provided data to the step instance
     *
     * @param dataProvidedByUser - Dictionary of field name as key and user provided data as value
     *
     */
    void submit(@NonNull Map<String, String> dataProvidedByUser);

    /**
     * Cancel the data entry step. This will result in onInputRequiredFailed() method being called on the listener
     *
     */
    void cancel();
}
