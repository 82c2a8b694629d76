/*
 * Turns each incoming row of headers into an object and passes it to a subclass. onStart sets up
 * the BeanProcessorBase with the headers taken from the context. Each onRequest row goes through
 * convertRow, and only non-null results reach processValue. onStop does nothing.
 */
package com.galdalor.android.identity;

import org.junit.jupiter.params.shadow.com.univocity.parsers.annotations.helpers.MethodFilter;

public abstract class AbstractAnnotatedValueProcessor
extends BeanProcessorBase
implements ResponseListener {
    public AbstractAnnotatedValueProcessor(Class<Object> annotation, MethodFilter methodFilter) {
        super(annotation, methodFilter);
    }

    public abstract void processValue(Object value, CompletionCallback2 context);

    @Override
    public void onStart(CompletionCallback2 context) {
        super.initialize(TokenArray.toArray(context.getHeaders()));
    }

    @Override
    public final void onRequest(String[] headers, CompletionCallback2 context) {
        Object convertedValue = convertRow(headers, context);
        // A row that converts to null is dropped silently, and processValue is not called for it.
        if (convertedValue != null) {
            this.processValue(convertedValue, context);
        }
    }

    @Override
    public void onStop(CompletionCallback2 context) {
    }
}
