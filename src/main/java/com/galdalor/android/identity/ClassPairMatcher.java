/*
 * Pairs a Converter with an input and an output type. matches accepts an input class that is a
 * subtype of inputType and a requested output type that outputType can be assigned to.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ClassPairMatcher {
	private final Class<Object> inputType;
	final Class<Object> outputType;
	final Converter handler;

	public ClassPairMatcher(@NonNull Class<Object> inputType, @NonNull Class<Object> outputType, Converter handler) {
		this.inputType = inputType;
		this.outputType = outputType;
		this.handler = handler;
	}

	public boolean matches(@NonNull Class<?> inputClass, @NonNull Class<?> outputClass) {
		// For example, with inputType Object and outputType String, matches(Integer, CharSequence)
		// is true and matches(Integer, Integer) is false.
		return this.inputType.isAssignableFrom(inputClass) && outputClass.isAssignableFrom(this.outputType);
	}
}
