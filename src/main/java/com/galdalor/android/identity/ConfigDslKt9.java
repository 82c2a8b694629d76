/*
 * Builds a ConfigDsl.Request2 by running a caller-supplied initializer on a fresh Builder and then
 * calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt9 {
	public static final ConfigDsl.Request2 build(Function1 initializer) {
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		ConfigDsl.Request2.Builder builder = new ConfigDsl.Request2.Builder();
		// The initializer configures the builder in place, and its return value is ignored.
		initializer.invoke(builder);
		return builder.build();
	}
}
