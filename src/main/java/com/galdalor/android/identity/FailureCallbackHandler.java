/*
 * Handles an IOException during a disk cache edit by detaching the editor. The detach runs while
 * the cache's monitor is held.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FailureCallbackHandler extends Lambda implements Function1 {
    final DiskCache cache;
    final DiskCache.Editor editor;

    public FailureCallbackHandler(DiskCache cache, DiskCache.Editor editor) {
        super(1);
        this.cache = cache;
        this.editor = editor;
    }

    public final void onFailure(@NotNull IOException iOException) {
        Intrinsics.checkNotNullParameter(iOException, "it");
        DiskCache cache = this.cache;
        DiskCache.Editor editor = this.editor;
        // Locks on the cache itself, so the detach runs under the same monitor as any other code
        // synchronized on that cache. The exception itself is not used beyond the null check.
        synchronized (cache) {
            editor.detach();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object o) {
        onFailure((IOException) o);
        return Unit.INSTANCE;
    }
}
