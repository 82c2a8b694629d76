/*
 * Shared factory that returns GlobalCoroutines.getDispatcher() on each invoke; ComponentHost uses
 * it for the holder behind getSpacingTokens.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScopeDispatcherFactory extends LambdaBase implements v88 {
    public static final ScopeDispatcherFactory INSTANCE = new ScopeDispatcherFactory();

    public ScopeDispatcherFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ScopeDispatcher invoke() {
        return GlobalCoroutines.getDispatcher();
    }
}
