/*
 * A thin facade over a ConnectionPoolDelegate. The count and eviction calls are forwarded
 * unchanged, and getDelegate exposes the underlying instance.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class ConnectionPoolWrapper {

    @NotNull
    private final ConnectionPoolDelegate delegate;

    /**
     * The delegate, built with the shared TaskRunner.INSTANCE, is created before timeUnit is
     * checked, because the this(...) call must come first; the check runs only if the delegate
     * constructor returned normally.
     */
    public ConnectionPoolWrapper(int i, long j, @NotNull TimeUnit timeUnit) {
        this(new ConnectionPoolDelegate(TaskRunner.INSTANCE, i, j, timeUnit));
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
    }

    /**
     * Passes 5 and 5 minutes as the delegate's int and duration arguments.
     */
    public ConnectionPoolWrapper() {
        this(5, 5L, TimeUnit.MINUTES);
    }

    public final int connectionCount() {
        return this.delegate.connectionCount();
    }

    public final void evictAll() {
        this.delegate.evictAll();
    }

    @NotNull
    public final ConnectionPoolDelegate getDelegate() {
        return this.delegate;
    }

    public final int idleConnectionCount() {
        return this.delegate.idleConnectionCount();
    }

    /**
     * Every other constructor ends up here, so this is the only place the delegate field is
     * assigned.
     */
    public ConnectionPoolWrapper(@NotNull ConnectionPoolDelegate connectionPool) {
        Intrinsics.checkNotNullParameter(connectionPool, "delegate");
        this.delegate = connectionPool;
    }
}
