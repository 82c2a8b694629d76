/*
 * Turns both callback kinds into one security-violation report: each builds a Response with the
 * method-hooking error code and passes it to the ExternalLibraries singleton.
 */
package com.galdalor.android;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.identity.ActionCallback;
import com.galdalor.android.identity.ExternalLibraries;
import com.galdalor.android.identity.NativeMethodListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * Reports a detected security breach to the {@link ExternalLibraries} notifier.
 */
public final class SecurityBreachReporter implements NativeMethodListener, ActionCallback {

    /**
     * Package-private, so instances come from this package, where Backbase creates a fresh one for
     * each module it wires.
     */
    SecurityBreachReporter() {}

    @Override
    public void onAction() {
        var error = new Response("Security breach", ErrorCodes.SECURITY_BREACH_METHOD_HOOKING_DETECTED);
        ExternalLibraries.getInstance().notifySecurityViolation(error);
    }

    @Override
    public void onNativeMethodDetected() {
        // Delegating keeps native-method detection and generic actions reporting the same error.
        onAction();
    }
}
