/*
 * Listener that, when detection fires, builds a Response tagged EnvironmentVerification with the
 * method-hooking breach code and passes it to the shared ExternalLibraries instance.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

public final class SecurityBreachReporter implements SecurityCheckListener, BreachListener, ViolationListener, Marker, IdentityMarker {
	private SecurityBreachReporter() {
	}

	public SecurityBreachReporter(EnvironmentVerifier.Access access) {
		this();
	}

	@Override
	public void onDetected() {
		Response response = new Response(
				"EnvironmentVerification",
				ErrorCodes.SECURITY_BREACH_METHOD_HOOKING_DETECTED
		);
		ExternalLibraries.getInstance().notifySecurityViolation(response);
	}
}
