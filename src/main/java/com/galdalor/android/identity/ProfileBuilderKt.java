package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileBuilderKt {
	/**
	 * Applies the initializer to a new TransactionFilterState builder, then builds the result.
	 */
	public static final TransactionFilterState build(Function1 initializer) {
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		TransactionFilterState.Builder builder = new TransactionFilterState.Builder();
		initializer.invoke(builder);
		return builder.build();
	}
}
