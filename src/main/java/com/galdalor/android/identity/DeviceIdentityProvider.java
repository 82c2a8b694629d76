/*
 * Reads nothing up front. Each getter passes the stored flow to a static accessor of
 * FidoRegistrationFlow, so both values come from that flow at the time of the call.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

/**
 * Supplies the device id and username of a {@link FidoRegistrationFlow}.
 */
public final class DeviceIdentityProvider implements IdentityUserDetails {

	final FidoRegistrationFlow source;

	public DeviceIdentityProvider(final FidoRegistrationFlow flow) {
		source = flow;
	}

	@Override
	public @NonNull String getDeviceId() {
		return FidoRegistrationFlow.deviceIdOf(source);
	}

	@Override
	public @NonNull String getUsername() {
		return FidoRegistrationFlow.usernameOf(source);
	}
}
