package com.galdalor.android.identity;

/**
 * Takes no arguments. On invoke it hands error and callback to the owner's error handler, then
 * returns ogj.a.
 */
public final class ReportErrorAction extends x0a implements v88 {
    final ErrorReportingScope owner;
    final Throwable error;
    final v88 callback;

    public ReportErrorAction(ErrorReportingScope owner, Throwable error, v88 callback) {
        super(0);
        this.owner = owner;
        this.error = error;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.reportError();
        return ogj.a;
    }

    public final void reportError() {
        this.owner.getErrorHandler().handle(this.error, this.callback);
    }
}
