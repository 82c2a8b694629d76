package com.galdalor.android.core.security;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.ExternalLibraries;
import com.galdalor.android.utils.net.response.Response;

/**
 * Hands a security breach found by the environment checks to the app's security violation listener.
 */
public final class SecurityBreachNotifier {

    private static ExternalLibraries libraries;

    private SecurityBreachNotifier() {}

    public static synchronized void ensureInitialized() {
        if (libraries == null) {
            libraries = ExternalLibraries.getInstance();
        }
    }

    public static void notifyBreach(@NonNull Response response) {
        libraries.notifySecurityViolation(response);
    }
}
