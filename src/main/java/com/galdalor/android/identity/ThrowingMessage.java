/*
 * Builds a message only when invoked: "Throwing ", the exception as ThrowableDescriber describes
 * it, " on ", then the source's string form, which reads null for a null source.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ThrowingMessage extends LambdaBase implements v88 {
    final Exception exception;
    final MethodInvocation2 source;

    public ThrowingMessage(Exception exc, MethodInvocation2 methodInvocation2) {
        super(0);
        this.exception = exc;
        this.source = methodInvocation2;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Throwing " + ThrowableDescriber.INSTANCE.describe(this.exception) + " on " + this.source;
    }
}
