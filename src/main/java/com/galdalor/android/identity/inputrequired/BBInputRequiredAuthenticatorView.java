package com.galdalor.android.identity.inputrequired;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorView;

import java.util.List;

/**
 * The Interface between {@link BBInputRequiredAuthenticatorView} and its internal implementation
 * which implements functionality for prompting the user for discrete fields to collect some custom
 * information in the authentication flow.
 *
 * @param <T> This class defines the contract between the authenticator and internal view implementations
 *
 */
@DoNotObfuscate
public interface BBInputRequiredAuthenticatorView<T extends BBInputRequiredAuthenticatorContract> extends BBAuthenticatorView<T> {

    /**
     * Function to prompt the required custom fields that needs to be collected from the user
     *
     * @param inputs - List of input field names
     *
     */
    void promptUserForInput(@NonNull List<String> inputs);
}
