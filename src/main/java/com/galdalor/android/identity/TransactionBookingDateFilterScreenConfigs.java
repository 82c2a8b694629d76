package com.galdalor.android.identity;

public abstract class TransactionBookingDateFilterScreenConfigs {
	/**
	 * Runs initializer against a fresh builder and builds only after it returns.
	 */
	public static final TransactionBookingDateFilterScreenConfiguration buildConfig(SingleArgBlock initializer) {
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		TransactionBookingDateFilterScreenConfiguration.Builder builder = new TransactionBookingDateFilterScreenConfiguration.Builder();
		initializer.invoke(builder);
		return builder.build();
	}
}
