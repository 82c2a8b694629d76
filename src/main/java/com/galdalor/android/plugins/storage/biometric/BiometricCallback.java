package com.galdalor.android.plugins.storage.biometric;

/**
 * Told the steps and the outcome of one biometric authentication.
 */
public interface BiometricCallback {

    void onAuthenticationError(int errorCode, CharSequence errString);

    void onAuthenticationHelp(int helpCode, CharSequence helpString);

    void onAuthenticationSucceeded();

    void onAuthenticationFailed();
}
