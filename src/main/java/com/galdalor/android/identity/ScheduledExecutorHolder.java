/*
 * Owns a ScheduledExecutorService as a JUnit store resource and shuts it down when the resource is
 * closed.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.platform.commons.JUnitException;

public abstract class ScheduledExecutorHolder implements EngineContext.Store.CloseableResource {
    protected final ScheduledExecutorService executor;

    public ScheduledExecutorHolder(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public ScheduledExecutorService getExecutor() {
        return executor;
    }

    @Override
    public void close() throws Throwable {
        this.executor.shutdown();
        // Waits up to 5 seconds after shutdown; if tasks are still running, shutdownNow interrupts
        // them and close throws a JUnitException.
        if (!this.executor.awaitTermination(5L, TimeUnit.SECONDS)) {
            this.executor.shutdownNow();
            throw new JUnitException("Scheduled executor could not be stopped in an orderly manner");
        }
    }
}
