package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;

/**
 * Listener of a passcode authenticator that collects a new passcode (forgotten passcode flow): told
 * about the first entry and about a matching re-entry.
 */
public interface NewPasscodeListener extends BBFidoAuthenticatorListener {
    void onNewPasscodeEntered(@NonNull char[] passcode);

    void onNewPasscodeVerified();
}
