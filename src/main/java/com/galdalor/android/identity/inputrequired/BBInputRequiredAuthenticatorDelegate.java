package com.galdalor.android.identity.inputrequired;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;

import java.util.List;

/**
 * The delegate used by instances of {@link BBInputRequiredAuthenticator} for external facing functionality related to the custom field authentication step.
 *
 */
@DoNotObfuscate
public interface BBInputRequiredAuthenticatorDelegate extends BBAuthenticatorContract.BBAuthenticatorDelegate {

    /**
     * Getter in the delegate which returns the discrete fields that needs to be captured from the user.
     *
     * @return The fields to be captured from the user
     *
     */
    @NonNull
    List<String> getFields();
}
