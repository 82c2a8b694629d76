/*
 * Lock contract with lock and unlock, plus one shared factory that is reachable as DEFAULT. create
 * returns a DelegatingLockWrapper only when both functions are given. If either one is null, it
 * returns a plain LockWrapper and ignores the other.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

public interface Lock2 {

	@NotNull
	LockFactory DEFAULT = LockFactory.INSTANCE;

	void lock();

	void unlock();

	/**
	 * A factory object that exposes methods to create default [Lock] implementations.
	 */
	public static final class LockFactory {

		static final LockFactory INSTANCE = new LockFactory();

		private LockFactory() {}

		@NotNull
		public final LockWrapper create(
			final @Nullable Runnable lock,
			final @Nullable Function1 unlock) {

			if (lock != null && unlock != null) {
				return new DelegatingLockWrapper(lock, unlock);
			} else {
				return new LockWrapper(null, 1, null);
			}
		}
	}
}
