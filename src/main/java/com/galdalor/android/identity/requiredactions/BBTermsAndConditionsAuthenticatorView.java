/*
 * View contract for the terms-and-conditions screen; on top of the base authenticator view, it
 * receives the fetched HTML through displayTermsAndConditionHtml.
 */
package com.galdalor.android.identity.requiredactions;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorView;

@DoNotObfuscate
public interface BBTermsAndConditionsAuthenticatorView<T extends BBTermsAndConditionsAuthenticatorContract> extends BBAuthenticatorView<T> {

    /**
     * Display the terms and conditions html text.
     */
    void displayTermsAndConditionHtml(@NonNull String html);
}
