package com.galdalor.android.identity;

import org.apache.commons.lang3.concurrent.ConcurrentException;

/**
 * Supplies a value whose creation may fail with a {@link ConcurrentException}.
 */
public interface ConcurrentSupplier {

    /**
     * Get the supplied value.
     *
     * @return the supplied value.
     * @throws ConcurrentException that may be thrown by the implementation of the method.
     */
    Object get() throws ConcurrentException;
}
