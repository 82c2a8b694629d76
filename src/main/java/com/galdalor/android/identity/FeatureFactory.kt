/*
 * Creates the application-protocol socket adapter only when support is confirmed, and returns null
 * otherwise.
 */
package com.galdalor.android.identity

import android.os.Build

public class FeatureFactory private constructor() {
	public fun create(): TlsPlatform? {
		if (isSupported()) {
			return ApplicationProtocolSocketAdapter()
		} else {
			return null
		}
	}

	// Needs the feature flag and Android 10 (API 29) or newer.
	public fun isSupported(): Boolean {
		// Both checks must pass, and a disabled flag skips the API check entirely.
		val flag: Boolean
		if (FeatureFlags.enabled()) {
			if (Build.VERSION.SDK_INT >= 29) {
				flag = true
			} else {
				flag = false
			}

			if (flag) {
				return true
			}
		}

		return false
	}
}
