/*
 * Zero-argument lambda that returns the very ScreenEntryParams instance it captured at
 * construction, on every invoke.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the entry params it was created with.
 */
public final class EntryParamsSupplier extends Lambda implements Function0 {

	final ScreenEntryParams params;

	public EntryParamsSupplier(ScreenEntryParams params) {
		super(0);
		this.params = params;
	}

	@Override
	@NotNull
	public final ScreenEntryParams invoke() {
		return params;
	}
}
