package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

/**
 * Failure callback that hands the undelivered element and its coroutine context to the stored
 * handler.
 */
public final class FailureHandler
extends Lambda
implements Function1 {
    final Function1 handler;
    final Object element;
    final CoroutineContext context;

    public FailureHandler(Function1 function1, Object object, CoroutineContext coroutineContext) {
        super(1);
        this.handler = function1;
        this.element = object;
        this.context = coroutineContext;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable throwable) {
        // The throwable is not passed on; only the element and context are reported.
        UndeliveredElementHandler.callUndeliveredElement(this.handler, this.element, this.context);
    }
}
