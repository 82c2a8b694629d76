/*
 * Callback for an authenticator's three outcomes: completion, a prompt for a new password, and
 * failure carrying the error Response.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;

/**
 * The interface to post actions
 */
public interface AuthenticatorCallback2 {
    void onAuthenticatorCompleted();

    void promptForNewPassword();

    void onAuthenticatorFailed(@NotNull Response response);
}
