package com.galdalor.android.identity.inputrequired;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

/**
 * The listener callbacks for {@link BBInputRequiredAuthenticator} to notify the custom field authentication step of events originating from its {@link BBInputRequiredAuthenticatorView}.
 *
 */
@DoNotObfuscate
public interface BBInputRequiredAuthenticatorListener extends BBAuthenticatorContract.BBAuthenticatorListener {

    /**
     * Callback to notify when the user provided data has been submitted
     *
     * @param inputsProvidedByUser - Dictionary of field names and values provided by the user as input
     *
     */
    void onInputProvided(@NonNull Map<String, String> inputsProvidedByUser);

    /**
     * Callback to notify when the prompt for required input fails or gets cancelled
     *
     * @param error - The error to tell the user that something went wrong
     *
     */
    void onInputRequiredFailed(@NonNull Response error);
}
