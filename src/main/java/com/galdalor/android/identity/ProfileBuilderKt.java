package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileBuilderKt {
	/**
	 * Applies the initializer to a new TransactionCreditDebitFilterScreenConfiguration builder, then builds the result.
	 */
	public static final TransactionCreditDebitFilterScreenConfiguration build(Function1 initializer) {
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		TransactionCreditDebitFilterScreenConfiguration.Builder builder = new TransactionCreditDebitFilterScreenConfiguration.Builder();
		initializer.invoke(builder);
		return builder.build();
	}
}
