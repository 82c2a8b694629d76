package com.galdalor.android.identity;

public abstract class QuickActionButtonProviderParamsDsl {
	/**
	 * The block changes a fresh Builder in place, and build runs only after the block returns.
	 */
	public static final QuickActionButtonProviderParams build(SingleArgBlock block) {
		Intrinsics.checkNotNullParameter(block, "block");
		QuickActionButtonProviderParams.Builder builder = new QuickActionButtonProviderParams.Builder();
		block.invoke(builder);
		return builder.build();
	}
}
