/*
 * Abstract holder of an application context, two clocks and a backend name, with static factories
 * that build CctBackendFactoryImpl. create fixes the name to "cct", the same value as
 * DEFAULT_BACKEND_NAME, while createWithBackend takes any name.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class CctBackendFactory {
	private static final String DEFAULT_BACKEND_NAME = "cct";

	public static CctBackendFactory create(Context applicationContext, JobInfoContext wallClock, JobInfoContext uptimeClock) {
		return new CctBackendFactoryImpl(applicationContext, wallClock, uptimeClock, "cct");
	}

	public static CctBackendFactory createWithBackend(Context applicationContext, JobInfoContext wallClock, JobInfoContext uptimeClock, String backendName) {
		return new CctBackendFactoryImpl(applicationContext, wallClock, uptimeClock, backendName);
	}

	public abstract Context getApplicationContext();

	@NonNull
	public abstract String getBackendName();

	public abstract JobInfoContext getWallClock();

	public abstract JobInfoContext getUptimeClock();
}
