package com.galdalor.android.common.utils.dbs;

import java.io.UnsupportedEncodingException;

/**
 * Wrapper for unchecked {@link UnsupportedEncodingException}.
 *
 */
public class UnsupportedEncodingRuntimeException extends RuntimeException {

    /**
     * Constructor.
     *
     * @param cause The original {@link UnsupportedEncodingException} to wrap as a {@link RuntimeException}.
     */
    public UnsupportedEncodingRuntimeException(UnsupportedEncodingException cause) {
        // Keeps the checked exception as the cause, so callers need no throws clause and the
        // original detail is still available.
        super(cause);
    }
}
