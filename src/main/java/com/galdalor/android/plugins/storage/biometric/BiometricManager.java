package com.galdalor.android.plugins.storage.biometric;

/**
 * Shows the platform's biometric prompt and reports to the callback.
 */
public interface BiometricManager {

    void authenticate(BiometricCallback biometricCallback);
}
