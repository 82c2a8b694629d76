/*
 * Provides a shared one-argument function that accepts an AccountModel builder, leaves it
 * unchanged and returns Unit. It fits wherever a builder configuration function is needed but no
 * field should be set.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyAccountModelInitializer extends Lambda implements Function1 {
	public static final EmptyAccountModelInitializer INSTANCE = new EmptyAccountModelInitializer();

	public EmptyAccountModelInitializer() {
		super(1);
	}

	public final void apply(@NotNull AccountModel.AccountModelBuilder $this$AccountModel) {
		Intrinsics.checkNotNullParameter($this$AccountModel, "$this$AccountModel");
	}

	@Override
	public Object invoke(Object o) {
		// The cast throws ClassCastException for any argument that is not an AccountModel builder.
		this.apply((AccountModel.AccountModelBuilder)o);
		return Unit.INSTANCE;
	}
}
