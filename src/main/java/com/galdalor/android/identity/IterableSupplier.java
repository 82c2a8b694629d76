/*
 * A zero-argument function that returns a new iterator over the wrapped iterable on each call.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IterableSupplier extends Lambda implements Function0 {
	final Iterable<Object> iterable;

	public IterableSupplier(Iterable<Object> iterable) {
		super(0);
		this.iterable = iterable;
	}

	@Override
	@NotNull
	public final Iterator<Object> invoke() {
		return this.iterable.iterator();
	}
}
