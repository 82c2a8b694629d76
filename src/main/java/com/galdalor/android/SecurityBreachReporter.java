package com.galdalor.android;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.identity.ActionCallback;
import com.galdalor.android.identity.IntegrityCallback;
import com.galdalor.android.identity.SecurityViolationNotifier;
import com.galdalor.android.identity.ViolationCallback;
import com.galdalor.android.identity.BreachCallback;
import com.galdalor.android.utils.net.response.Response;

/**
 * Reports a detected security breach to the {@link SecurityViolationNotifier}.
 */
public final class SecurityBreachReporter implements IntegrityCallback, ViolationCallback, BreachCallback, ActionCallback {

    /**
     * Package-private, so only classes in this package create reporters; Backbase builds a
     * separate one for each module that takes one.
     */
    SecurityBreachReporter() {}

    @Override
    public void onAction() {
        // Every action reports the same method hooking error code, whichever module triggered it.
        var error = new Response("Security breach", ErrorCodes.SECURITY_BREACH_METHOD_HOOKING_DETECTED);
        SecurityViolationNotifier.getInstance().notifySecurityViolation(error);
    }
}
