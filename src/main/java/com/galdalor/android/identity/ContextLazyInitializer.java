/*
 * Deferred factory for a UsercentricsStorage. Each invoke creates a new CacheModule and asks it
 * for the cache for the stored context, so nothing is built until the factory is called.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextLazyInitializer extends LambdaBase implements Function0 {
    final Context context;

    public ContextLazyInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final UsercentricsStorage invoke() {
        return new CacheModule().provideCache(context);
    }
}
