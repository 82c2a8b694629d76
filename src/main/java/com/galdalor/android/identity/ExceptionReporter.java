/*
 * No-argument function object that hands a captured throwable and a captured block to the error
 * handler of a captured CommandScope, then returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ExceptionReporter extends Lambda implements Function0 {
    final CommandScope $this_exception;
    final Function0 $this_reportOn;
    final Throwable $throwable;

    public ExceptionReporter(CommandScope commandScope, Throwable th, Function0 noArgBlock) {
        super(0);
        this.$this_exception = commandScope;
        this.$throwable = th;
        this.$this_reportOn = noArgBlock;
    }

    @Override
    public Object invoke() {
        reportError();
        return Unit.INSTANCE;
    }

    public final void reportError() {
        // The handler is fetched from the scope on each call, not at construction.
        this.$this_exception.getErrorHandler().handle(this.$throwable, this.$this_reportOn);
    }
}
