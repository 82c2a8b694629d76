package com.galdalor.android.common.utils.dbs;

import androidx.annotation.Nullable;
import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Idling resource which is used in instrumentation tests to notify {@link Espresso} whether the app is ready to execute a certain {@link ViewAction}
 * or {@link ViewAssertion} or not.
 */
public class SimpleIdlingResource implements IdlingResource {

	@Nullable
	public volatile ResourceCallback callback;
	/**
	 * It starts idle so Espresso does not block before any request has been made.
	 */
	public AtomicBoolean idle = new AtomicBoolean(true);

	public void setIdle(boolean isIdle) {
		idle.set(isIdle);
		// The callback fires on every call with true, even when the resource was already idle.
		if (isIdle && callback != null) {
			callback.onTransitionToIdle();
		}
	}

	@Override
	public String getName() {
		return SimpleIdlingResource.class.getName();
	}

	@Override
	public boolean isIdleNow() {
		return idle.get();
	}

	@Override
	public void registerIdleTransitionCallback(ResourceCallback callback) {
		this.callback = callback;
	}

}
