/*
 * Screen view state for a failure, carrying the message to show as DeferredText. Equality, hashing
 * and the text form depend only on that message, so two failures with equal messages compare
 * equal.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FailedState extends ScreenState.ViewState {
	@NotNull
	final private DeferredText displayMessage;

	public FailedState(@NotNull DeferredText displayMessage) {
		super(null);
		Intrinsics.checkNotNullParameter(displayMessage, "displayMessage");
		this.displayMessage = displayMessage;
	}

	@NotNull
	public final DeferredText getDisplayMessage() {
		return this.displayMessage;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof FailedState)) {
			return false;
		} else {
			return Intrinsics.areEqual(this.displayMessage, ((FailedState)other).displayMessage);
		}
	}

	@Override
	public int hashCode() {
		return this.displayMessage.hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		// Gives "Failed(displayMessage=" followed by the message, with ')' appended after the
		// message text.
		return StringBuilderUtils.appendWithClosing(new StringBuilder("Failed(displayMessage="), this.displayMessage, ')');
	}
}
