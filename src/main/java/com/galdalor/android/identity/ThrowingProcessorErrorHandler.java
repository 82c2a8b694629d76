/*
 * Error handler for univocity parsing that rethrows every DataProcessingException it receives,
 * ignoring the input row and context. The error therefore propagates to whoever called handle. One
 * shared instance is created in the static block.
 */
package com.galdalor.android.identity;

import org.junit.jupiter.params.shadow.com.univocity.parsers.common.DataProcessingException;

public final class ThrowingProcessorErrorHandler implements DataProcessingErrorHandler {
    public static final DataProcessingErrorHandler instance;

    private ThrowingProcessorErrorHandler() {
    }

    @Override
    public void handle(DataProcessingException error, Object[] input, CompletionCallback2 context) {
        throw error;
    }

    static {
        ThrowingProcessorErrorHandler handler = new ThrowingProcessorErrorHandler();
        instance = handler;
    }
}
