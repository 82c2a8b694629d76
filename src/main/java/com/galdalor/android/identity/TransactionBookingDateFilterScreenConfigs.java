/*
 * Builder-style entry point: a fresh TransactionBookingDateFilterScreenConfiguration.Builder is
 * passed to the initializer, then built once after the initializer returns.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionBookingDateFilterScreenConfigs {
	public static final TransactionBookingDateFilterScreenConfiguration buildConfig(Function1 initializer) {
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		TransactionBookingDateFilterScreenConfiguration.Builder builder = new TransactionBookingDateFilterScreenConfiguration.Builder();
		initializer.invoke(builder);
		return builder.build();
	}
}
