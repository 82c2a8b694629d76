/*
 * Callbacks through which the biometric view reports the user's choices back to its authenticator,
 * on top of the general authenticator and dismissable contracts.
 */
package com.galdalor.android.identity.fido.biometric;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.BBDismissableAuthenticator;

/**
 * Interface for enabling communication between the biometric view and the authenticator.
 */
@DoNotObfuscate
public interface BBBiometricAuthenticatorContract extends BBAuthenticatorContract, BBDismissableAuthenticator {

    void biometricOperationCancelled();

    void biometricUsageDenied();

    void biometricUsageGranted();

    void retry();

    /**
     * Does nothing by default; the prompt authenticator overrides it to abort its flow.
     */
    default void abortFlow() {

    }
}
