/*
 * Static facade over system property parsing: each method forwards its arguments unchanged to
 * SystemPropsParser or SystemPropsReader, so defaults, bounds and fallback rules are applied
 * there.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ParseKt {
	public static final int parseDefaultInt() {
		// Not a property lookup: this returns the processor count reported by SystemPropsReader.
		return SystemPropsReader.availableProcessors();
	}
	
	public static final int parseInt(@NotNull String name, int defaultValue, int minValue, int maxValue) {
		return SystemPropsParser.parseInt(name, defaultValue, minValue, maxValue);
	}
	
	public static final long parseLong(@NotNull String name, long defaultValue, long minValue, long maxValue) {
		return SystemPropsParser.parseLong(name, defaultValue, minValue, maxValue);
	}
	
	@Nullable
	public static final String parseOptionalString(@NotNull String name) {
		// May return null; no default or parsing is applied here.
		return SystemPropsReader.read(name);
	}
	
	public static final boolean parseBoolean(@NotNull String name, boolean defaultValue) {
		return SystemPropsParser.parseBoolean(name, defaultValue);
	}
	
	/**
	 * The mask and marker arguments are passed through untouched.
	 */
	public static int parseIntWithDefault(String name, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
		return SystemPropsParser.parseIntWithDefault(name, defaultValue, minValue, maxValue, mask, marker);
	}
	
	public static long parseLongWithDefault(String name, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
		return SystemPropsParser.parseLongWithDefault(name, defaultValue, minValue, maxValue, mask, marker);
	}
}
