package com.galdalor.android.identity;

import android.content.Context;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CacheModule {

    @NotNull
    public final UsercentricsStorage provideCache(@Nullable Context context) {
        Intrinsics.checkNotNull(context);
        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "appContext!!.cacheDir");
        return new FileBackedStorage(cacheDir);
    }
}
