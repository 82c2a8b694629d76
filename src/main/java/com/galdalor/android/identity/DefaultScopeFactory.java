/*
 * Shared zero-argument factory that returns GlobalCoroutines.getDefaultScope() on each call;
 * ComponentHost uses it for the holder behind getElevationTokens.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultScopeFactory extends LambdaBase implements v88 {
    public static final DefaultScopeFactory INSTANCE = new DefaultScopeFactory();

    public DefaultScopeFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final vs4 invoke() {
        return GlobalCoroutines.getDefaultScope();
    }
}
