package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke creates a new CacheModule and asks it for a storage built from the held context.
 */
public final class ContextLazyInitializer extends Lambda implements Function0 {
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
