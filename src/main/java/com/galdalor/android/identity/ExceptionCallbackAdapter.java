/*
 * Takes an exception, passes the result of its a() to the wrapped single-argument callback, and
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.errors.UsercentricsException;

import org.jetbrains.annotations.NotNull;

public final class ExceptionCallbackAdapter extends LambdaBase implements SingleArgBlock {
    final SingleArgBlock callback;

    public ExceptionCallbackAdapter(SingleArgBlock callback) {
        super(1);
        this.callback = callback;
    }

    public final void handleException(@NotNull UsercentricsException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.callback.invoke(exception.a());
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a UsercentricsException throws ClassCastException here.
        handleException((UsercentricsException) obj);
        return KotlinUnit.UNIT;
    }
}
