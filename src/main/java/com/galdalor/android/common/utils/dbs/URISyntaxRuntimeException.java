package com.galdalor.android.common.utils.dbs;

import java.net.URISyntaxException;

/**
 * Wrapper for unchecked {@link URISyntaxException}.
 *
 */
public class URISyntaxRuntimeException extends RuntimeException {

    /**
     * Constructor.
     *
     * @param cause The original {@link URISyntaxException} to wrap as a {@link RuntimeException}.
     */
    public URISyntaxRuntimeException(URISyntaxException cause) {
        // Keeps the checked exception as the cause, so its detail stays reachable through
        // getCause().
        super(cause);
    }
}
