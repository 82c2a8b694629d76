/*
 * A fork-join worker thread whose context class loader is set at construction to the given loader,
 * so tasks run on it see that loader.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ForkJoinWorkerThread;

public final class LoaderForkJoinThread extends ForkJoinWorkerThread {
    public LoaderForkJoinThread(
            ForkJoinPool pool,
            ClassLoader cl) {
        super(pool);
        setContextClassLoader(cl);
    }
}
