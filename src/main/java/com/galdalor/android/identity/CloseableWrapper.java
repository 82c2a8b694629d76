/*
 * Adapts any AutoCloseable into a resource registry handle; close delegates directly, so
 * exceptions from the resource propagate to the caller.
 */
package com.galdalor.android.identity;

public final class CloseableWrapper implements ResourceRegistry.Entry.Handle {

    private final AutoCloseable resource;

    public CloseableWrapper(AutoCloseable resource) {
        this.resource = resource;
    }

    @Override
    public void close() throws Throwable {
        this.resource.close();
    }

}
