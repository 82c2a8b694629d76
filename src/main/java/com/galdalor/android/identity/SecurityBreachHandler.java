/*
 * TamperListener that reports each detection to the ExternalLibraries singleton. It builds a new
 * security-breach Response carrying the method-hooking error code.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

public final class SecurityBreachHandler implements TamperListener {

    public SecurityBreachHandler(final SecurityFilesLoader securityFilesLoader) {

    }

    @Override
    public void onTamperDetected() {
        Response response = new Response("Security breach", ErrorCodes.SECURITY_BREACH_METHOD_HOOKING_DETECTED);
        ExternalLibraries.getInstance().notifySecurityViolation(response);
    }
}
