/*
 * A one-argument callback that, when invoked with a Throwable, passes its stored handler, element
 * and coroutine context to UndeliveredElementHandler.callUndeliveredElement and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FailureHandler
extends KotlinLambda
implements SingleArgBlock {
    final SingleArgBlock handler;
    final Object element;
    final CoroutineContext context;

    public FailureHandler(SingleArgBlock function1, Object object, CoroutineContext coroutineContext) {
        super(1);
        this.handler = function1;
        this.element = object;
        this.context = coroutineContext;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((Throwable) object);
        return KotlinUnit.UNIT;
    }

    /**
     * The throwable itself is not used. Only the three values captured at construction reach the
     * call.
     */
    public final void invoke(@NotNull Throwable throwable) {
        UndeliveredElementHandler.callUndeliveredElement(this.handler, this.element, this.context);
    }
}
