/*
 * Holds a main and an IO coroutine dispatcher given at construction and hands them out through the
 * ConfigRepository getters, so the caller chooses which dispatchers the code runs on.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherProvider2 implements ConfigRepository {

	@NotNull
	private final CoroutineDispatcher mainDispatcher;
	@NotNull
	private final CoroutineDispatcher ioDispatcher;

	public DispatcherProvider2(
		@NotNull final CoroutineDispatcher mainDispatcher,
		@NotNull final CoroutineDispatcher ioDispatcher
	) {
		// Null arguments fail here at construction, so neither getter can return null.
		Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
		Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
		this.mainDispatcher = mainDispatcher;
		this.ioDispatcher = ioDispatcher;
	}

	@NotNull
	@Override
	public CoroutineDispatcher getMainDispatcher() {
		return mainDispatcher;
	}

	@NotNull
	@Override
	public CoroutineDispatcher getIoDispatcher() {
		return ioDispatcher;
	}

}
