/*
 * Single shared PageLoader; the private constructor keeps INSTANCE the only instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SingletonMarker implements PageLoader {
	@NotNull
	public static final SingletonMarker INSTANCE = new SingletonMarker();

	private SingletonMarker() {
	}
}
