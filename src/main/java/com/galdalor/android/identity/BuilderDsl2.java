/*
 * Runs a caller's block against a fresh PaymentPartyTypeCollection.Builder, then returns whatever
 * that builder builds from it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderDsl2 {
	public static final PaymentPartyTypeCollection build(Function1 block) {
		Intrinsics.checkNotNullParameter(block, "block");
		PaymentPartyTypeCollection.Builder builder = new PaymentPartyTypeCollection.Builder();
		// The block fills in the builder. build() is called only after it returns, so the result
		// reflects every change the block made.
		block.invoke(builder);
		return builder.build();
	}

}
