/*
 * Builder helper: creates a fresh QuickActionButtonProviderParams.Builder, lets the block
 * configure it once, then returns the built params.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuickActionButtonProviderParamsDsl {
	public static final QuickActionButtonProviderParams build(Function1 block) {
		Intrinsics.checkNotNullParameter(block, "block");
		QuickActionButtonProviderParams.Builder builder = new QuickActionButtonProviderParams.Builder();
		block.invoke(builder);
		return builder.build();
	}
}
