/*
 * Creates fixed-size thread pools that callers cannot reconfigure, all through newThreadPool. A
 * single-thread pool uses the caller's ThreadFactory, and the four-thread pool uses the default
 * factory.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory implements ExecutorServiceFactory {
	/** Size of the fixed thread pool; idle threads are closed after 60 seconds. */
	private static final int THREADS_POOL_SIZE = 4;

	@Override
	public ExecutorService newSingleThreadExecutor(final ThreadFactory threadFactory, int threadStackSize) {
		return newThreadPool(1, threadFactory, 1);
	}

	@Override
	public ExecutorService newFixedThreadPool(int threadStackSize, int threadCount) {
		return newThreadPool(THREADS_POOL_SIZE, Executors.defaultThreadFactory(), 2);
	}

	/**
	 * Core and maximum size are equal, and the queue is an unbounded LinkedBlockingQueue, so tasks
	 * beyond the thread count wait in line instead of being rejected. allowCoreThreadTimeOut lets
	 * even these threads exit when idle.
	 */
	@Override
	public ExecutorService newThreadPool(int threadPoolCount, ThreadFactory threadFactory, int threadStackSize) {
		// @formatter:off
		ThreadPoolExecutor pool = new ThreadPoolExecutor(
			threadPoolCount,
			threadPoolCount,
			60L, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>(),
			threadFactory
		);
		// @formatter:on
		pool.allowCoreThreadTimeOut(true);
		// The wrapper hides ThreadPoolExecutor's setters, so the pool size and timeout cannot be
		// changed after return.
		return Executors.unconfigurableExecutorService(pool);
	}

	private ExecutorFactory() {}

	public ExecutorFactory(ExecutorFactoryAccess access) {}
}
