package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BooleanCallbackAdapter extends Lambda implements Function1 {

	final Function2 callback;

	public BooleanCallbackAdapter(final Function2 callback) {
		super(1);
		this.callback = callback;
	}

	// Passes the result to the callback both wrapped in a Payload and as it is
	@Override
	public @NotNull Boolean invoke(final @Nullable Object boolResult) {
		callback.invoke(new Payload(boolResult), boolResult);
		// Always answers TRUE, whatever the callback did or the result held.
		return Boolean.TRUE;
	}
}
