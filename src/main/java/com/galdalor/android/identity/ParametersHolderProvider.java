package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ParametersHolderProvider extends Lambda implements Function0 {
	final ParametersHolder value;

	public ParametersHolderProvider(ParametersHolder value) {
		super(0);
		this.value = value;
	}

	/**
	 * Returns the same holder, captured at construction, on every call.
	 */
	@Override
	@NotNull
	public final ParametersHolder invoke() {
		return this.value;
	}
}
