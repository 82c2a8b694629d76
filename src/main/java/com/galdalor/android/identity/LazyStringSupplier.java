/*
 * A zero-argument function that returns the wrapped invocation object's toString each time it is
 * called, so the text is built only when it is asked for.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class LazyStringSupplier extends KotlinLambda implements Function0 {
    final MethodInvocation2 subject;

    public LazyStringSupplier(final MethodInvocation2 methodInvocation2) {
        super(0);
        this.subject = methodInvocation2;
    }

    @Override
    @NotNull
    public final String invoke() {
        return ((Object)this.subject).toString();
    }
}
