/*
 * Static helpers: one creates a platform biometric prompt builder for a context, the other does
 * nothing.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptCompat {
    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static void noOp() {
    }
}
