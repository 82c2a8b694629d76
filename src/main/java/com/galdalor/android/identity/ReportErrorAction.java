package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
/**
 * Takes no arguments. On invoke it hands error and callback to the owner's error handler, then
 * returns Unit.INSTANCE.
 */
public final class ReportErrorAction extends Lambda implements Function0 {
    final ErrorReportingScope owner;
    final Throwable error;
    final Function0 callback;

    public ReportErrorAction(ErrorReportingScope owner, Throwable error, Function0 callback) {
        super(0);
        this.owner = owner;
        this.error = error;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.reportError();
        return Unit.INSTANCE;
    }

    public final void reportError() {
        this.owner.getErrorHandler().handle(this.error, this.callback);
    }
}
