/*
 * Immutable record of what a reflective call needs: an argument IndexRange, a Method array kept as
 * unboxMethods, and a target Method that may be null. The getters return the stored references as
 * they are.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectiveMethodInfo {
	@NotNull
	private final IndexRange argumentRange;
	@NotNull
	private final Method[] unboxMethods;
	@Nullable
	private final Method method;

	public ReflectiveMethodInfo(@NotNull IndexRange argumentRange, @NotNull Method[] unboxMethods, @Nullable Method method) {
		Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
		Intrinsics.checkNotNullParameter(unboxMethods, "unbox");
		this.argumentRange = argumentRange;
		this.unboxMethods = unboxMethods;
		this.method = method;
	}

	@NotNull
	public final IndexRange getArgumentRange() {
		return this.argumentRange;
	}

	@NotNull
	public final Method[] getUnboxMethods() {
		return this.unboxMethods;
	}

	@Nullable
	public final Method getMethod() {
		return this.method;
	}
}
