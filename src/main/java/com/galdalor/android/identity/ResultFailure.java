/*
 * Serializable holder for a failure's Throwable, with equality and hash code taken from the
 * wrapped exception and text in the form Failure(exception).
 */
package com.galdalor.android.identity;

import java.io.Serializable;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFailure implements Serializable {

	@JvmField
	@NotNull
	public final Throwable exception;

	public ResultFailure(@NotNull Throwable exception) {
		Intrinsics.checkNotNullParameter(exception, "exception");
		this.exception = exception;
	}

	@Override // java.lang.Object
	public boolean equals(@Nullable Object obj) {
		// Equal only to another ResultFailure with an equal exception; Throwable compares by
		// identity unless a subclass overrides equals.
		return (obj instanceof ResultFailure) && Intrinsics.areEqual((Object) this.exception, (Object) ((ResultFailure) obj).exception);
	}

	@Override // java.lang.Object
	public int hashCode() {
		return this.exception.hashCode();
	}

	@Override // java.lang.Object
	@NotNull
	public String toString() {
		return "Failure(" + this.exception + ")";
	}
}
