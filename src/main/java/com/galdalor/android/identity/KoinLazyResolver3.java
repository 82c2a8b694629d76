package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

public final class KoinLazyResolver3 extends LambdaBase implements v88 {
    final ComponentCallbacks callbacks;
    final v88 parameters;
    final TextSource qualifier;

    public KoinLazyResolver3(ComponentCallbacks componentCallbacks, TextSource textSource, v88 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = function0;
    }

    /**
     * Resolves ErrorResponseHandler2 from the callbacks' scope on every invocation, passing the
     * qualifier and parameters through unchanged.
     */
    @Override
    @NotNull
    public final Object invoke() {
        return ParcelHelper.getScopeFor(this.callbacks).resolve(aqe.d(ErrorResponseHandler2.class), this.qualifier, this.parameters);
    }
}
