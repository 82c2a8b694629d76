/*
 * Shows the platform biometric prompt with the texts given at construction and passes each of its
 * callbacks to a BiometricCallback. A tap on the negative button is reported through the same
 * error callback as a system error, so callers handle both cancel paths in one place. Every
 * callback runs on the context's main executor.
 */
package com.galdalor.android.plugins.storage.biometric;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Biometric authentication through the platform BiometricPrompt (Android 9 and later).
 */
@TargetApi(Build.VERSION_CODES.P)
public class BiometricPromptManager implements BiometricManager {
    /**
     * Kept only to build the prompt on each authenticate call; each call builds a fresh prompt
     * from these same texts.
     */
    private final Context context;
    private final String title;
    private final String subtitle;
    private final String description;
    private final String negativeButtonText;

    public BiometricPromptManager(Context context, String title, String subtitle, String description, String negativeButtonText) {
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.negativeButtonText = negativeButtonText;
    }

    @Override
    public void authenticate(final BiometricCallback biometricCallback) {
        // The negative button becomes onAuthenticationError with BIOMETRIC_ERROR_USER_CANCELED and
        // the button's own text as the message.
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButton(negativeButtonText, context.getMainExecutor(),
                        (dialog, which) -> biometricCallback.onAuthenticationError(
                                BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, negativeButtonText))
                .build();
        // The CancellationSignal is made inline and not stored, so nothing here can cancel a
        // prompt once it is shown.
        prompt.authenticate(new CancellationSignal(), context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                biometricCallback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                biometricCallback.onAuthenticationHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // The AuthenticationResult is dropped; the callback learns only that
                // authentication succeeded.
                biometricCallback.onAuthenticationSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                biometricCallback.onAuthenticationFailed();
            }
        });
    }
}
