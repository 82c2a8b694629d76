package com.galdalor.android.identity;

public final class ExceptionReporter extends KotlinLambda implements NoArgBlock {
    final CommandScope $this_exception;
    final NoArgBlock $this_reportOn;
    final Throwable $throwable;

    public ExceptionReporter(CommandScope commandScope, Throwable th, NoArgBlock noArgBlock) {
        super(0);
        this.$this_exception = commandScope;
        this.$throwable = th;
        this.$this_reportOn = noArgBlock;
    }

    @Override
    public Object invoke() {
        reportError();
        return KotlinUnit.UNIT;
    }

    /**
     * The error handler is fetched from the scope on each call, not captured at construction. It
     * receives the throwable and the reportOn block.
     */
    public final void reportError() {
        this.$this_exception.getErrorHandler().handle(this.$throwable, this.$this_reportOn);
    }
}
