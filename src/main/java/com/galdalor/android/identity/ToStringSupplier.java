/*
 * Defers building a text until invoked, then returns the held invocation's toString on each call,
 * so the cost is paid only when the text is needed.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ToStringSupplier extends LambdaBase implements Function0
{
    final MethodInvocation2 source;
    
    public ToStringSupplier(final MethodInvocation2 source) {
        super(0);
        this.source = source;
    }
    
    @Override
    @NotNull
    public final String invoke() {
        return this.source.toString();
    }
}
