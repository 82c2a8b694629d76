/*
 * Creates both executors once, when the class loads. backgroundExecutor is public, serialExecutor
 * is package-visible, and the private constructor prevents instances.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Holds shared {@link Executor} instances.
 */
public final class ExecutorHolder {

	@NonNull
	public static final Executor backgroundExecutor = new BackgroundExecutor();

	static final Executor serialExecutor = new cll();

	private ExecutorHolder() {}
}
