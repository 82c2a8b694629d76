/*
 * Callback that receives a univocity DataProcessingException together with the related input row
 * and a context object.
 */
package com.galdalor.android.identity;

import org.junit.jupiter.params.shadow.com.univocity.parsers.common.DataProcessingException;

public interface DataProcessingErrorHandler {
    void handle(DataProcessingException exception, Object[] inputRow, CompletionCallback2 context);
}
