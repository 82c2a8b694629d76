/*
 * One-argument callback that logs a captured UsercentricsException, together with the one it is
 * invoked with, through ConsentLogger under its log tag.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.errors.UsercentricsException;

import org.jetbrains.annotations.NotNull;

public final class UsercentricsErrorReporter extends Lambda implements SingleArgBlock {
	final UsercentricsException exception;

	public UsercentricsErrorReporter(UsercentricsException exception) {
		super(1);
		this.exception = exception;
	}

	public final void reportException(@NotNull UsercentricsException it) {
		Intrinsics.checkNotNullParameter(it, "it");
		ConsentLogger.reportError(ConsentLogger.logTag, this.exception, it);
	}

	@Override
	public Object invoke(Object value) {
		// Any argument that is not a UsercentricsException fails this cast.
		this.reportException((UsercentricsException) value);
		return KotlinUnit.UNIT;
	}
}
